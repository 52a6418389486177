package com.github.selbetor.zero.music.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import live.LiveInfoHolder;

import app.menu.ContentMenuItem;

/**
 * Base binding for a menu row fed by live data. It holds a LiveInfoHolder, a ContentMenuItem and
 * another binding, and passes 2 to the superclass as its local field count.
 */
public abstract class ItemMenuInfoLiveBinding extends ViewDataBinding {

    public ViewDataBinding mLiveDataBinding;
    public LiveInfoHolder mLiveInfo;
    public ContentMenuItem mLiveMenu;
    public final android.widget.TextView summaryView;
    public final android.widget.TextView titleView;

    public ItemMenuInfoLiveBinding(DataBindingComponent _bindingComponent, View _root,
        android.widget.TextView summaryView, android.widget.TextView titleView) {
        super(_bindingComponent, _root, 2);
        this.summaryView = summaryView;
        this.titleView = titleView;
    }

}
