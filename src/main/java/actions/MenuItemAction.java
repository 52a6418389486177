package actions;

import android.content.Intent;

import com.github.selbetor.zero.music.ui.album.AlbumActivity;
import com.github.selbetor.zero.music.ui.artist.ArtistActivity;
import com.github.selbetor.zero.music.ui.equalizer.EqualizerActivity;
import com.github.selbetor.zero.music.ui.menu.MenuActivity;
import com.github.selbetor.zero.music.ui.menu.MenuViewModel;
import com.github.selbetor.zero.music.ui.pc.PlayCountActivity;
import com.github.selbetor.zero.music.ui.playlist.PlaylistActivity;
import com.github.selbetor.zero.music.ui.queue.QueueActivity;
import com.github.selbetor.zero.music.ui.setting.SettingActivity;
import com.github.selbetor.zero.music.ui.store.StoreActivity;
import com.github.selbetor.zero.music.ui.timer.TimerActivity;

import dialog.ConfirmDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import lambdas.EmptyDialogListener;

import ml.sky233.zero.music.R;

import valbevel.extension.TextKt;

/**
 * The main menu's actions (SwitchedFunction case 3), by id: each entry opens the screen its title
 * and icon name — 2 the play queue, 3 the song store, 4 albums, 5 artists, 6 playlists, 7 the
 * equalizer, 8 the sleep timer, 9 the play count, 0 the settings. 1 is the play queue's long press:
 * it asks to empty the queue (or says that it is empty).
 */
public final class MenuItemAction implements Function0 {
    public final MenuActivity activity;
    public final int id;

    public MenuItemAction(MenuActivity activity, int id) {
        this.activity = activity;
        this.id = id;
    }

    @Override
    public final Object invoke() {
        switch (id) {
            case 1: return confirmClearQueue();
            case 2: return open(QueueActivity.class);
            case 3: return open(StoreActivity.class);
            case 4: return open(AlbumActivity.class);
            case 5: return open(ArtistActivity.class);
            case 6: return open(PlaylistActivity.class);
            case 7: return open(EqualizerActivity.class);
            case 8: return open(TimerActivity.class);
            case 9: return open(PlayCountActivity.class);
            default: return open(SettingActivity.class);
        }
    }

    private Object open(Class<?> screen) {
        activity.startActivity(new Intent(activity, screen));
        return Unit.INSTANCE;
    }

    private Object confirmClearQueue() {
        MenuViewModel viewModel = (MenuViewModel) activity.getViewModel();
        if (!viewModel.getHasQueue()) {
            TextKt.toast(R.string.play_queue_empty);
            return Unit.INSTANCE;
        }
        new ConfirmDialog(activity.getString(R.string.clear_play_queue), activity.getString(R.string.clear_play_queue_confirm),
                dialog -> {
                    viewModel.clearPlayQueue();
                    dialog.dismiss();
                    return Unit.INSTANCE;
                },
                new EmptyDialogListener(0)).show(activity.getSupportFragmentManager());
        return Unit.INSTANCE;
    }
}
