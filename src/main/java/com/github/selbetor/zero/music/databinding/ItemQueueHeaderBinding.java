/*
 * Base binding for the queue header. It keeps a QueueViewModel, another ViewDataBinding and a
 * QueueActivity as plain public fields and forwards its arguments to ViewDataBinding.
 */
package com.github.selbetor.zero.music.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.github.selbetor.zero.music.ui.queue.QueueActivity;

import com.github.selbetor.zero.music.ui.queue.QueueViewModel;

public abstract class ItemQueueHeaderBinding extends ViewDataBinding {
  public QueueViewModel viewModel;

  public ViewDataBinding binding;

  public QueueActivity activity;

  public ItemQueueHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
