package widgets;

import com.github.selbetor.zero.widget.ZeroSeekBar;

/** Told of a ZeroSeekBar's changes: each new progress (fromUser while dragged), and a drag's start and end. */
public interface SeekListener {
    void onProgressChanged(ZeroSeekBar seekBar, int progress, boolean fromUser);

    void onStartTrackingTouch(ZeroSeekBar seekBar);

    void onStopTrackingTouch(ZeroSeekBar seekBar);
}
