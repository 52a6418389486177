/*
 * Abstract binding base for the pro screen: it holds the title, subtitle, label and button views
 * taken from the layout, plus activity and view model variables that a subclass fills in and reads
 * when it rebinds.
 */
package com.github.selbetor.zero.music.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.pro.ProViewModel;

import com.github.selbetor.zero.music.ui.pro.ProActivity;
import com.github.selbetor.zero.widget.ZeroButton;

public abstract class ActivityProBinding extends ViewDataBinding {
    public static final int DEFAULT_ID;
    public ProActivity activity;
    public ProViewModel viewModel;
    public final TextView upgradeLabel;
    public final ZeroButton actionButton;
    public final TextView subtitleText;
    public final TextView titleText;

    static {
        DEFAULT_ID = 0;
    }

    public ActivityProBinding(DataBindingComponent _bindingComponent, View _root,
                           TextView upgradeLabel,
                           ZeroButton actionButton,
                           TextView subtitleText,
                           TextView titleText) {
        // The 1 reserves one observable slot, which the subclass uses for the view model's isPro
        // LiveData.
        super(_bindingComponent, _root, 1);
        this.upgradeLabel = upgradeLabel;
        this.actionButton = actionButton;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }
}
