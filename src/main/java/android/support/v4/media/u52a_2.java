/*
 * Collects independent static helpers: fetching the global Koin container, applying a fragment
 * view state, and cancelling coroutine jobs and channels. It also fuses flows with defaults chosen
 * by a bit mask, builds strings, replaces grid spacing decorations, and maps integer codes to
 * fixed names. No helper keeps state; each works only on its arguments or global singletons.
 */
package android.support.v4.media;

import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import io.garritec.tools.knee.runtime.compiler.KneeSuspendInvoker;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import valbevel.ValbeVel;
import valbevel.wear.recycler.SmoothGridRecyclerView;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.internal.FusibleFlow;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.CancellableContinuationImpl;

import operations.ViewOperation;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.ReceiveChannel;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import org.koin.core.context.GlobalContext;

import app.recycler.grid.GridSpacingDecoration;
import app.recycler.grid.SpacingItemDecoration;

public abstract class u52a_2 {
    /**
     * Fails with IllegalStateException instead of returning null when GlobalContext holds no Koin
     * instance.
     */
    public static org.koin.core.Koin Ϳ() {
        org.koin.core.Koin koin = GlobalContext.INSTANCE.getOrNull();
        if (koin == null) {
            throw new IllegalStateException("KoinApplication has not been started");
        }
        return koin;
    }

    // Applies the target state of a fragment view: remove, show, hide (gone) or make invisible.
    public static final void Ԩ(int i11, View view, ViewGroup viewGroup) {
        FragmentManager.isLoggingEnabled(2);
        // The state is expected to be 0 to 3, matching the branches below; any other value leaves
        // the view untouched.
        int state = ViewOperation.stateOf(i11);
        ViewGroup viewGroup2 = null;
        if (state != 0) {
            if (state == 1) {
                if (FragmentManager.isLoggingEnabled(2)) {
                    view.toString();
                }
                ViewParent parent = view.getParent();
                // The view is added to the given container only when it has no ViewGroup parent,
                // so a view already attached elsewhere is shown where it is, not moved or added
                // twice.
                if ((parent instanceof ViewGroup ? (ViewGroup) parent : viewGroup2) == null) {
                    if (FragmentManager.isLoggingEnabled(2)) {
                        view.toString();
                        viewGroup.toString();
                    }
                    viewGroup.addView(view);
                }
                // 0, 8 and 4 are View.VISIBLE, View.GONE and View.INVISIBLE.
                view.setVisibility(0);
            } else if (state == 2) {
                if (FragmentManager.isLoggingEnabled(2)) {
                    view.toString();
                }
                view.setVisibility(8);
            } else if (state == 3) {
                if (FragmentManager.isLoggingEnabled(2)) {
                    view.toString();
                }
                view.setVisibility(4);
            }
        } else {
            ViewParent parent2 = view.getParent();
            // Removal uses the view's actual parent, not the passed container, and does nothing
            // for a detached view.
            if (parent2 instanceof ViewGroup) {
                viewGroup2 = (ViewGroup) parent2;
            }
            if (viewGroup2 != null) {
                if (FragmentManager.isLoggingEnabled(2)) {
                    view.toString();
                    viewGroup2.toString();
                }
                viewGroup2.removeView(view);
            }
        }
    }

    public static void ԩ(Job coroutineCallbackHolder) {
        // A null cause makes the job cancel with a default CancellationException.
        coroutineCallbackHolder.cancel(null);
    }

    public static void Ԫ(ReceiveChannel dataSourceHolder) {
        dataSourceHolder.cancel((java.util.concurrent.CancellationException) null);
    }

    // Bits of the mask select the default context, capacity and overflow strategy.
    public static Flow ԫ(FusibleFlow fusibleFlow, CoroutineContext coroutineContext, int i11, BufferOverflow bufferOverflow, int i12) {
        // For example, mask 6 keeps the given context but uses capacity -3 and SUSPEND, while mask
        // 0 passes all three arguments through unchanged.
        return fusibleFlow.fuse((i12 & 1) != 0 ? EmptyCoroutineContext.INSTANCE : coroutineContext, (i12 & 2) != 0 ? -3 : i11,
                (i12 & 4) != 0 ? BufferOverflow.SUSPEND : bufferOverflow);
    }

    public static DisplayMetrics Ԭ(ValbeVel valbeVel) {
        return valbeVel.getContext().getResources().getDisplayMetrics();
    }

    public static KneeSuspendInvoker ԭ(CancellableContinuationImpl host, CancellableContinuationImpl invokerHost) {
        // initCancellability is called on host, not on invokerHost, and always before the invoker
        // is created.
        host.initCancellability();
        return new KneeSuspendInvoker<>(invokerHost);
    }

    public static ClassCastException Ԯ(Iterator iterator) {
        // Advancing once means an exhausted iterator throws NoSuchElementException and a null
        // element throws NullPointerException. Otherwise the new exception is returned, not
        // thrown, for the caller to throw.
        iterator.next().getClass();
        return new ClassCastException();
    }

