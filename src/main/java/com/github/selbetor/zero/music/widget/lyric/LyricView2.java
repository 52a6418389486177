/*
 * Shows timed lyric lines in a RecyclerView and drives per-row highlight states. seekTo maps a
 * position to a line, scrolls to it and sends HIGHLIGHT, UNHIGHLIGHT or IDLE payloads to single
 * rows through notifyLineState. currentLine is the line the position falls in, and focusedLine is
 * the row last highlighted. When a different row is still highlighted, seekTo records a pending
 * switch in animFromLine, animToLine and highlightTime and posts a delayed runnable tagged with
 * animationToken; refreshHighlight commits that pair only if it still matches currentLine.
 * resetActiveRange cancels a pending switch, and scheduleScrollRestore locks automatic scrolling
 * through scrollLockUntil and scrollGeneration.
 */
package com.github.selbetor.zero.music.widget.lyric;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fluidrecyclerview.widget.RecyclerView;

import com.github.selbetor.zero.music.ui.main.fragment.LyricFragment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import ml.sky233.zero.music.R;

import app.core.AlphabetIndex;

import app.playback.PlayerState;

import app.lyrics.Lyric;

import app.lyric2.FontConfig;
import app.lyric2.LyricAdapter2;
import app.lyric2.LyricItemDecoration;
import app.lyric2.LyricPayload;
import app.lyric2.LyricPlayerControl;
import app.lyric2.LyricScrollListener;
import app.lyric2.LyricScrollRunnable;
import app.lyric2.LyricSmoothScroller;
import app.lyric2.LyricStatus;
import app.lyric2.LyricStatusValues;
import app.lyric2.LyricViewCompanion;
import app.lyric2.LyricViewControl;
import app.lyric2.LyricViewHolder2;

import androidx.core.graphics.TypefaceCompat;

import app.playback4.PlaybackState;

