package com.github.selbetor.zero.music.widget;

import androidx.fluidrecyclerview.widget.LinearLayoutManager;

import recycler.PlaylistSnapshot;

import kotlin.jvm.internal.Intrinsics;

public final class LyricViewBackup$CustomLinearLayoutManager extends LinearLayoutManager {
    @Override
    public final void calculateExtraLayoutSpace(PlaylistSnapshot playlistSnapshot, int[] extraLayoutSpace) {
        Intrinsics.checkNotNullParameter(playlistSnapshot, "state");
        Intrinsics.checkNotNullParameter(extraLayoutSpace, "extraLayoutSpace");
        throw null;
    }
}
