package com.github.selbetor.zero.music.widget;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The arc widget clamps its progress to 0..100 and draws it as that share of its sweep. */
@RunWith(RobolectricTestRunner.class)
public class ZeroArcProgressBarTest {

    /** Records the start and sweep of each arc drawn. */
    static final class ArcCanvas extends Canvas {
        final List<float[]> arcs = new ArrayList<>();

        ArcCanvas() {
            super(Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888));
        }

        @Override
        public void drawArc(RectF oval, float startAngle, float sweepAngle, boolean useCenter, Paint paint) {
            arcs.add(new float[]{startAngle, sweepAngle});
        }
    }

    @Test
    public void clampsProgressAndMapsItOntoTheSweep() {
        ZeroArcProgressBar bar = new ZeroArcProgressBar(RuntimeEnvironment.getApplication());
        bar.setProgress(150f);
        assertEquals(100f, bar.getProgress(), 0f);
        bar.setProgress(-20);
        assertEquals(0f, bar.getProgress(), 0f);

        // A 270 degree arc from 135, drawn counter-clockwise: 25 % is 67.5 degrees ending at the arc's end.
        bar.indeterminate = true;
        bar.startAngle = 135f;
        bar.sweepAngle = 270f;
        bar.clockwise = false;
        bar.setProgress(25f);
        bar.layout(0, 0, 200, 200);
        ArcCanvas canvas = new ArcCanvas();
        bar.draw(canvas);

        float[] progressArc = canvas.arcs.get(canvas.arcs.size() - 1);
        assertEquals(67.5f, progressArc[1], 0.001f);
        assertEquals(135f + 270f - 67.5f, progressArc[0], 0.001f);
    }
}
