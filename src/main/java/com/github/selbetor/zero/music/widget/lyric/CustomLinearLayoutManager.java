/*
 * Tells the RecyclerView to lay out extra space beyond the visible area: a smaller fixed amount at
 * the start and a larger one at the end, both scaled by the density value read from u52a_2.Ԭ.
 */
package com.github.selbetor.zero.music.widget.lyric;

import android.support.v4.media.u52a_2;

import androidx.fluidrecyclerview.widget.LinearLayoutManager;

import valbevel.ValbeVel;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class CustomLinearLayoutManager extends LinearLayoutManager {
    @Override
    public final void calculateExtraLayoutSpace(RecyclerView.State state,int[] extraLayoutSpace) {
        Intrinsics.checkNotNullParameter(state,"state");
        Intrinsics.checkNotNullParameter(extraLayoutSpace,"extraLayoutSpace");
        // Index 0 is the extra space before the visible items and index 1 the space after them.
        // The +0.5f rounds half up before truncation, so at density 2.0 the value 272.5 becomes
        // 272 here and 952.5 becomes 952 below.
        extraLayoutSpace[0] = (int)(u52a_2.Ԭ(ValbeVel.INSTANCE).density*136+0.5f);
        extraLayoutSpace[1] = (int)(u52a_2.Ԭ(ValbeVel.INSTANCE).density*476+0.5f);
    }
}
