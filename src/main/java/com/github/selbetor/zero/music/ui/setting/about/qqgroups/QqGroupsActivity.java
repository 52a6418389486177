package com.github.selbetor.zero.music.ui.setting.about.qqgroups;

import android.os.Bundle;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.u528_2;
import androidx.lifecycle.u7ff_2;

import com.github.selbetor.zero.music.databinding.ActivityQqGroupsBinding;

import java.util.LinkedHashMap;

import valbevel.activity.KoinViewActivityX;

import builders.BuildersKt;
import app.flow.ViewModelLazyInit;
import app.ui.qqgroup.QqGroupsInflater;
import qqgroup.QqGroupsViewModel;
import stdlib.LazyHolder;
import stdlib.LazyThreadSafetyMode;
import stdlib.StdlibKt;

/**
 * QQ群列表页面 Activity
 */
public final class QqGroupsActivity extends KoinViewActivityX<ActivityQqGroupsBinding> {
    
    /**
     * Built on the first getViewModel call without locking, so the first access must not race
     * across threads.
     */
    public final Object viewModelDelegate = StdlibKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelLazyInit(6, this));
    
    /**
     * LinkedHashMap iterates entries in the order they were inserted.
     */
    public final LinkedHashMap groupCache = new LinkedHashMap<>();
    
    public QqGroupsActivity() {
        super(QqGroupsInflater.INSTANCE);
    }
    
    @Override
    public final ViewModel getViewModel() {
        return (QqGroupsViewModel) ((LazyHolder) viewModelDelegate).getValue();
    }
    
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Launched after super.onCreate so the coroutine starts only once the base class setup has
        // run.
        BuildersKt.launch(
                u7ff_2.ԫ(this), 
                null, 
                new u528_2(this, null, 3),
                3);
    }
}
