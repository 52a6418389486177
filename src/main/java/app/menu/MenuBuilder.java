/*
 * Builds menus as lists of MenuItem2 entries and gives entries the identities a list adapter
 * needs. The add methods append one entry to a caller's list. buildMenu runs a caller's function
 * against a fresh list, then maps each entry through DispatchFunction(20). getItemKey and
 * getDiffId derive an entry's key and diff id from its kind and position.
 */
package app.menu;

import kotlin.NoWhenBranchMatchedException;
import androidx.lifecycle.LiveData;

import app.layout.schema.Node2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import valbevel.activity.DispatchFunction;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import ml.sky233.zero.music.R;

public abstract class MenuBuilder {
    public static void addContentItem(List list, int i, LiveData liveData, Function0 function0) {
        // The long-click slot always gets a no-op here, and the caller's function0 is the click.
        LazyValue noOp = new LazyValue(0);
        // The no-op is LazyValue index 0, whose invoke returns Unit.
        Intrinsics.checkNotNullParameter(list, "<this>");
        Intrinsics.checkNotNullParameter(liveData, "content");
        list.add(new ContentMenuItem(i, liveData, noOp, function0));
    }

    // Bit 2 of mask replaces the content with "", bit 8 replaces the last callback with a no-op
    public static void addTextItem(List list, int i, String str, Function0 function0, int mask) {
        // Example: mask 6 is binary 110, so bit 2 is set and bit 8 is not. The text becomes empty
        // but the caller's callback is kept.
        if ((mask & 2) != 0) {
            str = "";
        }
        // The long-click slot always gets a no-op. The caller's callback is the click unless bit 8
        // is set.
        LazyValue noOp = new LazyValue(0);
        // With bit 8 set, the caller's function0 is dropped and the item does nothing on click.
        Function0 lastCallback = (mask & 8) != 0 ? new LazyValue(0) : function0;
        Intrinsics.checkNotNullParameter(list, "<this>");
        // This check runs after the mask, so a null str passes when bit 2 is set and throws
        // otherwise.
        Intrinsics.checkNotNullParameter(str, "content");
        list.add(new TextMenuItem(i, str, noOp, lastCallback));
    }

    /**
     * Unlike the other add methods, the caller supplies both callbacks, and the result of List.add
     * is returned.
     */
    public static final boolean addIconItem(List list, int i, Node2 node2, Function0 onLongClick, Function0 onClick) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        Intrinsics.checkNotNullParameter(node2, "icon");
        return list.add(new IconMenuItem(i, node2, onLongClick, onClick));
    }

    /**
     * Runs function1 to fill an empty list, then maps each item in order and returns a read-only
     * list. A builder that adds nothing gives an empty list.
     */
    public static final List buildMenu(Function1 function1) {
        ArrayList arrayList = new ArrayList();
        function1.invoke(arrayList);
        Function1 mapper = new DispatchFunction(20);
        kotlin.sequences.Sequence sequence = kotlin.collections.CollectionsKt.asSequence(arrayList);
        ArrayList mapped = new ArrayList();
        for (Iterator iterator = sequence.iterator(); iterator.hasNext();) {
            Object item = iterator.next();
            mapped.add(mapper.invoke(item));
        }
        return kotlin.collections.CollectionsKt.toList(mapped);
    }

    /**
     * Icon, text and content items key on a two-element list of position and shown value, so two
     * items at one position with different content get different keys. Titles key on position
     * alone.
     */
    public static final Object getItemKey(MenuItem2 menuItem2) {
        if (menuItem2 instanceof IconMenuItem) {
            IconMenuItem iconMenuItem = (IconMenuItem) menuItem2;
            return kotlin.collections.CollectionsKt.listOf(new Object[]{Integer.valueOf(iconMenuItem.position), iconMenuItem.icon});
        }
        if (menuItem2 instanceof TextMenuItem) {
            TextMenuItem textMenuItem = (TextMenuItem) menuItem2;
            return kotlin.collections.CollectionsKt.listOf(new Object[]{Integer.valueOf(textMenuItem.position), textMenuItem.text});
        }
        if (menuItem2 instanceof ContentMenuItem) {
            ContentMenuItem contentMenuItem = (ContentMenuItem) menuItem2;
            return kotlin.collections.CollectionsKt.listOf(new Object[]{Integer.valueOf(contentMenuItem.position), contentMenuItem.content});
        }
        // Any MenuItem2 kind not listed here throws NoWhenBranchMatchedException.
        if (!(menuItem2 instanceof DividerMenuItem)) {
            if (menuItem2 instanceof TitleMenuItem) {
                return Integer.valueOf(((TitleMenuItem) menuItem2).position);
            }
            throw new NoWhenBranchMatchedException();
        }
        // Every divider gets the same key, the file_info string resource id.
        return Integer.valueOf(R.string.file_info);
    }

    /**
     * Diff ids pair a kind tag with the position only, unlike getItemKey, so an item whose text or
     * icon changes keeps its diff id.
     */
    public static final MenuDiffId getDiffId(MenuItem2 menuItem2) {
        if (menuItem2 instanceof IconMenuItem) {
            return new MenuDiffId("item", Integer.valueOf(((IconMenuItem) menuItem2).position));
        }
        if (menuItem2 instanceof TextMenuItem) {
            return new MenuDiffId("info", Integer.valueOf(((TextMenuItem) menuItem2).position));
        }
        if (menuItem2 instanceof ContentMenuItem) {
            return new MenuDiffId("liveInfo", Integer.valueOf(((ContentMenuItem) menuItem2).position));
        }
        if (!(menuItem2 instanceof DividerMenuItem)) {
            if (menuItem2 instanceof TitleMenuItem) {
                // Titles are told apart by their label rather than their position.
                return new MenuDiffId("custom", ((TitleMenuItem) menuItem2).label);
            }
            throw new NoWhenBranchMatchedException();
        }
        // All dividers share this id: the file_info string id under the tag label.
        return new MenuDiffId("label", Integer.valueOf(R.string.file_info));
    }
}
