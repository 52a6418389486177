/*
 * Binds each lyric line of a LyricView2 into a row holder, applies the view's size, font, gravity
 * and colors, and drives three row states: highlight, unhighlight and idle. A bind takes its
 * status from the first payload when that is a LyricPayload. Otherwise the focused row is
 * highlighted and every other row is idle. Highlight starts the lyric text's timed highlight,
 * unhighlight runs a 560 ms fade-out, and idle resets at once. The row frame scales to 1.0 when
 * active and to 2 - activeScale otherwise. The holder's animator field owns the translation color
 * fade, which every path cancels before replacing, and recycling clears it.
 */
package app.lyric2;

import android.animation.ValueAnimator;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.TextView;

import kotlin.NoWhenBranchMatchedException;

import app.ui.pro.ViewAnimatorUpdateListener;
import click.LineClickListener;
import app.lyrics.Lyric;
import app.playback.PlayerState;
import app.playback4.PlaybackState;
import kotlin.Lazy;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import com.github.selbetor.zero.music.ui.main.fragment.LyricFragment;
import com.github.selbetor.zero.music.widget.lyric.LyricTextView;
import com.github.selbetor.zero.music.widget.lyric.LyricView2;

import java.util.List;

import ml.sky233.zero.music.R;

import androidx.recyclerview.widget.RecyclerView;

