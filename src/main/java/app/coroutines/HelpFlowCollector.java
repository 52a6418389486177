/*
 * Collects flow values for a HelpFragment and opens the helper viewer for each one. Each emitted
 * value must be a Pair of two Strings. The first and second parts become the second and third
 * arguments to HelperViewerLauncher.show, after the fragment's context and before an empty string.
 * The index stored at construction selects a branch, but both branches run the same steps, so the
 * index does not change the outcome.
 */
package app.coroutines;

import android.content.Context;

import app.helper.viewer.HelperViewerLauncher;

import com.github.selbetor.zero.music.oobe.fragment.HelpFragment;
import com.github.selbetor.zero.music.ui.helper.viewer.HelperViewerActivity;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

public final class HelpFlowCollector implements FlowCollector {
    public final int index;
    public final HelpFragment fragment;

    public HelpFlowCollector(HelpFragment helpFragment, int i) {
        this.index = i;
        this.fragment = helpFragment;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object obj, Continuation continuation) {
        int i = this.index;
        HelpFragment helpFragment = this.fragment;
        switch (i) {
            case 0:
                // A value that is not a Pair, or whose parts are not Strings, fails here or at the
                // String casts below with ClassCastException.
                Pair pair = (Pair) obj;
                HelperViewerLauncher helperViewerLauncher = HelperViewerActivity.Companion;
                // requireContext throws when the fragment is not attached, so an emission after
                // detachment raises an exception out of emit into the collecting coroutine.
                Context requireContext = helpFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                String str = (String) pair.getFirst();
                String str2 = (String) pair.getSecond();
                helperViewerLauncher.getClass();
                HelperViewerLauncher.show(requireContext, str, str2, "");
                // Returning Unit without suspending lets the upstream flow emit its next value at
                // once.
                return Unit.INSTANCE;
            default:
                Pair pair2 = (Pair) obj;
                HelperViewerLauncher helperViewerLauncher2 = HelperViewerActivity.Companion;
                Context requireContext2 = helpFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext(...)");
                String str3 = (String) pair2.getFirst();
                String str4 = (String) pair2.getSecond();
                helperViewerLauncher2.getClass();
                HelperViewerLauncher.show(requireContext2, str3, str4, "");
                return Unit.INSTANCE;
        }
    }
}
