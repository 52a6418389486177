/*
 * Screen listing groups. The base class inflates through QqGroupsInflater, getViewModel supplies a
 * QqGroupsViewModel built on first read, and onCreate starts one coroutine tied to the activity's
 * lifecycle.
 */
package com.github.selbetor.zero.music.ui.setting.about.qqgroups;

import android.os.Bundle;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.u528_2;

import com.github.selbetor.zero.music.databinding.ActivityQqGroupsBinding;

import java.util.LinkedHashMap;

import valbevel.activity.KoinViewActivityX;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import app.flow.ViewModelLazyInit;
import app.ui.qqgroup.QqGroupsInflater;
import qqgroup.QqGroupsViewModel;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

/**
 * QQ群列表页面 Activity
 */
public final class QqGroupsActivity extends KoinViewActivityX<ActivityQqGroupsBinding> {
    
    public final Object viewModelDelegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelLazyInit(6, this));
    
    /**
     * This map keeps its entries in insertion order. It belongs to this activity instance and
     * starts empty.
     */
    public final LinkedHashMap groupCache = new LinkedHashMap<>();
    
    public QqGroupsActivity() {
        super(QqGroupsInflater.INSTANCE);
    }
    
    @Override
    public final ViewModel getViewModel() {
        return (QqGroupsViewModel) ((Lazy) viewModelDelegate).getValue();
    }
    
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Android requires super.onCreate before anything else here. The launch that follows uses
        // lifecycleScope, so the job is cancelled when the activity is destroyed and cannot
        // outlive it.
        super.onCreate(savedInstanceState);
        BuildersKt.launch(
                LifecycleOwnerKt.getLifecycleScope(this),
                EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT,
                new u528_2(this, null, 3));
    }
}