public final class LyricAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Source of the lyric list, focused line, playback position, colors, fonts and sizes, all read
     * again at every bind.
     */
    private final LyricView2 lyricView;

    public LyricAdapter2(LyricView2 lyricView) {
        super();
        this.lyricView = lyricView;
    }

    /**
     * Fades the translation color to target over highlightDuration ms only when playing is true
     * and the color differs; otherwise it sets the color at once. The caller passes isPayload as
     * playing, so full binds snap the color and only payload updates animate it.
     */
    public static void animateTextColor(
            LyricViewHolder2 holder,
            int target,
            boolean playing,
            long highlightDuration
    ) {
        TextView textView = holder.translationText;
        if (textView.getVisibility() != View.VISIBLE)
            return;

        // Cancel the running fade first so two animators never write the same text color.
        ValueAnimator previous = holder.animator;
        if (previous != null)
            previous.cancel();

        if (!playing || textView.getCurrentTextColor() == target) {
            textView.setTextColor(target);
            holder.animator = null;
            return;
        }

        ValueAnimator animator = ValueAnimator.ofArgb(
                textView.getCurrentTextColor(),
                target
        );
        animator.setDuration(highlightDuration);
        animator.addUpdateListener(new ViewAnimatorUpdateListener(4, holder));
        // This listener nulls holder.animator when the fade ends or is cancelled.
        animator.addListener(new ClearAnimatorListener(holder));
        animator.start();
        // Stored so the next bind or a recycle can cancel it.
        holder.animator = animator;
    }

    @Override
    public int getItemCount() {
        // One row per lyric; an adapter position is the index into lyricView.lyrics.
        return lyricView.lyrics.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView =
                LayoutInflater.from(parent.getContext()).inflate(R.layout.lyrics2, parent, false);
        Intrinsics.checkNotNullExpressionValue(itemView, "inflate(...)");
        return new LyricViewHolder2(itemView);
    }

    // A bind without payloads is a full bind.
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        onBindViewHolder(holder, position, java.util.Collections.emptyList());
    }

    @Override
    public void onBindViewHolder(
            RecyclerView.ViewHolder holder,
            int position,
            List payloads
    ) {
        LyricViewHolder2 holder2 = (LyricViewHolder2) holder;
        TextView translationText = holder2.translationText;

        LyricStatusValues idle = LyricStatusValues.IDLE;
        LyricStatusValues unhighlight = LyricStatusValues.UNHIGHLIGHT;
        List payloads2 = payloads;
        Intrinsics.checkNotNullParameter(payloads2, "payloads");

        // Only the first payload is read and any others are ignored; an empty list or a first
        // entry that is not a LyricPayload means a full bind.
        Object payload = CollectionsKt.firstOrNull(payloads2);
        LyricPayload lyricPayload = payload instanceof LyricPayload
                ? (LyricPayload) payload
                : null;
        LyricStatus status;
        if (lyricPayload != null) {
            status = lyricPayload.status;
        } else {
            // A full bind yields only HIGHLIGHT or IDLE, never UNHIGHLIGHT; a focusedLine of -1
            // means no row is focused, so every row goes idle.
            int focusedLine = this.lyricView.focusedLine;
            status = (position == focusedLine && focusedLine != -1)
                    ? LyricStatusValues.HIGHLIGHT
                    : idle;

        }

        // The highlight start position comes from the payload when there is one, else from the
        // view's current position.
        long position2 = lyricPayload != null
                ? lyricPayload.position
                : this.lyricView.currentPosition;
        boolean isPayload = lyricPayload != null;
        LyricStatusValues highlight = LyricStatusValues.HIGHLIGHT;
        LyricView2 lyricView = this.lyricView;
        // A position outside the list gives null, and the bind stops with the row left as it was.
        Lyric lyric = (Lyric) CollectionsKt.getOrNull(lyricView.lyrics, position);
        if (lyric == null)
            return;

        LyricTextView lyricText = holder2.lyricText;

        holder2.cardView.setOnClickListener(new LineClickListener(2, lyricView, lyric));
        lyricText.setLyric(lyric);
        DisplayMetrics displayMetrics = lyricText.getContext().getResources().getDisplayMetrics();
        // Unit 2 is COMPLEX_UNIT_SP, so the view's lyric size is in sp and is converted to pixels
        // here.
        lyricText.setTextSize(TypedValue.applyDimension(2, lyricView.getLyricTextSize(), displayMetrics));
        lyricText.setTypeface(lyricView.fontLyric);
        lyricText.setGravity(LyricView2.lyricGravityOf(lyricView));
        lyricText.setHighlightColor(lyricView.highlightColor);
        lyricText.setDefaultColor(lyricView.normalColor);

        String translation = lyric.translation;
        // A hidden translation also loses its fade, so a stale animator cannot recolor a reused
        // row.
        if (!lyricView.getShowTranslate() || translation.length() == 0) {
            ValueAnimator previous = holder2.animator;
            if (previous != null) {
                previous.cancel();
            }
            holder2.animator = null;
            translationText.setVisibility(View.GONE);
        } else {
            translationText.setVisibility(View.VISIBLE);
            translationText.setText(translation);
            translationText.setTextSize(2, lyricView.getTranslationTextSize());
            translationText.setTypeface(lyricView.fontTranslation);
            translationText.setGravity(LyricView2.lyricGravityOf(lyricView));
            // Full binds and idle payloads set the color directly. Highlight and unhighlight
            // payloads keep the current color so that animateTextColor fades from it.
            if (!isPayload || status.equals(idle)) {
                int targetColor =
                        status.equals(highlight)
                                ? lyricView.translationColor
                                : lyricView.normalColor;

                ValueAnimator previous = holder2.animator;
                if (previous != null) {
                    previous.cancel();
                }
                holder2.animator = null;
                translationText.setTextColor(targetColor);
            }
        }

        if (status.equals(highlight)) {
            LyricPlayerControl playerControl2 = lyricView.playerControl;
            // False when no player control is set; otherwise the control is cast to LyricFragment
            // and its lazy player state is read.
            boolean isPlaying = playerControl2 != null
                    && ((PlaybackState) ((PlayerState) ((Lazy) ((LyricFragment) playerControl2).lyricStateHolder)
                    .getValue()).playbackState.getValue()).isPlaying;
            // Pairs the start position with the current uptime, pushes the resulting position into
            // the text view and schedules a highlight frame.
            lyricText.elapsedTime = position2;
            lyricText.playStartTime = SystemClock.uptimeMillis();
            lyricText.isPlaying = isPlaying;
            lyricText.updatePlaybackPosition(lyricText.getCurrentTime());
            lyricText.scheduleHighlightFrame();
            // A 700 ms fade to the translation color, animated only on payload binds.
            animateTextColor(holder2, lyricView.translationColor, isPayload, 700L);
        } else if (status.equals(unhighlight)) {
            // Stops the highlight, then runs a 560 ms linear animation from 1 to 0 on the text
            // view, kept in lyricText.animator; the translation fades to the normal color over the
            // same 560 ms.
            lyricText.isPlaying = false;
            lyricText.generation++;
            lyricText.highlightState = HighlightState.UNHIGHLIGHT;
            lyricText.cancelAnimation();
            int cancelCount = ++lyricText.cancelCount;
            // The unhighlight paint starts from the highlight color.
            lyricText.unhighlightPaint.setColor(lyricText.highlightColor);
            ValueAnimator animator = ValueAnimator.ofFloat(1.0f, 0.0f);
            animator.setDuration(560L);
            animator.setInterpolator(new LinearInterpolator());
            animator.addUpdateListener(new ViewAnimatorUpdateListener(1, lyricText));
            animator.addListener(new HighlightAnimatorListener(cancelCount, lyricText));
            animator.start();
            lyricText.animator = animator;
            animateTextColor(holder2, lyricView.normalColor, isPayload, 560L);
        } else if (status.equals(idle)) {
            // Idle resets at once with no animation: positions are zeroed, animations cancelled, a
            // redraw requested and the translation set straight to the normal color.
            lyricText.highlightState = HighlightState.IDLE;
            lyricText.isPlaying = false;
            lyricText.currentPosition = 0L;
            lyricText.elapsedTime = 0L;
            lyricText.generation++;
            lyricText.cancelAnimation();
            lyricText.invalidate();
            int targetColor = lyricView.normalColor;
            ValueAnimator previous = holder2.animator;
            if (previous != null) {
                previous.cancel();
            }
            holder2.animator = null;
            translationText.setTextColor(targetColor);
        } else {
            // LyricStatus is an open interface, so any instance other than the three values
            // reaches this branch and throws.
            throw new NoWhenBranchMatchedException();
        }

        View frame = holder2.frame;
        boolean isScroll = lyricView.isCentered();
        float activeScale = lyricView.activeScale;
        // In a centered layout the pivot is half the view width so the row scales from its middle;
        // otherwise it scales from the left edge.
        frame.setPivotX(isScroll ? (float) LyricView2.viewWidthOf(lyricView) / 2 : 0.0f);
        if (status.equals(highlight)) {
            animateScale(holder2, 1.0f);
            return;
        }

        if (status.equals(unhighlight)) {
            // Inactive rows shrink by the amount the active scale exceeds 1: with activeScale 1.1
            // the target is 0.9 while the active row goes to 1.0.
            animateScale(holder2, 2.0f - activeScale);
            return;
        }

        if (!status.equals(idle)) {
            throw new NoWhenBranchMatchedException();
        }

        float targetScale = 2.0f - activeScale;
        // Idle sets the scale directly and first cancels any running scale animation so it cannot
        // overwrite the value.
        frame.animate().cancel();
        frame.setScaleX(targetScale);
        frame.setScaleY(targetScale);
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        LyricViewHolder2 holder2 = (LyricViewHolder2) holder;
        Intrinsics.checkNotNullParameter(holder2, "holder");

        // Stops both animators and resets the text view to idle, so a reused holder carries no
        // state from its previous line.
        ValueAnimator previous = holder2.animator;
        if (previous != null) {
            previous.cancel();
        }
        holder2.animator = null;
        holder2.frame.animate().cancel();

        LyricTextView lyricText = holder2.lyricText;

        lyricText.highlightState = HighlightState.IDLE;
        lyricText.isPlaying = false;
        lyricText.currentPosition = 0L;
        lyricText.elapsedTime = 0L;
        lyricText.generation++;
        lyricText.cancelAnimation();
        lyricText.invalidate();
    }

    /**
     * Animates the frame to targetScale over 700 ms, and returns early when both axes are already
     * within 0.01 of the target.
     */
    public void animateScale(LyricViewHolder2 holder, float targetScale) {
        View frame = holder.frame;
        LyricViewCompanion lyricViewCompanion = LyricView2.Companion;
        frame.setPivotX(this.lyricView.isCentered() ? ((float) LyricView2.viewWidthOf(lyricView) / 2) : 0.0f);
        if (Math.abs(frame.getScaleX() - targetScale) < 0.01f &&
                Math.abs(frame.getScaleY() - targetScale) < 0.01f) {
            return;
        }
        frame.animate()
                .scaleX(targetScale)
                .scaleY(targetScale)
                .setDuration(700L)
                .start();
    }
}
