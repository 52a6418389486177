/*
 * A fragment, built with LyricBindingInflater, that drives two lyric views and acts as their
 * player control. Its constructor prepares a MainViewModel through ViewModelLazyFactory, plus four
 * synchronized lazies from LyricFragmentProvider. init first hands this fragment to both lyric
 * views and then starts a lifecycle-scoped coroutine. execute re-applies the default lyric colors
 * to the tip text and both views. getLyricViews supplies the list that both methods iterate.
 */
package com.github.selbetor.zero.music.ui.main.fragment;

import kotlin.LazyKt;
import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.u52a_2;


import kotlin.collections.CollectionsKt;

import com.github.selbetor.zero.music.databinding.FragmentActivityMainLyricBinding;
import com.github.selbetor.zero.music.widget.lyric.LyricView;
import com.github.selbetor.zero.music.widget.lyric.LyricView2;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.List;

import valbevel.fragment.KoinViewFragmentX;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import app.lyric2.LyricPlayerControl;
import app.lyric2.LyricViewControl;

import main.Action;
import main.MainViewModel;

import ml.sky233.zero.music.R;

import app.player3.LyricBindingInflater;
import app.player3.LyricFragmentProvider;

import app.stats.ViewModelLazyFactory;


public final class LyricFragment extends KoinViewFragmentX<FragmentActivityMainLyricBinding> implements LyricPlayerControl, Action {
    public final Object lyricLazyView;
    public final Object lyricViewModelHolder;
    public final Object lyricStateHolder;
    public final Object lyricLineHolder;
    public final Object lyricColorHolder;

    public LyricFragment() {
        super(LyricBindingInflater.INSTANCE);
        LyricFragmentProvider viewModelProvider = new LyricFragmentProvider(this, 0);
        ViewModelLazyFactory factory = new ViewModelLazyFactory(this, viewModelProvider, 4);
        // NONE skips locking, so the first read must come from a single thread; two concurrent
        // first reads could each run the factory.
        lyricLazyView = LazyKt.lazy(LazyThreadSafetyMode.NONE, factory);
        LyricFragmentProvider lyricViewProvider = new LyricFragmentProvider(this, 1);
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.SYNCHRONIZED;
        // These four use SYNCHRONIZED instead, so each provider runs at most once even under
        // concurrent first reads; they differ only in the integer passed with this.
        lyricViewModelHolder = LazyKt.lazy(mode, lyricViewProvider);
        lyricStateHolder = LazyKt.lazy(mode, new LyricFragmentProvider(this, 2));
        lyricLineHolder = LazyKt.lazy(mode, new LyricFragmentProvider(this, 3));
        lyricColorHolder = LazyKt.lazy(mode, new LyricFragmentProvider(this, 4));
    }

    @Override
    public final ViewModel getViewModel() {
        // The cast holds because this lazy is built by ViewModelLazyFactory; reading it the first
        // time creates the view model.
        return (MainViewModel) ((Lazy) lyricLazyView).getValue();
    }

    @Override
    public final void init() {
        Iterator iterator = getLyricViews().iterator();
        // getLyricViews builds a fresh two-element list from the current binding, so both views
        // receive this fragment as their control before the coroutine is launched.
        while (iterator.hasNext()) {
            ((LyricViewControl) iterator.next()).setPlayerControl(this);
        }
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new u52a_2(this, null, this, 24));
    }

    @Override
    public final void execute() {
        // Any Throwable from binding or resource lookups is caught and wrapped by createFailure,
        // whose value is not kept, so execute always returns normally, though later colors may
        // stay unapplied.
        try {
            ((FragmentActivityMainLyricBinding) getBinding()).tipText.setTextColor(getResources().getColor(R.color.lyric_default, null));
            Iterator iterator = getLyricViews().iterator();
            // The views get raw color resource ids for default, highlight text and highlight
            // translation, while the tip text above receives a color already resolved through
            // getResources.
            while (iterator.hasNext()) {
                ((LyricViewControl) iterator.next()).setCurrentLine(R.color.lyric_default, R.color.lyric_highlight_text, R.color.lyric_highlight_translation_text);
            }
        } catch (Throwable e) {
            kotlin.ResultKt.createFailure(e);
        }
    }

    /**
     * Reads the binding on every call and returns lyricView, then lyricView2.
     * checkNotNullExpressionValue throws a NullPointerException naming the field if either one is
     * null.
     */
    public final List getLyricViews() {
        LyricView view = ((FragmentActivityMainLyricBinding) getBinding()).lyricView;
        Intrinsics.checkNotNullExpressionValue(view, "lyricView");
        LyricView2 view1 = ((FragmentActivityMainLyricBinding) getBinding()).lyricView2;
        Intrinsics.checkNotNullExpressionValue(view1, "lyricView2");
        return CollectionsKt.listOf(new LyricViewControl[]{view, view1});
    }
}
