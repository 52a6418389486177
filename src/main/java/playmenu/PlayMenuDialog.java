package playmenu;

import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModel;

import com.github.selbetor.zero.music.databinding.DialogPlayMenuBinding;

import main.MainViewModel;

import ml.sky233.zero.music.R;

import valbevel.dialog.BaseDialog;

/**
 * The play menu (a long press on the play page's menu button): switches for the sleep timer, the
 * equalizer, the lyric translation, the limiter (Pro), keep awake and the progress bar, the player
 * engine and the background style, each long press opening its settings screen
 * (DialogPlayMenuBindingImpl). The main screen's view model holds the settings it shows.
 */
public final class PlayMenuDialog extends BaseDialog<DialogPlayMenuBinding> {
    public final MainViewModel viewModel;

    public PlayMenuDialog(MainViewModel viewModel) {
        super(inflater -> (DialogPlayMenuBinding) DataBindingUtil.inflate((LayoutInflater) inflater, R.layout.dialog_play_menu, null, false));
        this.viewModel = viewModel;
    }

    @Override
    public final ViewModel getViewModel() {
        return this.viewModel;
    }
}
