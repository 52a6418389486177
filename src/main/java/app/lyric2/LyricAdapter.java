/*
 * Binds Lyric entries to RecyclerView rows and animates which line is current. updateCurrentIndex
 * notifies changed rows with payload 1 for the line gaining highlight and 0 for lines losing it;
 * onBindViewHolder animates scale and text colours over 700 ms for those payloads and sets them
 * directly on any other bind. A rebind cancels the holder's earlier animators before starting new
 * ones. Rows are centred when AlphabetIndex.isReady or centerMode is set, otherwise aligned to the
 * start.
 */
package app.lyric2;

import android.animation.ValueAnimator;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.ui.pro.ViewAnimatorUpdateListener;
import kotlin.jvm.internal.Intrinsics;
import click.LineClickListener;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import com.github.selbetor.zero.music.widget.lyric.LyricView;
import app.core.AlphabetIndex;
import app.lyrics.Lyric;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ml.sky233.zero.music.R;

import androidx.recyclerview.widget.RecyclerView;

public final class LyricAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final float scale = 1.1f;

    /**
     * A second highlighted row besides currentIndex, -1 for none; updateCurrentIndex fades it out
     * and resets it whenever the current line moves.
     */
    public int highlightIndex = -1;

    public boolean centerMode;

    public final ArrayList lyrics;

    public final LyricView lyricView;

    public int currentIndex = -1;

    /**
     * Colours are hex with alpha first: inactive is white at about 15% alpha (0x26), translation
     * white at 60% (0x99).
     */
    public int inactiveColor = Color.parseColor("#26FFFFFF");

    public int activeColor = Color.parseColor("#FFFFFF");

    public int translationColor = Color.parseColor("#99FFFFFF");

    private final HashMap<RecyclerView.ViewHolder, ValueAnimator[]> runningAnimators = new HashMap<>();

    public LyricAdapter(LyricView lyricView, ArrayList list) {
        this.lyricView = lyricView;
        this.lyrics = list;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup group, int viewType) {
        View inflate = LayoutInflater.from(group.getContext()).inflate(R.layout.lyrics, group, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return new LyricViewHolder(inflate);
    }

    // A bind without payloads is a full bind.
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        onBindViewHolder(holder, position, java.util.Collections.emptyList());
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List payloads) {
        LyricViewHolder lyricViewHolder = (LyricViewHolder) holder;
        // Stop animators left from this holder's previous bind before its views change, so they
        // cannot overwrite the new values.
        ValueAnimator[] running = this.runningAnimators.remove(holder);
        if (running != null) {
            for (ValueAnimator animator : running) {
                animator.cancel();
            }
        }
        Integer highlightPayload = 1;
        View frameLayout = lyricViewHolder.frameLayout;
        TextView lyricText = lyricViewHolder.lyricText;
        TextView translationText = lyricViewHolder.translationText;
        Intrinsics.checkNotNullParameter(payloads, "payloads");
        Lyric lyric = (Lyric) this.lyrics.get(position);
        // Payload 1 animates a line into highlight, payload 0 animates it out
        boolean animate = !payloads.isEmpty()
                && CollectionsKt.contains(ArraysKt.asList(new Integer[]{highlightPayload, 0}), payloads.get(0));
        boolean highlighted = position == this.currentIndex || position == this.highlightIndex;
        AlphabetIndex.Companion.getClass();
        boolean centered = AlphabetIndex.isReady || this.centerMode;
        // Centred rows use 17 (Gravity.CENTER), others 8388611 (Gravity.START); the same test sets
        // the scale pivot below.
        int gravity = centered ? 17 : 8388611;
        LyricView lyricView = this.lyricView;
        lyricViewHolder.cardView.setOnClickListener(new LineClickListener(1, lyricView, lyric));
        String translation = lyric.translation;
        String content = lyric.content;
        translationText.setText(translation);
        // Shown (0, VISIBLE) only if non-empty and the LyricView has translations on, else GONE
        // (8); text sizes use unit 2, scaled pixels.
        translationText.setVisibility(lyric.translation.length() > 0 && lyricView.getShowTranslate() ? 0 : 8);
        translationText.setGravity(gravity);
        translationText.setTextSize(2, lyricView.getTranslationTextSize());
        translationText.setTypeface(lyricView.getFontTranslation());
        // In an animated bind the colours stay as they are, because the ARGB animators below start
        // from the current values.
        if (!animate) {
            translationText.setTextColor(highlighted ? this.translationColor : this.inactiveColor);
        }
        lyricText.setVisibility(content.length() > 0 ? 0 : 8);
        lyricText.setText(content);
        lyricText.setGravity(gravity);
        lyricText.setTextSize(2, lyricView.getLyricTextSize());
        lyricText.setTypeface(lyricView.getFontLyric());
        if (!animate) {
            lyricText.setTextColor(highlighted ? this.activeColor : this.inactiveColor);
        }
        // Pivot at half the LyricView width when centred, so the row scales about its middle, or
        // at 0 to scale from the start edge.
        frameLayout.setPivotX(centered ? (float) LyricView.getViewWidth(lyricView) / 2 : 0.0f);
        float scale = this.scale;
        if (animate) {
            boolean highlight = Intrinsics.areEqual(payloads.get(0), highlightPayload);
            // Highlight grows to 1.0; unhighlight shrinks toward 2 - scale, about 0.9 with scale
            // 1.1. The scale animator starts from the frame's current scaleX, so an interrupted
            // animation carries on from where it stopped.
            float targetScale = !highlight ? 2.0f - scale : 1.0f;
            int lyricColor = highlight ? this.activeColor : this.inactiveColor;
            int translationTargetColor = highlight ? this.translationColor : this.inactiveColor;
            lyricView.setPivotX(AlphabetIndex.isReady || this.centerMode ? (float) LyricView.getViewWidth(lyricView) / 2 : 0.0f);
            ValueAnimator ofFloat = ValueAnimator.ofFloat(frameLayout.getScaleX(), targetScale);
            ofFloat.addUpdateListener(new ViewAnimatorUpdateListener(2, lyricViewHolder));
            ofFloat.setDuration(700L);
            ofFloat.start();
            ValueAnimator ofArgb = ValueAnimator.ofArgb(lyricText.getCurrentTextColor(), lyricColor);
            ofArgb.addUpdateListener(new ViewAnimatorUpdateListener(3, lyricText));
            ofArgb.setDuration(700L);
            ofArgb.start();
            ValueAnimator ofArgb2 = ValueAnimator.ofArgb(translationText.getCurrentTextColor(), translationTargetColor);
            ofArgb2.addUpdateListener(new ViewAnimatorUpdateListener(3, translationText));
            ofArgb2.setDuration(700L);
            ofArgb2.start();
            this.runningAnimators.put(holder, new ValueAnimator[]{ofFloat, ofArgb, ofArgb2});
            return;
        }
        if (highlighted) {
            float highlightedScale = scale - scale + 1.0f;
            frameLayout.setScaleX(highlightedScale);
            frameLayout.setScaleY(highlightedScale);
            return;
        }
        // 2 - 1.1 gives about 0.9, so idle lines render slightly smaller than highlighted ones,
        // which stay at 1.0.
        float idleScale = 1.0f - scale + 1.0f;
        frameLayout.setScaleX(idleScale);
        frameLayout.setScaleY(idleScale);
    }

    /**
     * Does nothing if index is unchanged; a negative index clears both indices without notifying
     * any row. Example: current 3, highlight 5, index 4 gives row 3 payload 0, currentIndex 4, row
     * 4 payload 1, row 5 payload 0 and highlightIndex -1.
     */
    public final void updateCurrentIndex(int index) {
        Integer num = 0;
        int previous = this.currentIndex;
        if (previous != index) {
            if (index < 0) {
                this.currentIndex = -1;
                this.highlightIndex = -1;
                return;
            }
            if (previous >= 0) {
                notifyItemChanged(previous, num);
            }
            this.currentIndex = index;
            notifyItemChanged(index, 1);
            int highlight = this.highlightIndex;
            if (highlight != -1) {
                notifyItemChanged(highlight, num);
                this.highlightIndex = -1;
            }
        }
    }

    @Override
    public final int getItemCount() {
        return this.lyrics.size();
    }
}
