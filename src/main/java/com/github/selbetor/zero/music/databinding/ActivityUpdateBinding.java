/*
 * Declares typed, non-null references to the layout's views: four ZeroLineLayout containers (three
 * action buttons and an info card), a progress bar inside a LinearLayout container, and nine text
 * views for versions, status, error, progress and action labels. The class only stores what its
 * constructor receives, and the concrete subclass finds the views and passes them in. No data
 * variables are declared, so callers work with the views directly through these fields.
 */
package com.github.selbetor.zero.music.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.selbetor.zero.widget.ZeroLineLayout;

public abstract class ActivityUpdateBinding extends ViewDataBinding {
  /**
   * Constant 0, assigned in the static block rather than at the declaration, so it is not a
   * compile-time constant and reads of it are not inlined into other classes.
   */
  public static final int DEFAULT_ID;

  @NonNull
  public final ZeroLineLayout btnDownload;

  @NonNull
  public final ZeroLineLayout btnInstall;

  @NonNull
  public final ZeroLineLayout btnRetry;

  @NonNull
  public final ZeroLineLayout cardUpdateInfo;

  @NonNull
  public final ProgressBar downloadProgress;

  @NonNull
  public final LinearLayout progressContainer;

  @NonNull
  public final TextView tvCurrentVersion;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvDownloadAction;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvForceUpdate;

  @NonNull
  public final TextView tvLatestVersion;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvRetryAction;

  @NonNull
  public final TextView tvStatus;

  static {
    DEFAULT_ID = 0;
  }

  /**
   * Each view argument must be the view already found for its id. The subclass casts its mapped
   * array entries to these types, so if a layout change swaps a view's type, the cast fails with a
   * ClassCastException before this body runs.
   */
  public ActivityUpdateBinding(DataBindingComponent _bindingComponent, View _root,
      ZeroLineLayout btnDownload, ZeroLineLayout btnInstall,
      ZeroLineLayout btnRetry, ZeroLineLayout cardUpdateInfo, ProgressBar downloadProgress,
      LinearLayout progressContainer, TextView tvCurrentVersion, TextView tvDescription,
      TextView tvDownloadAction, TextView tvError, TextView tvForceUpdate, TextView tvLatestVersion,
      TextView tvProgress, TextView tvRetryAction, TextView tvStatus) {
    // Zero local observable fields means this binding watches no data objects, so only
    // invalidation can mark it dirty.
    super(_bindingComponent, _root, 0);
    this.btnDownload = btnDownload;
    this.btnInstall = btnInstall;
    this.btnRetry = btnRetry;
    this.cardUpdateInfo = cardUpdateInfo;
    this.downloadProgress = downloadProgress;
    this.progressContainer = progressContainer;
    this.tvCurrentVersion = tvCurrentVersion;
    this.tvDescription = tvDescription;
    this.tvDownloadAction = tvDownloadAction;
    this.tvError = tvError;
    this.tvForceUpdate = tvForceUpdate;
    this.tvLatestVersion = tvLatestVersion;
    this.tvProgress = tvProgress;
    this.tvRetryAction = tvRetryAction;
    this.tvStatus = tvStatus;
  }
}