    public static Integer ԯ(int i11, HashMap hashMap, Integer num, int i12) {
        // Stores i11 under num and returns i12 regardless of the put, both autoboxed; for example
        // (5, map, 2, 9) maps 2 to 5 and returns 9.
        hashMap.put(num, i11);
        return i12;
    }

    public static String ՠ(int i11, String str) {
        // The number follows the prefix, so (7, "id=") gives "id=7".
        return new StringBuilder(str).append(i11).toString();
    }

    public static String ֈ(RecyclerView recyclerView, StringBuilder sb2) {
        // Appends a space, the view, its adapter, its layout manager and its context to the
        // caller's builder, and returns all of the builder's text, including earlier content.
        sb2.append(" " + recyclerView + ", adapter:" + recyclerView.getAdapter() + ", layout:" + recyclerView.getLayoutManager() + ", context:" + recyclerView.getContext());
        return sb2.toString();
    }

    public static String ֏(String str, Fragment fragment, String str2) {
        return new StringBuilder(str).append(fragment).append(str2).toString();
    }

    public static String ׯ(String str, String str2) {
        return str + str2;
    }

    public static String ؠ(String str, String str2, String str3) {
        return new StringBuilder(str).append(str2).append(str3).toString();
    }

    /**
     * ހ, ށ and ނ change the caller's builder and return all of its text. ށ takes the int last but
     * appends it first, so ށ(sb, "px", 3) on "w=" gives "w=3px".
     */
    public static String ހ(StringBuilder sb2, long j11, String str) {
        sb2.append(j11);
        sb2.append(str);
        return sb2.toString();
    }

    public static String ށ(StringBuilder sb2, String str, int i11) {
        sb2.append(i11);
        sb2.append(str);
        return sb2.toString();
    }

    public static String ނ(StringBuilder sb2, String str, String str2) {
        sb2.append(str);
        sb2.append(str2);
        return sb2.toString();
    }

    /**
     * ރ and ބ return the unfinished builder so the caller can keep appending.
     */
    public static StringBuilder ރ(long j11, String str, String str2) {
        return new StringBuilder(str).append(j11).append(str2);
    }

    public static StringBuilder ބ(String str, String str2, String str3) {
        return new StringBuilder(str).append(str2).append(str3);
    }

    public static void ޅ() {
        throw null;
    }

    /**
     * Appends four strings in order and returns nothing, so the caller reads the result from its
     * own builder.
     */
    public static void ކ(StringBuilder sb2, String str, String str2, String str3, String str4) {
        sb2.append(str);
        sb2.append(str2);
        sb2.append(str3);
        sb2.append(str4);
    }

    // Replaces any existing spacing decorations with one sized from the given dimension resource.
    public static void އ(SmoothGridRecyclerView smoothGridRecyclerView, int i11, SmoothGridRecyclerView smoothGridRecyclerView2) {
        // The dimension comes from the first view's resources, but the decorations change on the
        // second view.
        float dimension = smoothGridRecyclerView.getResources().getDimension(i11);
        ArrayList list = new ArrayList<>();
        int itemDecorationCount = smoothGridRecyclerView2.getItemDecorationCount();
        // Matches are collected first and removed afterwards, because removing inside this index
        // loop would shift the positions and the count it walks.
        for (int i12 = 0; i12 < itemDecorationCount; i12++) {
            RecyclerView.ItemDecoration itemDecorationAt = smoothGridRecyclerView2.getItemDecorationAt(i12);
            if (itemDecorationAt instanceof SpacingItemDecoration) {
                list.add(itemDecorationAt);
            }
        }
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            smoothGridRecyclerView2.removeItemDecoration((RecyclerView.ItemDecoration) iterator.next());
        }
        // Decorations of other types stay, and the single new spacing decoration is added after
        // them.
        smoothGridRecyclerView2.addItemDecoration(new SpacingItemDecoration(dimension));
    }

    public static String ވ(String str, String str2, String str3) {
        return str + str2 + str3;
    }

    public static String މ(int i11) {
        // Codes 1 to 9 map to fixed names; any other code throws NullPointerException.
        switch (i11) {
            case 1:
                return "NONE";
            case 2:
                return "LEFT";
            case 3:
                return "TOP";
            case 4:
                return "RIGHT";
            case 5:
                return "BOTTOM";
            case 6:
                return "BASELINE";
            case 7:
                return "CENTER";
            case 8:
                return "CENTER_X";
            case 9:
                return "CENTER_Y";
            default:
                throw null;
        }
    }

    public static String ފ(int i11) {
        // Codes 1 to 10 map to fixed names; unlike މ, any other code returns the text "null"
        // instead of throwing.
        switch (i11) {
            case 1:
                return "BEGIN_ARRAY";
            case 2:
                return "END_ARRAY";
            case 3:
                return "BEGIN_OBJECT";
            case 4:
                return "END_OBJECT";
            case 5:
                return "NAME";
            case 6:
                return "STRING";
            case 7:
                return "NUMBER";
            case 8:
                return "BOOLEAN";
            case 9:
                return "NULL";
            case 10:
                return "END_DOCUMENT";
            default:
                return "null";
        }
    }
}