import kotlin.Lazy;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class LyricView2 extends LinearLayout implements LyricViewControl {
    public static final LyricViewCompanion Companion = new LyricViewCompanion();
    public LyricPlayerControl playerControl;
    public Typeface vf;
    public Typeface fontLyric;
    public Typeface fontTranslation;
    public final ArrayList lyrics = new ArrayList<>();
    public final LyricAdapter2 adapter = new LyricAdapter2(this);
    public final CustomLinearLayoutManager layoutManager = new CustomLinearLayoutManager();
    /**
     * Index of the line the last seek fell in, or -1 when there is none.
     */
    public int currentLine = -1;
    /**
     * Row that last received a HIGHLIGHT payload, or -1; it can lag behind currentLine while a
     * switch is pending.
     */
    public int focusedLine = -1;
    public long currentPosition;
    public boolean needsScroll;
    public long scrollLockUntil;
    public int scrollGeneration;
    public final RecyclerView recyclerView;
    /**
     * animFromLine and animToLine hold a pending highlight switch; both at -1 means nothing is
     * pending.
     */
    public int animFromLine = -1;
    public int animToLine = -1;
    /**
     * Position for the pending switch, refreshed by seeks that land in the same line before the
     * switch commits.
     */
    public long highlightTime;
    /**
     * Increased whenever a switch is posted or cancelled, and handed to the runnable that seekTo
     * posts.
     */
    public int animationToken;
    public float lyricTextSize = 20.0f;
    public boolean showTranslate = true;
    public FontConfig font = new FontConfig();
    /**
     * Default colors, replaced by scrollLyric.
     */
    public int normalColor = Color.parseColor("#26FFFFFF");
    public int highlightColor = Color.parseColor("#FFFFFF");
    public int translationColor = Color.parseColor("#99FFFFFF");
    public final float activeScale = 1.1f;
    public boolean highlightCentral = false;
    public boolean centralLyric = false;

    public LyricView2(Context context) {
        // Mask 6 makes the five-argument constructor default both attributeSet and the style
        // argument.
        this(context, null, 0, 6, null);
    }

    public LyricView2(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }

    public LyricView2(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        setOrientation(1);
        LayoutInflater.from(context).inflate(R.layout.view_lyric, this);
        View viewFindViewById = findViewById(R.id.lyric_frame);
        RecyclerView recyclerView = (RecyclerView) viewFindViewById;
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        // The decoration calls isCentered each time, so it follows both centralLyric and
        // AlphabetIndex.isReady.
        recyclerView.addItemDecoration(new LyricItemDecoration(context, this, () -> isCentered()));
        recyclerView.addOnScrollListener(new LyricScrollListener(1, this));
        this.recyclerView = recyclerView;
    }

    public LyricView2(Context context, AttributeSet attributeSet, int i, int i2, DefaultConstructorMarker marker) {
        this(context, (i2 & 2) != 0 ? null : attributeSet, (i2 & 4) != 0 ? 0 : i);
    }

    // Gravity.CENTER when lyrics are centred, otherwise Gravity.START.
    private final int getLyricGravity() {
        if (isCentered()) {
            return 17;
        }
        return 8388611;
    }

    private final int getRecyclerViewWidth() {
        return this.recyclerView.getWidth();
    }

    // Holds off automatic scrolling for five seconds.
    public static final void scheduleScrollRestore(LyricView2 view) {
        view.scrollLockUntil = SystemClock.uptimeMillis() + 5000L;
        // Each call yields a new generation number for the posted runnable, and a repeat call
        // extends the lock from its own time.
        int i = view.scrollGeneration + 1;
        view.scrollGeneration = i;
        view.recyclerView.postDelayed(new LyricScrollRunnable(i, view, 1), 5000L);
    }

    public static final int lyricGravityOf(LyricView2 view) {
        return view.getLyricGravity();
    }

    public static final int viewWidthOf(LyricView2 view) {
        return view.getRecyclerViewWidth();
    }

    public static final Typeface createTypeface(LyricView2 view, int weight) {
        // Reads vf, so setFont assigns vf before calling this.
        return TypefaceCompat.create(view.getContext(), view.vf, weight, false);
    }

    // Falls back to the default typeface when the path is not a file.
    public static Typeface loadTypeface(String path) {
        Typeface typeface = Typeface.DEFAULT;
        if (new File(path).isFile()) {
            return Typeface.createFromFile(path);
        }
        return typeface;
    }

    public FontConfig getFont() {
        return this.font;
    }

    public float getLyricTextSize() {
        return this.lyricTextSize;
    }

    public boolean getShowTranslate() {
        return this.showTranslate;
    }

    @Override // app.lyric2.LyricViewControl
    public final void seekTo(final long positionMs) {
        Object viewHolderReset;
        this.currentPosition = positionMs;
        if (this.lyrics.isEmpty()) {
            // With no lyrics, any highlighted row is unhighlighted and any pending switch is
            // dropped before both indices reset.
            clearFocusedLine();
            resetActiveRange();
            this.currentLine = -1;
            this.focusedLine = -1;
            return;
        }
        // Returns -1 when the position is before every timestamp, which takes the branch below.
        int lineIndex = findLineIndex(positionMs);
        if (lineIndex < 0 || lineIndex >= this.lyrics.size()) {
            clearFocusedLine();
            resetActiveRange();
            this.currentLine = -1;
            this.focusedLine = -1;
            return;
        }
        // A seek into a different line starts a switch; seeks within the same line go to the
        // resync further down.
        if (lineIndex != this.currentLine) {
            this.currentLine = lineIndex;
            int i = this.focusedLine;
            // With no valid highlighted row, or one already on the new line, the highlight moves
            // at once; for example, the first seek after setLyrics has focusedLine -1.
            if (i < 0 || i >= this.lyrics.size() || i == lineIndex) {
                resetActiveRange();
                startLineTransition(i, lineIndex, positionMs);
                scrollToLine(lineIndex, false);
                return;
            } else {
                // Defer the highlight switch slightly so the previous line can finish.
                if (i >= 0 && i < this.lyrics.size() && lineIndex >= 0 && lineIndex < this.lyrics.size()) {
                    // Records the pending pair, and the new token differs from the one given to
                    // any runnable posted earlier.
                    this.animFromLine = i;
                    this.animToLine = lineIndex;
                    this.highlightTime = positionMs;
                    int i2 = this.animationToken + 1;
                    this.animationToken = i2;
                    this.recyclerView.postDelayed(new LyricScrollRunnable(i2, this, 0), 120L);
                } else {
                    resetActiveRange();
                }
                // Scrolling starts at once even though the highlight switch waits 120 ms.
                scrollToLine(lineIndex, false);
                return;
            }
        }
        // A pending switch into this same line only takes the newer position; otherwise the
        // highlighted row, if it is bound, has its timing resynced.
        if (this.animToLine != lineIndex || this.animFromLine == -1) {
            if (this.focusedLine == lineIndex && (viewHolderReset = this.recyclerView.findViewHolderForAdapterPosition(lineIndex)) != null) {
                LyricViewHolder2 lyricViewHolder2 = viewHolderReset instanceof LyricViewHolder2 ? (LyricViewHolder2) viewHolderReset : null;
                if (lyricViewHolder2 != null) {
                    LyricTextView lyricTextView = lyricViewHolder2.lyricText;
                    if (lyricTextView != null) {
                        LyricPlayerControl lyricPlayerControl = this.playerControl;
                        // playerControl is cast to LyricFragment here, so another
                        // LyricPlayerControl implementation would throw ClassCastException; a null
                        // control counts as not playing.
                        boolean playing = lyricPlayerControl != null && ((PlaybackState) ((PlayerState) ((Lazy) ((LyricFragment) lyricPlayerControl).lyricStateHolder).getValue()).playbackState.getValue()).isPlaying;
                        // Restarts the row's clock, with elapsedTime set to the seek position and
                        // playStartTime to the current uptime, before the row redraws its
                        // highlight.
                        lyricTextView.elapsedTime = positionMs;
                        lyricTextView.playStartTime = SystemClock.uptimeMillis();
                        lyricTextView.isPlaying = playing;
                        lyricTextView.updatePlaybackPosition(lyricTextView.getCurrentTime());
                        lyricTextView.scheduleHighlightFrame();
                        return;
                    }
                    return;
                }
                return;
            }
            return;
        }
        // The pending switch then commits with this newest position.
        this.highlightTime = positionMs;
    }

    @Override // app.lyric2.LyricViewControl
    public void setFont(FontConfig fontConfig) {
        if (fontConfig.equals(this.font)) {
            return;
        }
        boolean zIsEnabled = fontConfig.isEnabled;
        int translateFontWeight = fontConfig.translateFontWeight;
        int lyricFontWeight = fontConfig.lyricFontWeight;
        boolean variableFontEnabled = fontConfig.isVariableFontEnabled;
        if (zIsEnabled && variableFontEnabled) {
            this.vf = loadTypeface(fontConfig.font);
            LyricView2 lyricView2 = this;
            this.fontLyric = createTypeface(lyricView2, lyricFontWeight);
            this.fontTranslation = createTypeface(lyricView2, translateFontWeight);
        } else if (!zIsEnabled && variableFontEnabled) {
            this.vf = Typeface.DEFAULT;
            LyricView2 lyricView22 = this;
            this.fontLyric = createTypeface(lyricView22, lyricFontWeight);
            this.fontTranslation = createTypeface(lyricView22, translateFontWeight);
        } else if (zIsEnabled && !variableFontEnabled) {
            this.vf = Typeface.DEFAULT;
            this.fontLyric = loadTypeface(fontConfig.lyricFont);
            this.fontTranslation = loadTypeface(fontConfig.translateFont);
        } else {
            this.vf = Typeface.DEFAULT;
            LyricView2 lyricView23 = this;
            this.fontLyric = createTypeface(lyricView23, 1000);
            this.fontTranslation = createTypeface(lyricView23, 600);
        }
        this.font = fontConfig;
        this.adapter.notifyDataSetChanged();
    }

    @Override // app.lyric2.LyricViewControl
    public void setLyricTextSize(float f) {
        this.lyricTextSize = f;
        this.adapter.notifyDataSetChanged();
    }

    @Override // app.lyric2.LyricViewControl
    public void setShowTranslate(boolean z) {
        this.showTranslate = z;
        this.adapter.notifyDataSetChanged();
    }

    public final float getTranslationTextSize() {
        return getLyricTextSize() - 7;
    }

    public final void clearFocusedLine() {
        resetActiveRange();
        // Autoboxed so that -1, meaning no highlighted row, maps to null and is skipped.
        Integer numValueOf = this.focusedLine;
        Integer num = numValueOf.intValue() != -1 ? numValueOf : null;
        if (num != null) {
            int iIntValue = num.intValue();
            // focusedLine is cleared before the payload is sent, and currentPosition serves as its
            // time.
            this.focusedLine = -1;
            notifyLineState(iIntValue, LyricStatusValues.UNHIGHLIGHT, this.currentPosition);
        }
    }

    public final void resetActiveRange() {
        // Returns early when nothing is pending, so the token only changes when a pending switch
        // is actually dropped.
        if (this.animFromLine == -1 && this.animToLine == -1) {
            return;
        }
        this.animFromLine = -1;
        this.animToLine = -1;
        this.highlightTime = 0L;
        // The new token differs from the value given to the runnable posted in seekTo.
        this.animationToken++;
    }

    // Index of the line with the latest start time not after j, or -1.
    public final int findLineIndex(long j) {
        // A single pass that does not assume sorted lines; >= lets a later line with an equal
        // timestamp win. Timestamps 0, 1000, 1000 and 3000 with j 1500 give 2.
        int size = this.lyrics.size();
        long j2 = Long.MIN_VALUE;
        int i = -1;
        for (int i2 = 0; i2 < size; i2++) {
            long timestamp = ((Lyric) this.lyrics.get(i2)).timestamp;
            if (timestamp <= j && timestamp >= j2) {
                i = i2;
                j2 = timestamp;
            }
        }
        return i;
    }

    public final boolean isCentered() {
        // AlphabetIndex.isReady forces centering regardless of centralLyric.
        if (AlphabetIndex.isReady) {
            return true;
        }
        if (this.centralLyric) {
            return true;
        }
        return false;
    }

    public final void notifyLineState(int i, LyricStatus lyricStatus, long j) {
        if (i < 0 || i >= this.lyrics.size()) {
            return;
        }
        // The payload lets the adapter update just this row's state instead of rebinding it fully.
        this.adapter.notifyItemChanged(i, new LyricPayload(lyricStatus, j));
    }

    public final void scrollToLine(int i, boolean z) {
        // Out-of-range indices and lines with empty content are never scroll targets.
        if (i < 0 || i >= this.lyrics.size() || ((Lyric) this.lyrics.get(i)).content.length() == 0) {
            return;
        }
        // A forced call ignores the lock; otherwise scrolling waits until uptime passes
        // scrollLockUntil.
        if (z || SystemClock.uptimeMillis() >= this.scrollLockUntil) {
            Context context = getContext();
            LyricSmoothScroller lyricSmoothScroller = new LyricSmoothScroller(context, isCentered() || this.highlightCentral);
            lyricSmoothScroller.setTargetPosition(i);
            this.layoutManager.startSmoothScroll(lyricSmoothScroller);
        }
    }

    public final void startLineTransition(int i, int i2, long j) {
        if (i2 < 0 || i2 >= this.lyrics.size()) {
            return;
        }
        // focusedLine names the new row before either payload goes out.
        this.focusedLine = i2;
        notifyLineState(i2, LyricStatusValues.HIGHLIGHT, j);
        // The old row is unhighlighted only when it is valid and differs from the new one.
        if (i < 0 || i >= this.lyrics.size() || i == i2) {
            return;
        }
        notifyLineState(i, LyricStatusValues.UNHIGHLIGHT, j);
    }

    public final void refreshHighlight() {
        // A pending pair with either index out of range is dropped with no row update.
        if (this.animFromLine < 0 || this.animFromLine >= this.lyrics.size() || this.animToLine < 0 || this.animToLine >= this.lyrics.size()) {
            resetActiveRange();
            return;
        }
        // Commits only if the position is still in animToLine and the pair is a real move; a later
        // seek into another line leaves nothing to commit here.
        if (this.currentLine != this.animToLine || this.animFromLine == this.animToLine) {
            resetActiveRange();
            return;
        }
        // The values are copied first because resetActiveRange clears them.
        int i = this.animFromLine;
        int i2 = this.animToLine;
        long j = this.highlightTime;
        resetActiveRange();
        startLineTransition(i, i2, j);
    }

    @Override // app.lyric2.LyricViewControl
    public void setHighlightCentral(boolean z) {
        this.highlightCentral = z;
    }

    @Override // app.lyric2.LyricViewControl
    public void setCentralLyric(boolean z) {
        if (this.centralLyric == z) {
            return;
        }
        this.centralLyric = z;
        // Only rebinds, because the adapter's centering follows isCentered rather than a separate
        // flag.
        this.adapter.notifyDataSetChanged();
    }

    @Override // app.lyric2.LyricViewControl
    @SuppressLint({"NotifyDataSetChanged"})
    public void setLyrics(List<Lyric> list) {
        this.lyrics.clear();
        this.lyrics.addAll(list);
        this.currentLine = -1;
        this.focusedLine = -1;
        this.currentPosition = 0L;
        // Drops any pending switch and changes the token before the list is shown.
        resetActiveRange();
        this.needsScroll = false;
        this.scrollLockUntil = 0L;
        // Makes the generation differ from the value given to any earlier scheduleScrollRestore
        // runnable.
        this.scrollGeneration++;
        this.adapter.notifyDataSetChanged();
        // An empty list stops after clearing the rows, with no scroll and no payload.
        if (this.lyrics.isEmpty()) {
            return;
        }
        scrollToLine(0, true);
        notifyLineState(0, LyricStatusValues.IDLE, 0L);
    }

    @Override // app.lyric2.LyricViewControl
    public void setPlayerControl(LyricPlayerControl lyricPlayerControl) {
        this.playerControl = lyricPlayerControl;
    }

    @Override // app.lyric2.LyricViewControl
    public final void scrollLyric(int i, int i2, int i3) {
        // The colors are kept on this view, and the rebind redraws every row.
        this.normalColor = i;
        this.highlightColor = i2;
        this.translationColor = i3;
        this.adapter.notifyDataSetChanged();
    }

    @Override // app.lyric2.LyricViewControl
    public final void setCurrentLine(int i, int i2, int i3) {
        Resources resources = getResources();
        // Resolves the three color resource ids without a theme and passes them to scrollLyric in
        // the same order.
        scrollLyric(resources.getColor(i, null), getResources().getColor(i2, null), getResources().getColor(i3, null));
    }
}
