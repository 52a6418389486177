package click;

import android.view.View;

import app.lyric2.LyricPlayerControl;
import app.lyrics.Lyric;
import android.support.v4.media.u52c_2;
import app.media.session.DirectPlaybackControllerHolder;

import com.github.selbetor.zero.music.ui.main.fragment.LyricFragment;
import com.github.selbetor.zero.music.widget.lyric.LyricView;
import com.github.selbetor.zero.music.widget.lyric.LyricView2;

import kotlin.Lazy;

/**
 * A tap on a lyric line (the merged click listener of the lyric rows): kind 1 is a LyricView row,
 * kind 2 a LyricView2 row. Either seeks the playing song to the line's start through the lyric
 * page's direct playback controller (the fragment is the view's player control); before the page
 * is attached, or while no service holds the controller, the tap does nothing.
 */
public final class LineClickListener implements View.OnClickListener {
    public final int kind;
    public final Object view;
    public final Lyric lyric;

    public LineClickListener(int kind, Object view, Lyric lyric) {
        this.kind = kind;
        this.view = view;
        this.lyric = lyric;
    }

    @Override
    public final void onClick(View clicked) {
        LyricPlayerControl control = this.kind == 1 ? ((LyricView) this.view).playerControl : ((LyricView2) this.view).playerControl;
        if (control == null) {
            return;
        }
        DirectPlaybackControllerHolder holder = (DirectPlaybackControllerHolder) ((Lazy) ((LyricFragment) control).lyricLineHolder).getValue();
        u52c_2 controller = (u52c_2) holder.getController("seekTo");
        if (controller != null) {
            controller.އ(this.lyric.timestamp);
        }
    }
}
