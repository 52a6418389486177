/*
 * Flow of Item lists for the theme screen. collect wraps the downstream collector in a u795_2
 * built with the ThemeViewModel and 17, then collects the upstream into it, starting the upstream
 * afresh on each call. A suspension marker is passed back so that the caller suspends too;
 * otherwise Unit is returned.
 */
package com.github.selbetor.zero.music.ui.theme;

import java.util.List;

import valbevel.databinding.recycler.Item;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.u795_2;

import app.theme.ThemeViewModel;

public final class ThemeViewModel$special$$inlined$map$1 implements Flow<List<? extends Item>> {
    public final Flow upstream;
    public final ThemeViewModel viewModel;

    public ThemeViewModel$special$$inlined$map$1(Flow flow, ThemeViewModel themeViewModel) {
        this.upstream = flow;
        this.viewModel = themeViewModel;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        u795_2 mappingCollector = new u795_2(flowCollector, this.viewModel, 17);
        Object collect = this.upstream.collect(mappingCollector, continuation);
        return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
    }
}
