/*
 * An activity that keeps its QueueViewModel and two other values behind lazies built by
 * QueueLazyInit. It also owns an ItemTouchHelper driven by a QueueTouchCallback bound to this
 * activity. Before the content is set, it observes the view model's queueState LiveData and
 * forwards each change to a u865_2 that wraps an EmptyDialogListener.
 */
package com.github.selbetor.zero.music.ui.queue;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.u865_2;
import androidx.recyclerview.widget.ItemTouchHelper;

import com.github.selbetor.zero.music.databinding.ActivityQueueBinding;

import valbevel.activity.KoinViewActivityX;

import queue.QueueBindingInflater;
import queue.QueueCompanion;
import queue.QueueLazyInit;
import queue.QueueTouchCallback;

import lambdas.EmptyDialogListener;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public final class QueueActivity extends KoinViewActivityX<ActivityQueueBinding> {

  public final Object queueViewModelHolder;

  public final Object playlistHolder;

  public final Object itemHolder;

  public final ItemTouchHelper itemTouchHelper;

  static {
    Companion = new QueueCompanion();
  }

  public QueueActivity() {
    super(QueueBindingInflater.instance);
    // The view model lazy uses NONE and has no lock, while the other two lazies use SYNCHRONIZED.
    // All three are built by QueueLazyInit with a different int.
    queueViewModelHolder =
        LazyKt.lazy(
            LazyThreadSafetyMode.NONE,
            new QueueLazyInit(this, 2));
    playlistHolder =
        LazyKt.lazy(
            LazyThreadSafetyMode.SYNCHRONIZED,
            new QueueLazyInit(this, 0));
    itemHolder =
        LazyKt.lazy(
            LazyThreadSafetyMode.SYNCHRONIZED,
            new QueueLazyInit(this, 1));
    itemTouchHelper = new ItemTouchHelper(new QueueTouchCallback(this));
  }

  @Override
  public final QueueViewModel getViewModel() {
    return (QueueViewModel) ((Lazy) queueViewModelHolder).getValue();
  }

  @Override
  public final void beforeSetContent() {

    LiveData repository =
        getViewModel().queueState;
    EmptyDialogListener emptyDialogListener = new EmptyDialogListener(17);
    // The observer is tied to this activity as lifecycle owner. It receives updates only while the
    // activity is at least started, and it is removed when the activity is destroyed.
    repository.observe(
        this, new u865_2(emptyDialogListener, 2));
  }

  public static final QueueCompanion Companion;
}
