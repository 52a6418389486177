/*
 * A LinearLayoutManager subclass whose hook for extra layout space checks that the state and the
 * size array are non-null and then throws, so the array is never filled.
 */
package com.github.selbetor.zero.music.widget;

import androidx.fluidrecyclerview.widget.LinearLayoutManager;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class LyricViewBackup$CustomLinearLayoutManager extends LinearLayoutManager {
    @Override
    public final void calculateExtraLayoutSpace(RecyclerView.State playlistSnapshot, int[] extraLayoutSpace) {
        Intrinsics.checkNotNullParameter(playlistSnapshot, "state");
        Intrinsics.checkNotNullParameter(extraLayoutSpace, "extraLayoutSpace");
        throw null;
    }
}
