/*
 * A single Comparator class that serves many unrelated orderings, chosen by the kind passed at
 * construction. compare casts both arguments to the type that kind expects, so sorting the wrong
 * objects throws ClassCastException. Most kinds compare one field through ViewUtils.compareValues.
 * Others subtract ints directly or apply several tie-breaking rules in turn. Any kind outside 0 to
 * 12 falls through to the default View ordering.
 */
package app.playlist2;

import android.view.View;

import app.disc.DiscPosition;
import app.layout.LayoutParams;
import app.layout.LayoutRow;
import app.measure.ItemMeasure;
import app.model.MusicInfo;
import app.music.server.LocalIpCandidate;
import app.recycler.ViewHolderPosition;
import app.sort.SortableEntry;
import app.sort.SortableKind;
import app.summary.PlaylistSummary;
import app.view.ViewUtils;

import com.github.selbetor.zero.network.model.AppHelpItem;

import java.util.Comparator;
import java.util.Locale;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class SortComparator implements Comparator {

    /**
     * This must match the element type of the collection being sorted, and it stays fixed for the
     * life of the instance.
     */
    public final int kind;

    public SortComparator(int kind) {
        this.kind = kind;
    }

    public final int compare(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                MusicInfo album = (MusicInfo) obj;
                MusicInfo album2 = (MusicInfo) obj2;
                return ViewUtils.compareValues(album.albumTrack, album2.albumTrack);
            case 1:
                AppHelpItem version = (AppHelpItem) obj;
                AppHelpItem version2 = (AppHelpItem) obj2;
                return ViewUtils.compareValues(version.version, version2.version);
            case 2:
                PlaylistSummary playlistName = (PlaylistSummary) obj;
                PlaylistSummary playlistName2 = (PlaylistSummary) obj2;
                // Lowercasing with Locale.ROOT keeps the order independent of the device language.
                // For example, "apple" now sorts before "Banana", whereas a plain compare would
                // put "Banana" first because 'B' is less than 'a'.
                String lowerCase = playlistName.name.toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                String lowerCase2 = playlistName2.name.toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(lowerCase2, "toLowerCase(...)");
                return ViewUtils.compareValues(lowerCase, lowerCase2);
            case 3:
                LocalIpCandidate priority = (LocalIpCandidate) obj;
                LocalIpCandidate priority2 = (LocalIpCandidate) obj2;
                return ViewUtils.compareValues(priority.priority, priority2.priority);
            case 4:
                DiscPosition discPosition = (DiscPosition) obj;
                DiscPosition discPosition2 = (DiscPosition) obj2;
                // Plain subtraction gives an ascending index; for example, indexes 3 and 5 return
                // -2.
                return discPosition.index - discPosition2.index;
            case 5:
                ViewHolderPosition viewHolderPosition = (ViewHolderPosition) obj;
                ViewHolderPosition viewHolderPosition2 = (ViewHolderPosition) obj2;
                // Entries with a non-null view sort before entries whose view is null.
                if ((viewHolderPosition.view == null) != (viewHolderPosition2.view == null)) {
                    return viewHolderPosition.view == null ? 1 : -1;
                }
                // When both entries are on the same side of that check, pinned entries come first.
                if (viewHolderPosition.pinned != viewHolderPosition2.pinned) {
                    return viewHolderPosition.pinned ? -1 : 1;
                }
                // Next comes position, descending. For example, positions 4 and 7 give 3, so the
                // entry at 7 sorts first; equal positions fall back to offset, ascending.
                int i = viewHolderPosition2.position - viewHolderPosition.position;
                return i != 0 ? i : viewHolderPosition.offset - viewHolderPosition2.offset;
            case 6:
                ItemMeasure measure = (ItemMeasure) obj;
                ItemMeasure measure2 = (ItemMeasure) obj2;
                // The reversed subtraction puts the larger getSize() first; for example, sizes 10
                // and 30 give 20, so the 30 sorts first.
                return measure2.getSize() - measure.getSize();
            case 7:
                // Cases 7 and 8 both order map entries by Integer key, ascending; a key that is
                // not an Integer makes the cast throw.
                Map.Entry left = (Map.Entry) obj;
                Map.Entry right = (Map.Entry) obj2;
                return ViewUtils.compareValues((Integer) left.getKey(), (Integer) right.getKey());
            case 8:
                Map.Entry weight = (Map.Entry) obj;
                Map.Entry weight2 = (Map.Entry) obj2;
                return ViewUtils.compareValues((Integer) weight.getKey(), (Integer) weight2.getKey());
            case 9:
                SortableEntry entry1 = (SortableEntry) obj;
                SortableEntry entry2 = (SortableEntry) obj2;
                return ViewUtils.compareValues(entry1.key, entry2.key);
            case 10:
                SortableKind rank1 = (SortableKind) obj;
                SortableKind rank2 = (SortableKind) obj2;
                return ViewUtils.compareValues(rank1.rank, rank2.rank);
            case 11:
                Comparable comparable = (Comparable) obj;
                Comparable comparable2 = (Comparable) obj2;
                // Uses the elements' natural ordering, so the two elements must be mutually
                // Comparable.
                return comparable.compareTo(comparable2);
            case 12:
                LayoutRow left2 = (LayoutRow) obj;
                LayoutRow right2 = (LayoutRow) obj2;
                // Ascending by top coordinate, computed by subtraction.
                return left2.top - right2.top;
            default:
                // For any other kind, views whose layout params have header set sort after those
                // without it, and ties are broken by ascending order. getLayoutParams must return
                // this app's LayoutParams type, or the cast fails.
                View left3 = (View) obj;
                View right3 = (View) obj2;
                LayoutParams layoutParams1 = (LayoutParams) left3.getLayoutParams();
                LayoutParams layoutParams2 = (LayoutParams) right3.getLayoutParams();
                return layoutParams1.header != layoutParams2.header ? (layoutParams1.header ? 1 : -1) : layoutParams1.order - layoutParams2.order;
        }
    }
}
