/*
 * Base type for the QqGroupsActivity screen binding, holding the activity and view model variables
 * that the subclass assigns in setVariable and reads in executeBindings.
 */
package com.github.selbetor.zero.music.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.github.selbetor.zero.music.ui.setting.about.qqgroups.QqGroupsActivity;

import qqgroup.QqGroupsViewModel;

public abstract class ActivityQqGroupsBinding extends ViewDataBinding {

    public static final int defaultIndex = 0;

    public QqGroupsActivity activity;
    public QqGroupsViewModel viewModel;

    public ActivityQqGroupsBinding(Object bindingComponent, View root, int localFieldsCount) {
        super(bindingComponent, root, localFieldsCount

        );
    }
}
