package player4;

import android.content.Context;
import android.view.MotionEvent;

import androidx.activity.ComponentDialog;

import app.helper.RotaryVolumeHandler;

import com.github.selbetor.zero.music.ui.main.dialog.PositionDialog;

import kotlin.Lazy;

/**
 * The position dialog's window: while it shows, turning the crown seeks the song (the rotary
 * handler with playback control on) instead of changing the volume.
 */
public final class PositionDialogHelper extends ComponentDialog {
    public final PositionDialog dialog;

    public PositionDialogHelper(PositionDialog dialog, Context context) {
        super(context, dialog.getTheme());
        this.dialog = dialog;
    }

    @Override
    public final boolean onGenericMotionEvent(MotionEvent event) {
        RotaryVolumeHandler handler = (RotaryVolumeHandler) ((Lazy) this.dialog.lazyRequest).getValue();
        return handler.handleRotaryEvent(event, false, true) || super.onGenericMotionEvent(event);
    }
}
