/*
 * Draws one lyric line as timed words that are wrapped into rows, with a karaoke-style highlight
 * that advances with the playback position. setLyric builds the word list, taking per-word times
 * from the source when they exist and otherwise splitting the text with WORD_PATTERN and sharing
 * the line's duration by character count. remeasureLines then measures each word with paint, and
 * wrapLines packs the words into LyricLine rows in layoutLines. onMeasure re-wraps for the
 * measured width and sizes the view for those rows plus an optional transliteration row, and
 * onDraw paints them according to highlightState and currentPosition. updatePlaybackPosition moves
 * the state and requests redraws, and generation is bumped on lyric changes and on detach so that
 * scheduleHighlightFrame can stamp each task it posts.
 */
package com.github.selbetor.zero.music.widget.lyric;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.SystemClock;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;

import kotlin.NoWhenBranchMatchedException;

import app.lyric2.HighlightState;
import app.lyric2.LyricLine;
import app.lyric2.LyricPlaceholderA;
import app.lyric2.LyricTask;
import app.lyric2.LyricWord;

import app.lyrics.Agent;
import app.lyrics.Lyric;

import kotlin.ranges.RangesKt;

import kotlin.collections.CollectionsKt;

import kotlin.math.MathKt;

import kotlin.jvm.internal.Intrinsics;


