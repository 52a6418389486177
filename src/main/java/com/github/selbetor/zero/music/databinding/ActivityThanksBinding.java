/*
 * Holds the thanks screen's binding variables, the activity and its view model, for a subclass to
 * bind; the constructor passes its arguments straight to ViewDataBinding.
 */
package com.github.selbetor.zero.music.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.github.selbetor.zero.music.ui.setting.thanks.ThanksActivity;
import com.github.selbetor.zero.music.ui.setting.thanks.ThanksViewModel;

public abstract class ActivityThanksBinding extends ViewDataBinding {

    public static final int defaultId = 0;

    public ThanksActivity activity;

    public ThanksViewModel viewModel;

    public ActivityThanksBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }
}
