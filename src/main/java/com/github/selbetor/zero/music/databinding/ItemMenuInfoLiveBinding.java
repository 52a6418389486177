/*
 * Abstract base for a content menu row binding. It holds a ContentMenuItem, a LifecycleOwner and
 * another ViewDataBinding as variables, plus two text views passed in by the subclass. It tells
 * ViewDataBinding to track 2 local observable fields.
 */
package com.github.selbetor.zero.music.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.lifecycle.LifecycleOwner;

import app.menu.ContentMenuItem;

public abstract class ItemMenuInfoLiveBinding extends ViewDataBinding {

    public ViewDataBinding mlistreamDataBinding;
    public LifecycleOwner mlistreamInfo;
    public ContentMenuItem mviewModel;
    public final android.widget.TextView mboundView2;
    public final android.widget.TextView titleText;

    public ItemMenuInfoLiveBinding(DataBindingComponent _bindingComponent, View _root,
        android.widget.TextView summaryView, android.widget.TextView titleView) {
        super(_bindingComponent, _root, 2);
        this.mboundView2 = summaryView;
        this.titleText = titleView;
    }

}
