/*
 * Screen for the about settings page. The base class inflates the layout through
 * SettingAboutInflater. getViewModel hands it a SettingsViewModel that is built on first read and
 * then reused. The static helpers send directory clearing and size measuring straight to
 * CacheUtils.
 */
package com.github.selbetor.zero.music.ui.setting.about;

import app.about.CacheUtils;
import androidx.lifecycle.ViewModel;

import com.github.selbetor.zero.music.databinding.ActivitySettingAboutBinding;

import java.io.File;
import java.io.IOException;

import valbevel.activity.KoinViewActivityX;

import app.about.Placeholder;
import app.about.SettingAboutInflater;
import app.about.SettingsViewModel;
import kotlin.io.FilesKt;
import app.flow.ViewModelLazyInit;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Result;
import kotlin.ResultKt;
import values.ValueInitializer;

/**
 * 关于页面 Activity
 */
public final class AboutActivity extends KoinViewActivityX<ActivitySettingAboutBinding> {
    
    public static final int EMPTY_LENGTH = 0;

    private static final Placeholder Companion = new Placeholder();

    public AboutActivity() {
        // Instance fields are assigned only after this super call returns, so code run from the
        // superclass constructor would still see viewModelDelegate as null.
        super(SettingAboutInflater.INSTANCE);
    }

    // ViewModel 懒加载
    public final Object viewModelDelegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelLazyInit(27, this));

    /**
     * The default lazy mode locks, so ValueInitializer finishes at most once even when several
     * threads read the value first.
     */
    public final Lazy aboutInfo = LazyKt.lazy(new ValueInitializer(7));

    @Override
    public final ViewModel getViewModel() {
        // The NONE lazy mode takes no lock, so first reads are only sound from one thread. The
        // cast throws if the initializer yields any other ViewModel type.
        return (SettingsViewModel) ((Lazy) viewModelDelegate).getValue();
    }

    public static final void clearDirectory(AboutActivity activity, File dir) throws IOException {
        CacheUtils.clearDirectory(dir);
    }

    /** The bytes a folder holds (app.about.CacheUtils.sizeOf). */
    public static long sizeOf(File dir) {
        return CacheUtils.sizeOf(dir);
    }
}
