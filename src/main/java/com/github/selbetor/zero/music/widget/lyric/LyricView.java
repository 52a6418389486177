/*
 * Shows timed lyric lines in a RecyclerView and keeps the line that matches the playback position
 * in view. Callers push data and style through the LyricViewControl methods. setLyrics replaces
 * the shared lyrics list that the adapter reads, the font, size, translation and color setters
 * store values and rebind every row, and seekTo maps a position to a line, smooth-scrolls to it
 * and gives the adapter the new current index. scheduleScrollRestore sets scrollLockUntil and
 * scrollGeneration so that scrollToLine skips automatic scrolls for a while, and setLyrics clears
 * that lock.
 */
package com.github.selbetor.zero.music.widget.lyric;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fluidrecyclerview.widget.RecyclerView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;

import ml.sky233.zero.music.R;

import app.lyric2.FontConfig;
import app.lyric2.LyricAdapter;
import app.lyric2.LyricItemDecoration;
import app.lyric2.LyricPlaceholderB;
import app.lyric2.LyricPlayerControl;
import app.lyric2.LyricScrollListener;
import app.lyric2.LyricSmoothScroller;
import app.lyric2.LyricViewControl;
import app.lyric2.LyricTask;

import app.lyrics.Lyric;

import kotlin.collections.CollectionsKt;

import kotlin.collections.IntIterator;

