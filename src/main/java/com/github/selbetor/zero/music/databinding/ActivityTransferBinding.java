/*
 * Abstract data-binding base for the transfer screen: the subclass passes in six views found by
 * mapBindings, which are kept as final fields, plus mutable activity and TransferViewModel
 * variables that are read during binding.
 */
package com.github.selbetor.zero.music.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.selbetor.zero.music.ui.transfer.TransferActivity;
import com.github.selbetor.zero.widget.ZeroCard;
import com.github.selbetor.zero.widget.ZeroSwitchItem;

import app.music.server.TransferViewModel;

public abstract class ActivityTransferBinding extends ViewDataBinding {
  public ActivityTransferBinding(DataBindingComponent _bindingComponent, View _root
      , ZeroCard card, ImageView qrCodeView,
      ZeroSwitchItem switchItem, TextView serverIpView,
      TextView serverPortView, TextView statusView) {
    // Zero local field slots, so this binding tracks no LiveData or observable.
    super(_bindingComponent, _root, 0
        );
    this.card = card;
    this.qrCodeView = qrCodeView;
    this.switchItem = switchItem;
    this.serverIpView = serverIpView;
    this.serverPortView = serverPortView;
    this.statusView = statusView;
  }

  public static final int DEFAULT_ID = 0;

  @NonNull
  public final ZeroCard card;
  @NonNull
  public final ImageView qrCodeView;
  @NonNull
  public final ZeroSwitchItem switchItem;
  @NonNull
  public final TextView serverIpView;
  @NonNull
  public final TextView serverPortView;
  @NonNull
  public final TextView statusView;

  /**
   * Both stay null until set through setVariable; the subclass reads activity only when the card
   * is clicked.
   */
  public TransferActivity activity = null;
  public TransferViewModel viewModel = null;
}
