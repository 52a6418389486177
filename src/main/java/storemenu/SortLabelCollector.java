/*
 * Suspend transform that turns the current track list and sort order into index items: it takes
 * from each track the initial that matches the order and passes those initials to
 * TrackIndexer.assignIndices. For orders with no initials it yields a single "#" item instead.
 */
package storemenu;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.model.MusicInfo;

import app.playlist2.TrackIndexer;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.collections.CollectionsKt;
import letter.LetterItem;
import kotlin.jvm.functions.Function3;
import app.playback4.SortOrder;

import kotlin.ResultKt;
import kotlin.Unit;
public final class SortLabelCollector extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public List items;
    public SortOrder sortMethod;
    public final StoreMenuViewModel viewModel;

    public SortLabelCollector(StoreMenuViewModel storeMenuViewModel, Continuation continuation) {
        super(3, continuation);
        this.viewModel = storeMenuViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Iterable iterable = this.items;
        SortOrder sortOrder = this.sortMethod;
        ResultKt.throwOnFailure(obj);
        int ordinal = sortOrder.ordinal();
        // Ordinals 3 and 4 skip per-track initials and return only LetterItem("#", 0).
        if (ordinal != 3 && ordinal != 4) {
            // Capacity is the list size, or 10 if the iterable is not a Collection.
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            Iterator it = iterable.iterator();
            while (it.hasNext()) {
                MusicInfo musicInfo = (MusicInfo) it.next();
                int ordinal2 = sortOrder.ordinal();
                // Ordinal 0 takes titleInitial, 1 artistInitial, 2 albumInitial, and any other
                // ordinal an empty string; two tracks with titleInitial A and one with B give [A,
                // A, B] under ordinal 0, in track order.
                arrayList.add(ordinal2 != 0 ? ordinal2 != 1 ? ordinal2 != 2 ? "" : musicInfo.albumInitial : musicInfo.artistInitial : musicInfo.titleInitial);
            }
            // Throws NullPointerException if sortLabels is null.
            this.viewModel.sortLabels.getClass();
            return TrackIndexer.assignIndices(arrayList);
        }
        return CollectionsKt.listOf(new LetterItem("#", 0));
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // A new instance for each call keeps items and sortMethod from being shared; only
        // viewModel is carried over.
        SortLabelCollector sortLabelCollector = new SortLabelCollector(this.viewModel, (Continuation) obj3);
        sortLabelCollector.items = (List) obj;
        sortLabelCollector.sortMethod = (SortOrder) obj2;
        return sortLabelCollector.invokeSuspend(Unit.INSTANCE);
    }
}
