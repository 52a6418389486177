/*
 * Abstract base for the play menu dialog binding, exposing the menu dialog and main view model as
 * variables and passing the local field count n on to ViewDataBinding.
 */
package com.github.selbetor.zero.music.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import main.MainViewModel;

import playmenu.PlayMenuDialog;

public abstract class DialogPlayMenuBinding extends ViewDataBinding {

	public PlayMenuDialog mMenuData;

	public MainViewModel mViewModel;

	public static final int emptyValue = 0;

	public DialogPlayMenuBinding(final Object dataBindingComponent, final View root, final int n) {
		super(dataBindingComponent, root, n);
	}
}
