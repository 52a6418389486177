/*
 * Music scanning settings screen. The base class inflates through ScanMusicSettingInflater, and
 * getViewModel returns a ScanViewModel built on first read. Two activity-result launchers are
 * registered while the object is being constructed, and each reports back through a
 * ScanResultCallback that holds this activity.
 */
package com.github.selbetor.zero.music.ui.setting.scan;

import androidx.lifecycle.u865_2;

import com.github.selbetor.zero.music.databinding.ActivitySettingScanMusicBinding;

import valbevel.activity.KoinViewActivityX;

import app.purchase.ViewModelFactory;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.PropertyReference1Impl;
import androidx.activity.result.ActivityResultLauncher;
import app.media.scan.ScanMusicSettingInflater;
import scan.ScanResultCallback;
import app.media.scan.ScanViewModel;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;

public final class ScanMusicActivity extends KoinViewActivityX<ActivitySettingScanMusicBinding> {
    
    /**
     * Reflection descriptors for two delegated properties, mediaStore first and customFolder
     * second.
     */
    public static final KProperty[] delegatedProperties = new KProperty[]{new PropertyReference1Impl(ScanMusicActivity.class, "mediaStore", "<v#0>", 0), new PropertyReference1Impl(ScanMusicActivity.class, "customFolder", "<v#1>", 0)};
    
    public ScanMusicActivity() {
        super(ScanMusicSettingInflater.INSTANCE);
    }
    
    public final Object viewModelDelegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelFactory(11, this));
    
    public final ActivityResultLauncher mediaStoreLauncher;
    {
        // Registering during construction meets the AndroidX rule that launchers must be
        // registered before the activity reaches STARTED. A later registration throws.
        ActivityResultLauncher launcher = registerForActivityResult(new u865_2(11), new ScanResultCallback(this, 0));
        this.mediaStoreLauncher = launcher;
    }
    
    public final ActivityResultLauncher folderPickerLauncher;
    {
        ActivityResultLauncher launcher = registerForActivityResult(new u865_2(12), new ScanResultCallback(this, 1));
        this.folderPickerLauncher = launcher;
    }
    
    /**
     * Starts as false, the Java default.
     */
    public boolean hasScanned;
    
    @Override
    public final ScanViewModel getViewModel() {
        return (ScanViewModel) ((Lazy) viewModelDelegate).getValue();
    }
}
