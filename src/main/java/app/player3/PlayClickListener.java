/*
 * Handles clicks on the play screen controls. Each instance is built with one fixed action and
 * forwards the click to the fragment's PlayerState, its Player, the MainViewModel or a new dialog.
 * Dialogs are shown on the PlayFragment's child fragment manager, so they belong to that fragment
 * rather than to the activity.
 */
package app.player3;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.github.selbetor.zero.music.databinding.DialogPositionBinding;
import com.github.selbetor.zero.music.databinding.DialogVolumeBinding;
import com.github.selbetor.zero.music.ui.main.dialog.PositionDialog;
import com.github.selbetor.zero.music.ui.main.fragment.PlayFragment;

import app.player.Player;
import playmenu.PlayMenuDialog;
import app.player4.VolumeViewModel;
import app.playback.PlayerState;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import valbevel.dialog.BaseDialog;
import main.MainViewModel;

/**
 * Action picks the command: 0 previous, 1 play or pause, 2 position dialog, 3 next, 4 volume
 * dialog, 5 playlist dialog. Any other value cycles the mode.
 */
public final class PlayClickListener implements View.OnClickListener {
    public final int action;
    public final PlayFragment playFragment;

    public PlayClickListener(PlayFragment fragment, final int action) {
        this.action = action;
        this.playFragment = fragment;
    }

    @Override
    public final void onClick(final View view) {
        switch (action) {
            case 0: {
                this.playFragment.getPlayerState().previous();
                return;
            }
            case 1: {
                // Toggles on the state at click time: a playing player is paused, and in any other
                // state playback starts.
                final Player player = this.playFragment.getPlayerState().getPlayer();
                if (player.isPlaying()) {
                    player.pause();
                }
                else {
                    player.play();
                }
                return;
            }
            case 2: {
                // Each click builds and shows a new dialog instance.
                final BaseDialog<DialogPositionBinding> dialog = new PositionDialog();
                final FragmentManager childFragmentManager = this.playFragment.getChildFragmentManager();
                Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
                dialog.show(childFragmentManager);
                return;
            }
            case 5: {
                // The playlist dialog receives the MainViewModel from the fragment's lazy holder.
                // getValue resolves it once and returns the same instance afterward.
                final BaseDialog dialog = new PlayMenuDialog((MainViewModel) ((Lazy) this.playFragment.playViewModelHolder).getValue());
                final FragmentManager childFragmentManager = this.playFragment.getChildFragmentManager();
                Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
                dialog.show(childFragmentManager);
                return;
            }
            case 4: {
                // VolumeViewModel is used here as a BaseDialog over DialogVolumeBinding and is
                // shown like the other dialogs.
                final BaseDialog<DialogVolumeBinding> dialog = new VolumeViewModel();
                final FragmentManager childFragmentManager = this.playFragment.getChildFragmentManager();
                Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
                dialog.show(childFragmentManager);
                return;
            }
            case 3: {
                final PlayerState playerState = this.playFragment.getPlayerState();
                playerState.pause();
                // nextIndex is read after the pause, from the queue position of the song that was
                // playing.
                playerState.playAt(playerState.nextIndex());
                return;
            }
            default: {
                ((MainViewModel) ((Lazy) this.playFragment.playViewModelHolder).getValue()).cycleMode();
                return;
            }
        }
    }
}
