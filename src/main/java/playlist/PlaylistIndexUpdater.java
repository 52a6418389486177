/*
 * Provides a function reference bound to a PlaylistDetailViewModel2 and called with each item list
 * the view model's flow emits. While the view model's playingIndex is -1, it finds the first item
 * equal to dataStore.currentTarget and stores that position. It returns Unit at once and never
 * suspends.
 */
package playlist;

import java.util.List;

import kotlin.coroutines.Continuation;

import valbevel.databinding.recycler.Item;

import kotlin.Unit;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
public final class PlaylistIndexUpdater extends FunctionReference implements Function2 {
    @Override
    public final Object invoke(Object listObject, Object continuationObject) {
        List list = (List)listObject;
        Continuation continuation = (Continuation)continuationObject;
        PlaylistDetailViewModel2 playlistDetailViewModel2 = (PlaylistDetailViewModel2)this.receiver;
        Intrinsics.checkNotNullParameter(list, "list");
        // Stays -1 if no item matches, or if the list is empty.
        int foundIndex = -1;
        // The position of the current item is only looked up once.
        if (playlistDetailViewModel2.playingIndex == -1) {
            int index = 0;
            for (Item item : (List<Item>)list) {
                // For example, with items [a, b, c] and currentTarget equal to b, the search stops
                // at index 1.
                if (Intrinsics.areEqual(item, playlistDetailViewModel2.dataStore.currentTarget)) {
                    foundIndex = index;
                    break;
                }
                index++;
            }
            // If nothing matched, -1 is stored again, so the next emitted list is searched as
            // well; after a match, later lists are skipped.
            playlistDetailViewModel2.playingIndex = foundIndex;
        }
        return Unit.INSTANCE;
    }

    public PlaylistIndexUpdater(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