import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class LyricTextView extends View {
    // Latin words (with trailing whitespace) or any other single character
    public static final Pattern WORD_PATTERN;
    public static final LyricPlaceholderA Companion;
    /**
     * paint draws idle and not-yet-reached text and supplies the font metrics and word widths for
     * all layout. highlightPaint draws sung text, unhighlightPaint is used in the UNHIGHLIGHT
     * state, and translationPaint draws the transliteration row at 0.7 times the text size.
     */
    public final TextPaint paint;
    public final TextPaint highlightPaint;
    public final TextPaint unhighlightPaint;
    public final TextPaint translationPaint;
    public Lyric lyric;
    /**
     * Added to the desired height in onMeasure. Its setter does not request layout, so a new value
     * takes effect on the next measure pass.
     */
    public float marginBottomHighlight = 30.0f;
    /**
     * Holds the current List of LyricWord even though it is typed Object, so each use casts it. It
     * is set to an empty list in the constructor and is never null afterward.
     */
    public Object lines;
    /**
     * The rows produced by wrapLines. They are rebuilt on every remeasureLines and onMeasure, so
     * their contents depend on the latest width.
     */
    public List<LyricLine> layoutLines;
    public Typeface typeface;
    public int gravity;
    public HighlightState highlightState;
    public int highlightColor;
    public int defaultColor;
    /**
     * Last position passed to updatePlaybackPosition. onDraw compares it with each word's start
     * and end.
     */
    public long currentPosition;
    public boolean isPlaying;
    public long playStartTime;
    public long elapsedTime;
    public ValueAnimator animator;
    /**
     * Set when a frame task is posted, which keeps scheduleHighlightFrame from posting a second
     * one while the first is pending.
     */
    public boolean highlightScheduled;
    public int generation;
    public int cancelCount;
    public final Lyric getLyric() {
        return this.lyric;
    }
    public final void setLyric(Lyric newValue) {
        // Setting the same lyric again returns early, so the current state, animation and
        // generation stay untouched.
        if(!Intrinsics.areEqual(newValue,this.lyric)) {
            this.lyric=newValue;
            this.highlightState=HighlightState.IDLE;
            this.isPlaying=false;
            // Incrementing generation gives tasks posted for the old lyric a different captured
            // value than the new one.
            this.generation++;
            this.cancelAnimation();
            Lyric current=this.lyric;
            if(current!=null) {
                String content=current.content;
                String text=null;
                // An empty content string is treated like null, which leaves both word and row
                // lists empty.
                if(content!=null&&content.length()>0) {
                    text=content;
                }
                List emptyList=CollectionsKt.emptyList();
                if(text!=null) {
                    List sourceWords=current.words;
                    List words=emptyList;
                    // When the source supplies word timings, they are copied one-for-one into the
                    // view's own LyricWord objects.
                    if(!sourceWords.isEmpty()) {
                        List mapped=new ArrayList(CollectionsKt.collectionSizeOrDefault(sourceWords,10));
                        Iterator wordIterator=sourceWords.iterator();
                        while(wordIterator.hasNext()) {
                            app.lyrics.LyricWord source=(app.lyrics.LyricWord)wordIterator.next();
                            mapped.add(new LyricWord(source.content,source.timestamp,source.nextTimestamp));
                        }
                        words=mapped;
                    } else {
                        String content2=current.content;
                        long start2=current.timestamp;
                        List<String> parts=new ArrayList<>();
                        Matcher m=WORD_PATTERN.matcher(content2);
                        while(m.find()) {
                            String part2=m.group();
                            Intrinsics.checkNotNull(part2);
                            if(part2.length()>0) {
                                parts.add(part2);
                            }
                        }
                        if(!parts.isEmpty()) {
                            long duration2=current.nextTimestamp-start2;
                            // A line whose next timestamp does not come after its start gives
                            // every part a zero-length span at the line start. onDraw's position
                            // >= end test then shows the whole line highlighted once that time is
                            // reached.
                            if(duration2<=0L) {
                                List timed=new ArrayList(CollectionsKt.collectionSizeOrDefault(parts,10));
                                words=timed;
                                for(String part:parts) {
                                    long timestamp=current.timestamp;
                                    timed.add(new LyricWord(part,timestamp,timestamp));
                                }
                            } else {
                                // Spread the line's duration over its parts by character count
                                int totalChars=0;
                                for(String p:parts) {
                                    totalChars+=p.length();
                                }
                                // The divisor is coerced to at least 1. Example: a 1000 ms line
                                // split into "Hello " (6) and "world" (5) gives 11 chars and about
                                // 90.9 ms each, so the words span 0–545 and 545–999 ms from the
                                // start.
                                float charDuration=(float)duration2/(float)(totalChars>=1?totalChars:1);
                                List timed=new ArrayList(CollectionsKt.collectionSizeOrDefault(parts,10));
                                words=timed;
                                float currentOffset=0.0F;
                                for(String part:parts) {
                                    // The offset accumulates as a float and is truncated only per
                                    // word, so rounding does not build up across a long line.
                                    long wordStart=start2+(long)currentOffset;
                                    float wordDuration=(float)part.length()*charDuration;
                                    currentOffset+=wordDuration;
                                    timed.add(new LyricWord(part,wordStart,wordStart+(long)wordDuration));
                                }
                            }
                        }
                    }
                    // lines must be assigned before remeasureLines, which measures that list.
                    // Before the first layout the width is 0, which gives a single row until
                    // onMeasure wraps again.
                    this.lines=words;
                    this.remeasureLines();
                } else {
                    this.lines=emptyList;
                    this.layoutLines=emptyList;
                }
            } else {
                List emptyList=CollectionsKt.emptyList();
                this.lines=emptyList;
                this.layoutLines=emptyList;
            }
            // The row count, and so the height, may change, which is why a layout pass is
            // requested and not only a redraw.
            this.requestLayout();
            this.invalidate();
        }

    }

    public final Typeface getTypeface() {
        return this.typeface;
    }

    public final void setTypeface(Typeface value) {
        if(!Intrinsics.areEqual(this.typeface,value)) {
            Typeface newTypeface=value;
            // A null typeface falls back to Typeface.DEFAULT, so the field never holds null.
            if(value==null) {
                newTypeface=Typeface.DEFAULT;
            }

            this.typeface=newTypeface;
            this.paint.setTypeface(this.typeface);
            this.highlightPaint.setTypeface(this.typeface);
            this.unhighlightPaint.setTypeface(this.typeface);
            this.translationPaint.setTypeface(this.typeface);
            // Word widths depend on the typeface, so the words are measured and wrapped again.
            this.remeasureLines();
            this.requestLayout();
            this.invalidate();
        }

    }

    public final float getTextSize() {
        return this.paint.getTextSize();
    }

    public final void setTextSize(float value) {
        // The comparison uses paint's current size. Only paint is checked, yet all four paints are
        // updated together.
        if(this.paint.getTextSize()!=value) {
            this.paint.setTextSize(value);
            this.highlightPaint.setTextSize(value);
            this.unhighlightPaint.setTextSize(value);
            // The transliteration row uses 70% of the size, so 16 px text gives 11.2 px
            // transliteration.
            this.translationPaint.setTextSize(value*0.7F);
            this.remeasureLines();
            this.requestLayout();
            this.invalidate();
        }

    }

    public final int getGravity() {
        return this.gravity;
    }

    public final void setGravity(int value) {
        if(this.gravity!=value) {
            this.gravity=value;
            // Gravity only shifts rows horizontally in calculateOffsetX and does not change
            // wrapping, so a redraw is enough.
            this.invalidate();
        }

    }

    public final int getHighlightColor() {
        return this.highlightColor;
    }

    public final void setHighlightColor(int value) {
        this.highlightColor=value;
        this.highlightPaint.setColor(this.highlightColor);
        this.invalidate();
    }

    public final int getDefaultColor() {
        return this.defaultColor;
    }

    public final void setDefaultColor(int value) {
        this.defaultColor=value;
        this.paint.setColor(this.defaultColor);
        // unhighlightPaint is left unchanged while the view is in the UNHIGHLIGHT state, so text
        // drawn in that state keeps its current color.
        if(this.highlightState!=HighlightState.UNHIGHLIGHT) {
            this.unhighlightPaint.setColor(this.defaultColor);
        }

        this.translationPaint.setColor(this.defaultColor);
        this.invalidate();
    }

    public final float getMarginBottomHighlight() {
        return this.marginBottomHighlight;
    }

    public final void setMarginBottomHighlight(float value) {
        this.marginBottomHighlight=value;
    }

    public final void updatePlaybackPosition(long pos) {
        this.currentPosition=pos;
        Lyric current=this.lyric;
        if(current!=null) {
            Lyric line=current;
            // The state becomes HIGHLIGHT once the position reaches the line's timestamp and IDLE
            // before it. With a timestamp of 5000, position 4990 gives IDLE and 5010 gives
            // HIGHLIGHT; this method never produces UNHIGHLIGHT.
            HighlightState newState=pos>=line.timestamp?HighlightState.HIGHLIGHT:HighlightState.IDLE;
            if(this.highlightState!=newState) {
                this.highlightState=newState;
                this.cancelAnimation();
                this.postInvalidateOnAnimation();
            } else if(this.highlightState==HighlightState.HIGHLIGHT) {
                this.postInvalidateOnAnimation();
            }
        }

    }

    public final void cancelAnimation() {
        // cancelCount counts every call, including calls made when no animator exists.
        this.cancelCount++;
        ValueAnimator current=this.animator;
        if(current!=null) {
            current.cancel();
        }

        this.animator=(ValueAnimator)null;
    }

    public final long getCurrentTime() {
        // While playing, this adds the uptime elapsed since playStartTime to the stored
        // elapsedTime. Example: elapsed 2000, started at uptime 10000, now 10500 gives 2500. When
        // not playing it returns elapsedTime unchanged.
        return this.isPlaying?SystemClock.uptimeMillis()-this.playStartTime+this.elapsedTime:this.elapsedTime;
    }

    public final void wrapLines(float availableWidth) {
        if(((List)this.lines).isEmpty()) {
            this.layoutLines=CollectionsKt.emptyList();
        } else if(availableWidth<=0.0F) {
            Object words=this.lines;
            double sum=0.0D;
            Iterator iterator=((Iterable)words).iterator();

            while(iterator.hasNext()) {
                sum+=(double)((LyricWord)iterator.next()).width;
            }

            this.layoutLines=CollectionsKt.listOf(new LyricLine((List)words,(float)sum));
        } else {
            // Greedy wrapping: a row is closed when the next word would overflow, but only if the
            // row already holds a word, so a word wider than the space gets a row of its own.
            // Example: widths 40, 50, 30 with 100 available give rows [40, 50] (width 90) and
            // [30].
            List buffread=new ArrayList();
            List currentLine=new ArrayList();
            float currentLineWidth=0.0F;

            LyricWord word;
            float wordWidth;
            // The width is added in the loop's update step, after any reset, so a new row starts
            // with the width of the word that broke the previous one.
            for(Iterator iterator=((Iterable)this.lines).iterator(); iterator.hasNext(); currentLineWidth+=wordWidth) {
                word=(LyricWord)iterator.next();
                wordWidth=word.width;
                if(currentLineWidth+wordWidth>availableWidth&&!currentLine.isEmpty()) {
                    buffread.add(new LyricLine(currentLine,currentLineWidth));
                    currentLine=new ArrayList();
                    currentLineWidth=0.0F;
                }

                currentLine.add(word);
            }

            // Flushes the last row, which the loop never closes itself.
            if(!currentLine.isEmpty()) {
                buffread.add(new LyricLine(currentLine,currentLineWidth));
            }

            this.layoutLines=buffread;
        }

    }

    public final void scheduleHighlightFrame() {
        Lyric it=this.lyric;
        // A task is posted only while playing and highlighting, before the line's next timestamp,
        // and with none already pending. The task carries the generation captured at posting time.
        if(it!=null&&this.isPlaying&&this.highlightState==HighlightState.HIGHLIGHT&&this.getCurrentTime()<=it.nextTimestamp&&!this.highlightScheduled) {
            final int capturedGeneration=this.generation;
            this.highlightScheduled=true;
            this.postOnAnimation(new LyricTask(capturedGeneration,0,this));
        }

    }

    public final float calculateOffsetX(float lineWidth) {
        int effectiveGravity=this.gravity;
        // A Secondary agent line is forced to END alignment unless the gravity is exactly CENTER.
        if(effectiveGravity!=Gravity.CENTER) {
            Lyric current=this.lyric;
            if((current!=null?current.agent:null)==Agent.Secondary) {
                effectiveGravity=Gravity.END;
            }
        }

        float offsetX;
        // Gravity is compared for equality, so any value other than CENTER or END aligns to the
        // left padding. Example: width 400 and row 200 give 100 when centered (padding ignored),
        // and 184 at END with 16 right padding.
        if(effectiveGravity!=Gravity.CENTER) {
            if(effectiveGravity!=Gravity.END) {
                offsetX=(float)this.getPaddingLeft();
            } else {
                offsetX=(float)this.getWidth()-lineWidth-(float)this.getPaddingRight();
            }
        } else {
            offsetX=((float)this.getWidth()-lineWidth)/(float)2;
        }

        return offsetX;
    }

    public final void remeasureLines() {
        Iterator iterator=((Iterable)this.lines).iterator();

        while(iterator.hasNext()) {
            LyricWord it=(LyricWord)iterator.next();
            // Widths come from the base paint only. The highlight and unhighlight paints share its
            // size and typeface, so their text lines up with these widths.
            it.width=this.paint.measureText(it.text);
        }

        this.wrapLines((float)this.getWidth()-(float)this.getPaddingLeft()-(float)this.getPaddingRight());
    }

    @Override
    public final void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas,"canvas");
        super.onDraw(canvas);
        Lyric current=this.lyric;
        TextPaint basePaint=this.paint;
        float lineHeight;
        float baseline;
        HighlightState state;
        // Any lyric with text is drawn as rows; a missing lyric or empty content falls through to
        // the placeholder at the end.
        if(current!=null&&current.content.length()!=0) {
            Paint.FontMetrics fm=basePaint.getFontMetrics();
            lineHeight=fm.descent-fm.ascent;
            // At least one row is counted, so an empty layout still reserves one line of height,
            // matching onMeasure.
            int totalLines=this.layoutLines.isEmpty()?1:this.layoutLines.size();
            current=this.lyric;
            String extraText=current!=null?current.transliteration:null;
            int extraLines=extraText!=null&&extraText.length()!=0?1:0;
            float textHeight=(float)(totalLines+extraLines)*lineHeight;
            // Top of the text block, centered vertically. Example: height 200, lineHeight 40, two
            // rows plus transliteration gives a 120 px block starting at 40 plus top padding.
            float curvey=((float)this.getHeight()-textHeight)/(float)2+(float)this.getPaddingTop();
            current=this.lyric;
            String translationText=current!=null?current.transliteration:null;
            boolean isEmpty=translationText==null||translationText.length()==0;

            if(!isEmpty) {
                Lyric translationLyric=this.lyric;
                Intrinsics.checkNotNull(translationLyric);
                translationText=translationLyric.transliteration;
                Paint.FontMetrics tfm=this.translationPaint.getFontMetrics();
                // Font ascent is negative, so subtracting it moves from the block top down to the
                // baseline.
                baseline=curvey-tfm.ascent;
                canvas.drawText(translationText,this.calculateOffsetX(this.translationPaint.measureText(translationText)),baseline,this.translationPaint);
                // The transliteration sits above the word rows and advances by the base line
                // height even though it is drawn smaller.
                curvey+=lineHeight;
            }

            Iterator lineIterator=this.layoutLines.iterator();

            while(lineIterator.hasNext()) {
                LyricLine line=(LyricLine)lineIterator.next();
                Paint.FontMetrics lineFm=this.paint.getFontMetrics();
                float startY=curvey-lineFm.ascent;
                float xOffset=this.calculateOffsetX(line.width);
                Iterator wordIterator=line.words.iterator();

                while(wordIterator.hasNext()) {
                    LyricWord word=(LyricWord)wordIterator.next();
                    float width=word.width;
                    String text=word.text;
                    state=this.highlightState;
                    // The branch is picked by the enum ordinal: 0 draws in the base paint, 1 fills
                    // each word by playback progress, and 2 uses unhighlightPaint.
                    switch(state.ordinal()) {
                    case 0:
                        canvas.drawText(text,xOffset,startY,this.paint);
                        break;
                    case 1:
                        long position=this.currentPosition;
                        long end=word.end;
                        TextPaint highlight=this.highlightPaint;
                        // Words already finished are drawn fully highlighted, and words not yet
                        // started are drawn in the base paint.
                        if(position>=end) {
                            canvas.drawText(text,xOffset,startY,highlight);
                            break;
                        }

                        long start=word.start;
                        if(position<start) {
                            canvas.drawText(text,xOffset,startY,this.paint);
                            break;
                        }

                        // Partially highlight the word currently being sung
                        float duration=(float)(end-start);
                        float progress=0.0F;
                        if(duration>0.0F) {
                            // Example: a word spanning 1000–1500 ms at position 1200 gives
                            // progress 0.4, so 20 px of a 50 px word are highlighted.
                            progress=RangesKt.coerceIn((float)(position-start)/duration,0.0F,1.0F);
                        }
                        float highlightWidth=width*progress;
                        canvas.drawText(text,xOffset,startY,this.paint);
                        canvas.save();
                        // The full word is drawn in the base paint first, then redrawn in the
                        // highlight paint clipped to the sung width and the font's
                        // ascent-to-descent band. save and restore keep that clip off later words.
                        canvas.clipRect(xOffset,startY+lineFm.ascent,xOffset+highlightWidth,startY+lineFm.descent);
                        canvas.drawText(text,xOffset,startY,highlight);
                        canvas.restore();
                        break;
                    case 2:
                        canvas.drawText(text,xOffset,startY,this.unhighlightPaint);
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                    }

                    // Advancing by the measured width, which includes any trailing whitespace
                    // captured with the word, spaces words without extra gaps.
                    xOffset+=word.width;
                }

                curvey+=lineHeight;
            }
            return;
        }

        Paint.FontMetrics fm2=basePaint.getFontMetrics();
        lineHeight=fm2.descent-fm2.ascent;
        float height=(float)this.getHeight();
        float paddingTop=(float)this.getPaddingTop();
        // Fallback for a missing lyric or empty content: a fixed placeholder string drawn in the
        // base paint, centered vertically and aligned with the same gravity rules.
        baseline=(height-lineHeight)/(float)2+paddingTop-this.paint.getFontMetrics().ascent;
        canvas.drawText("暂无歌词",this.calculateOffsetX(this.paint.measureText("暂无歌词")),baseline,this.paint);
    }

    @Override
    public final void onDetachedFromWindow() {
        // Stops playback timing, bumps generation so already-posted tasks hold an older value, and
        // cancels the animator before the view leaves the window.
        this.isPlaying=false;
        ++this.generation;
        this.cancelAnimation();
        super.onDetachedFromWindow();
    }

    @Override
    public final void onMeasure(int widthMeasureSpec,int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec,heightMeasureSpec);
        // The width is taken as the spec size whatever the mode, and the words are re-wrapped for
        // it before the height is computed.
        int measuredWidth=MeasureSpec.getSize(widthMeasureSpec);
        this.wrapLines((float)measuredWidth-(float)this.getPaddingLeft()-(float)this.getPaddingRight());
        Paint.FontMetrics fm=this.paint.getFontMetrics();
        float lineHeight=fm.descent-fm.ascent;
        int totalLines=this.layoutLines.isEmpty()?1:this.layoutLines.size();
        Lyric current=this.lyric;
        String extraText=current!=null?current.transliteration:null;
        boolean isEmpty=extraText==null||extraText.length()==0;

        int lineCount=totalLines+(isEmpty?0:1);
        // Example: lineHeight 40, two rows plus transliteration, no padding and the default 30
        // margin give 150, which is then resolved against the height spec.
        float desiredHeight=(float)(lineCount>=1?lineCount:1)*lineHeight+(float)this.getPaddingTop()+(float)this.getPaddingBottom()+this.marginBottomHighlight;
        this.setMeasuredDimension(measuredWidth,resolveSize(MathKt.roundToInt(desiredHeight),heightMeasureSpec));
    }

    public LyricTextView(Context context) {
        this(context,null);
    }

    public LyricTextView(Context context,AttributeSet attrs,int defStyleAttr) {
        super(context,attrs,defStyleAttr);
        this.typeface=Typeface.DEFAULT;
        // 8388611 is Gravity.START, -1 is opaque white, -7829368 is Color.GRAY, and the TextPaint
        // flag 1 is ANTI_ALIAS_FLAG.
        this.gravity=8388611;
        this.highlightState=HighlightState.IDLE;
        this.highlightColor=-1;
        this.defaultColor=-7829368;
        TextPaint newPaint=new TextPaint(1);
        newPaint.setColor(this.defaultColor);
        this.paint=newPaint;
        newPaint=new TextPaint(1);
        newPaint.setColor(this.highlightColor);
        this.highlightPaint=newPaint;
        this.unhighlightPaint=new TextPaint(1);
        newPaint=new TextPaint(1);
        newPaint.setColor(this.defaultColor);
        this.translationPaint=newPaint;
        List emptyList=CollectionsKt.emptyList();
        this.lines=emptyList;
        this.layoutLines=emptyList;
        float textSizeSp=16.0F;
        // Unit 2 is COMPLEX_UNIT_SP, which converts 16 sp to pixels. This call has to come after
        // all four paints exist, because setTextSize updates each of them and remeasures.
        this.setTextSize(TypedValue.applyDimension(2,textSizeSp,this.getContext().getResources().getDisplayMetrics()));
    }

    public LyricTextView(Context context,AttributeSet attrs) {
        this(context,attrs,0);
    }

    static {
        Pattern pattern=Pattern.compile("[A-Za-z0-9'’]+\\s*|.\\s*",32);
        Intrinsics.checkNotNullExpressionValue(pattern,"compile(...)");
        WORD_PATTERN=pattern;
        Companion=new LyricPlaceholderA();
    }
}
