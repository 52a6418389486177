package com.github.selbetor.zero.music.widget;

import androidx.fluidrecyclerview.widget.LinearLayoutManager;

import recycler.PlaylistSnapshot;

import internal.Intrinsics;

public final class LyricViewBackup$CustomLinearLayoutManager extends LinearLayoutManager {
    @Override
    public final void calculateExtraLayoutSpace(PlaylistSnapshot playlistSnapshot, int[] extraLayoutSpace) {
        Intrinsics.ԫ(playlistSnapshot, "state");
        Intrinsics.ԫ(extraLayoutSpace, "extraLayoutSpace");
        throw null;
    }
}