import androidx.core.graphics.TypefaceCompat;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class LyricView extends LinearLayout implements LyricViewControl {
    public static final LyricPlaceholderB Companion = new LyricPlaceholderB();
    public LyricPlayerControl playerControl;
    public Typeface vf;
    public Typeface fontLyric;
    public Typeface fontTranslation;
    /**
     * Last position passed to seekTo, in milliseconds; setLyrics resets it to zero.
     */
    public long currentPosition;
    /**
     * Uptime in milliseconds before which scrollToLine ignores scrolls that are not forced; zero
     * means no lock.
     */
    public long scrollLockUntil;
    /**
     * Increased by scheduleScrollRestore and by setLyrics; scheduleScrollRestore hands the new
     * value to the task it posts.
     */
    public int scrollGeneration;
    public boolean hasScrolled;
    public final RecyclerView recyclerView;
    /**
     * The adapter is built over this same list instance, so setLyrics changes it in place instead
     * of assigning a new list.
     */
    public final ArrayList lyrics = new ArrayList<>();
    public final LyricAdapter adapter = new LyricAdapter(this, lyrics);
    public final CustomLinearLayoutManager layoutManager = new CustomLinearLayoutManager();
    public float lyricTextSize = 20.0f;
    public boolean showTranslate = true;
    public FontConfig font = new FontConfig();
    public boolean highlightCentral = false;
    public boolean centralLyric = false;

    public LyricView(Context context) {
        // Mask 6 sets bits 2 and 4, so the five-argument constructor replaces both attributeSet
        // and the style argument with null and 0.
        this(context, null, 0, 6, null);
    }

    public LyricView(Context context, AttributeSet attributeSet) {
        // Mask 4 keeps the given attributeSet and defaults only the style argument to 0.
        this(context, attributeSet, 0, 4, null);
    }

    public LyricView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        // 1 is LinearLayout.VERTICAL.
        setOrientation(1);
        // Inflates the layout with this view as parent, so lyric_frame becomes a child and
        // findViewById can reach it next.
        LayoutInflater.from(context).inflate(R.layout.view_lyric, this);
        View viewFindViewById = findViewById(R.id.lyric_frame);
        RecyclerView recyclerView = (RecyclerView) viewFindViewById;
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        // The lambda reads centralLyric on every call, so the decoration follows later
        // setCentralLyric changes without being rebuilt.
        recyclerView.addItemDecoration(new LyricItemDecoration(context, this, () -> this.centralLyric));
        recyclerView.addOnScrollListener(new LyricScrollListener(0, this));
        this.recyclerView = recyclerView;
    }

    public LyricView(Context context, AttributeSet attributeSet, int i, int i2, DefaultConstructorMarker marker) {
        this(context, (i2 & 2) != 0 ? null : attributeSet, (i2 & 4) != 0 ? 0 : i);
    }

    private final int getRecyclerViewWidth() {
        return recyclerView.getWidth();
    }

    // Holds off automatic scrolling for five seconds.
    public static final void scheduleScrollRestore(LyricView view) {
        view.scrollLockUntil = SystemClock.uptimeMillis() + 5000L;
        // Each call yields a new generation number for the posted task, and a second call within
        // five seconds extends the lock from the time of that call.
        int i = ++view.scrollGeneration;
        view.recyclerView.postDelayed(new LyricTask(i, view), 5000L);
    }

    public static final int getViewWidth(LyricView view) {
        return view.getRecyclerViewWidth();
    }

    public static final Typeface createTypeface(int weight, LyricView view) {
        // Derives the weight from the base typeface in vf, so vf must be assigned first;
        // TypefaceCompat.create accepts weights from 1 to 1000.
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

    @Override // app.lyric2.LyricViewControl
    public final void seekTo(final long positionMs) {
        this.currentPosition = positionMs;
        if (lyrics.isEmpty()) {
            return;
        }
        // Looks 150 ms ahead, so a line is chosen slightly before its timestamp: at 1850 ms the
        // lookup uses 2000 and picks a line starting at 2000. Math.abs turns a negative sum
        // positive, so -400 ms becomes 250.
        int lineIndex = findLineIndex(Math.abs(150 + positionMs));
        // Returns when no line has started yet or the line is unchanged, so repeated seeks within
        // one line neither scroll nor rebind.
        if (lineIndex == -1 || lineIndex == adapter.currentIndex) {
            return;
        }
        // A non-forced scroll, so it is dropped while the lock is active, but the adapter index
        // below still advances.
        scrollToLine(lineIndex, false);
        adapter.updateCurrentIndex(lineIndex);
    }

    @Override // app.lyric2.LyricViewControl
    public void setFont(FontConfig fontConfig) {
        // An equal config returns early, which avoids reloading typefaces and a full rebind.
        if (fontConfig.equals(font)) {
            return;
        }
        boolean zIsEnabled = fontConfig.isEnabled;
        int translateFontWeight = fontConfig.translateFontWeight;
        int lyricFontWeight = fontConfig.lyricFontWeight;
        boolean variableFontEnabled = fontConfig.isVariableFontEnabled;
        // Four cases from the two flags. Enabled with a variable font loads one file and derives
        // both weights from it. Variable font without enabled applies the weights to the default
        // typeface. Enabled without a variable font loads separate lyric and translation files.
        // Neither flag uses the default typeface at weights 1000 and 600.
        if (zIsEnabled && variableFontEnabled) {
            // vf is set before the createTypeface calls because they read it.
            vf = loadTypeface(fontConfig.font);
            fontLyric = createTypeface(lyricFontWeight, this);
            fontTranslation = createTypeface(translateFontWeight, this);
        } else if (!zIsEnabled && variableFontEnabled) {
            vf = Typeface.DEFAULT;
            fontLyric = createTypeface(lyricFontWeight, this);
            fontTranslation = createTypeface(translateFontWeight, this);
        } else if (zIsEnabled && !variableFontEnabled) {
            vf = Typeface.DEFAULT;
            fontLyric = loadTypeface(fontConfig.lyricFont);
            fontTranslation = loadTypeface(fontConfig.translateFont);
        } else {
            vf = Typeface.DEFAULT;
            fontLyric = createTypeface(1000, this);
            fontTranslation = createTypeface(600, this);
        }
        font = fontConfig;
        // Rebinds every row so that the new typefaces apply at once.
        adapter.notifyDataSetChanged();
    }

    @Override // app.lyric2.LyricViewControl
    public void setLyricTextSize(float f) {
        lyricTextSize = f;
        adapter.notifyDataSetChanged();
    }

    @Override // app.lyric2.LyricViewControl
    public void setShowTranslate(boolean z) {
        showTranslate = z;
        adapter.notifyDataSetChanged();
    }

    public final float getTranslationTextSize() {
        // Seven below the lyric size, so the default 20 gives 13.
        return getLyricTextSize() - 7;
    }

    public final Typeface getVf() {
        return vf;
    }

    public final void setVf(Typeface typeface) {
        this.vf = typeface;
    }

    public final Typeface getFontLyric() {
        return fontLyric;
    }

    public final void setFontLyric(Typeface typeface) {
        this.fontLyric = typeface;
    }

    public final Typeface getFontTranslation() {
        return fontTranslation;
    }

    public final void setFontTranslation(Typeface typeface) {
        this.fontTranslation = typeface;
    }

    public float getLyricTextSize() {
        return lyricTextSize;
    }

    public boolean getShowTranslate() {
        return showTranslate;
    }

    public FontConfig getFont() {
        return font;
    }

    @Override // app.lyric2.LyricViewControl
    public void setHighlightCentral(boolean z) {
        highlightCentral = z;
    }

    @Override // app.lyric2.LyricViewControl
    public void setCentralLyric(boolean z) {
        if (centralLyric == z) {
            return;
        }
        centralLyric = z;
        LyricAdapter adapter = this.adapter;
        // The adapter keeps its own copy of the flag, so both copies are updated before the
        // rebind.
        adapter.centerMode = z;
        adapter.notifyDataSetChanged();
    }

    @Override // app.lyric2.LyricViewControl
    @SuppressLint({"NotifyDataSetChanged"})
    public void setLyrics(List<Lyric> list) {
        ArrayList lyrics = this.lyrics;
        lyrics.clear();
        lyrics.addAll(list);
        this.currentPosition = 0L;
        this.hasScrolled = false;
        // Clears any scroll lock so that later seeks can scroll freely.
        this.scrollLockUntil = 0L;
        // Changes the generation so it no longer equals the value passed by an earlier
        // scheduleScrollRestore.
        this.scrollGeneration++;
        adapter.notifyDataSetChanged();
        // A forced scroll to the top; it does nothing when the new list is empty or its first line
        // has empty content.
        scrollToLine(0, true);
        adapter.updateCurrentIndex(0);
    }

    @Override // app.lyric2.LyricViewControl
    public void setPlayerControl(LyricPlayerControl lyricPlayerControl) {
        this.playerControl = lyricPlayerControl;
    }

    @Override // app.lyric2.LyricViewControl
    public final void scrollLyric(int i, int i2, int i3) {
        // Colors are stored on the adapter itself, in the order inactive, active, translation.
        adapter.inactiveColor = i;
        adapter.activeColor = i2;
        adapter.translationColor = i3;
        adapter.notifyDataSetChanged();
    }

    @Override // app.lyric2.LyricViewControl
    public final void setCurrentLine(int i, int i2, int i3) {
        Resources resources = getResources();
        // Resolves the three color resource ids without a theme and passes them to scrollLyric in
        // the same order.
        scrollLyric(resources.getColor(i, null), getResources().getColor(i2, null), getResources().getColor(i3, null));
    }

    // Index of the latest started line, counted among the lines that start at or before j.
    public final int findLineIndex(long j) {
        // Keeps only the lines whose timestamp is at or before j.
        ArrayList arrayList = new ArrayList();
        for (Object obj : lyrics) {
            if (((Lyric) obj).timestamp <= j) {
                arrayList.add(obj);
            }
        }
        if (arrayList.isEmpty()) {
            return -1;
        }
        // Scans the filtered indices for the highest timestamp, and the strict comparison keeps
        // the earliest of equal timestamps. With timestamps 0, 1000, 2000 and 3000 and j 2150,
        // three lines pass and the result is 2. The index refers to the filtered list, which
        // matches the position in lyrics when lines are in time order.
        IntIterator it = (IntIterator) CollectionsKt.getIndices(arrayList).iterator();
        if (!it.hasNext()) {
            throw new NoSuchElementException();
        }
        int iNextInt = it.nextInt();
        if (!it.hasNext()) {
            return iNextInt;
        }
        long timestamp = ((Lyric) arrayList.get(iNextInt)).timestamp;
        do {
            int iNextInt2 = it.nextInt();
            long timestamp2 = ((Lyric) arrayList.get(iNextInt2)).timestamp;
            if (timestamp < timestamp2) {
                iNextInt = iNextInt2;
                timestamp = timestamp2;
            }
        } while (it.hasNext());
        return iNextInt;
    }

    public final void scrollToLine(int i, boolean z) {
        // Out-of-range indices and lines with empty content are ignored, so blank lines are never
        // scroll targets.
        if (i < 0 || i >= lyrics.size() || ((Lyric) lyrics.get(i)).content.length() == 0) {
            return;
        }
        // A forced call scrolls even while locked; otherwise scrolling waits until uptime passes
        // scrollLockUntil.
        if (z || SystemClock.uptimeMillis() >= scrollLockUntil) {
            Context context = getContext();
            // Either flag makes the scroller use its centering mode.
            boolean z2 = centralLyric || highlightCentral;
            LyricSmoothScroller lyricSmoothScroller = new LyricSmoothScroller(context, z2);
            lyricSmoothScroller.setTargetPosition(i);
            this.layoutManager.startSmoothScroll(lyricSmoothScroller);
        }
    }
}
