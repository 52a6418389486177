/*
 * Runs one of six fragment actions, chosen by the $id fixed at construction, whenever it is
 * invoked: 0 toggles play and pause, 1 skips back, 2 skips forward, 3 cycles the mode on
 * MainViewModel, 4 opens the volume dialog and any other id opens MenuActivity. The List argument
 * is only checked for null and never read, so callers may pass any list. Each action reads its
 * dependencies from the fragment's Lazy fields at call time, not at construction. Every branch
 * returns Unit.
 */
package app.player3;

import android.content.Context;
import android.content.Intent;
import android.support.v4.media.u52c_2;

import androidx.fragment.app.FragmentManager;

import app.media.session.DirectPlaybackControllerHolder;
import app.media.session.MediaSessionConstants;
import app.media.session.ServiceCompanion;
import app.playback.PlayerState;
import app.playback4.PlaybackState;
import app.player4.VolumeViewModel;
import com.github.selbetor.zero.music.databinding.DialogVolumeBinding;
import com.github.selbetor.zero.music.service.ZeroMediaSessionService;
import com.github.selbetor.zero.music.service.ZeroMusicService;
import com.github.selbetor.zero.music.ui.main.fragment.CustomFragment;
import com.github.selbetor.zero.music.ui.menu.MenuActivity;

import valbevel.dialog.BaseDialog;

import main.MainViewModel;

import java.util.List;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class MediaControlHandler implements Function1 {
    /**
     * Selects the branch in invoke; any value outside 0 to 4, negative ones too, takes the
     * MenuActivity branch.
     */
    public final int $id;

    /**
     * The fragment whose lazy dependencies, child fragment manager and activity are used by the
     * branches.
     */
    public final CustomFragment fragment;

    public MediaControlHandler(CustomFragment customFragment, int i) {
        this.$id = i;
        this.fragment = customFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int id = this.$id;
        Unit unit = Unit.INSTANCE;
        final CustomFragment customFragment = this.fragment;
        List it = (List) obj;
        switch (id) {
            case 0:
                Intrinsics.checkNotNullParameter(it, "it");
                DirectPlaybackControllerHolder directPlaybackControllerHolder = (DirectPlaybackControllerHolder) ((Lazy) customFragment.controllerHolderLazy).getValue();
                // Decides from the playback state at click time: if isPlaying is true the "pause"
                // controller is fetched, otherwise the "play" one.
                if (((PlaybackState) ((PlayerState) ((Lazy) customFragment.playerStateLazy).getValue()).playbackState.getValue()).isPlaying) {
                    u52c_2 playbackController = (u52c_2) directPlaybackControllerHolder.getController("pause");
                    // getController may return null, in which case the click does nothing.
                    if (playbackController != null) {
                        // The controller's ׯ picks the service: 16 casts ؠ to
                        // ZeroMediaSessionService, any other value casts it to ZeroMusicService.
                        switch (playbackController.ׯ) {
                            case 16: {
                                ZeroMediaSessionService service = (ZeroMediaSessionService) playbackController.ؠ;
                                MediaSessionConstants companion = ZeroMediaSessionService.Companion;
                                // The session path goes through releaseAfterFlush, while the
                                // music-service path below calls pause$default; both tag the
                                // request "direct pause".
                                service.releaseAfterFlush("direct pause");
                                break;
                            }
                            default:
                                ZeroMusicService.pause$default((ZeroMusicService) playbackController.ؠ, "direct pause", 2);
                                break;
                        }
                    }
                } else {
                    u52c_2 playbackController2 = (u52c_2) directPlaybackControllerHolder.getController("play");
                    if (playbackController2 != null) {
                        // Play has no per-service branch here; it is left entirely to the
                        // controller's ރ.
                        playbackController2.ރ();
                    }
                }
                return unit;
            case 1:
                Intrinsics.checkNotNullParameter(it, "it");
                // Same null check and ׯ dispatch as pause, calling skipToPrevious on whichever
                // service ؠ holds.
                u52c_2 playbackController3 = (u52c_2) ((DirectPlaybackControllerHolder) ((Lazy) customFragment.controllerHolderLazy).getValue()).getController("skipToPrevious");
                if (playbackController3 != null) {
                    switch (playbackController3.ׯ) {
                        case 16: {
                            ZeroMediaSessionService service = (ZeroMediaSessionService) playbackController3.ؠ;
                            MediaSessionConstants companion = ZeroMediaSessionService.Companion;
                            service.skipToPrevious();
                            break;
                        }
                        default: {
                            ZeroMusicService service = (ZeroMusicService) playbackController3.ؠ;
                            ServiceCompanion companion = ZeroMusicService.Companion;
                            service.skipToPrevious();
                            break;
                        }
                    }
                }
                return unit;
            case 2:
                Intrinsics.checkNotNullParameter(it, "it");
                // Mirrors the previous-track branch, calling skipToNext instead.
                u52c_2 playbackController4 = (u52c_2) ((DirectPlaybackControllerHolder) ((Lazy) customFragment.controllerHolderLazy).getValue()).getController("skipToNext");
                if (playbackController4 != null) {
                    switch (playbackController4.ׯ) {
                        case 16: {
                            ZeroMediaSessionService service = (ZeroMediaSessionService) playbackController4.ؠ;
                            MediaSessionConstants companion = ZeroMediaSessionService.Companion;
                            service.skipToNext();
                            break;
                        }
                        default: {
                            ZeroMusicService service = (ZeroMusicService) playbackController4.ؠ;
                            ServiceCompanion companion = ZeroMusicService.Companion;
                            service.skipToNext();
                            break;
                        }
                    }
                }
                return unit;
            case 3:
                Intrinsics.checkNotNullParameter(it, "it");
                ((MainViewModel) ((Lazy) customFragment.mainViewModelLazy).getValue()).cycleMode();
                return unit;
            case 4:
                Intrinsics.checkNotNullParameter(it, "it");
                // A new dialog object is built on each call, so each click shows a fresh instance.
                BaseDialog<DialogVolumeBinding> volumeViewModel = new VolumeViewModel();
                FragmentManager childFragmentManager = customFragment.getChildFragmentManager();
                Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
                // Shown on the child fragment manager, so the dialog follows this fragment's
                // lifecycle rather than the activity's.
                volumeViewModel.show(childFragmentManager);
                return unit;
            default:
                Intrinsics.checkNotNullParameter(it, "it");
                // requireActivity throws IllegalStateException if the fragment is not attached
                // when the click arrives.
                Context context = customFragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(context, "requireActivity(...)");
                context.startActivity(new Intent(context, MenuActivity.class));
                return unit;
        }
    }
}
