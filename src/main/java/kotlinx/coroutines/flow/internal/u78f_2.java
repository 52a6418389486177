/*
 * Packs several unrelated two-argument callbacks into one Function2: classId chooses which body
 * invoke runs, and captured supplies the object that body closes over. Branch 0 folds coroutine
 * context elements into a count for a flow collector's context check. Branches 4 and 5 find the
 * next delimiter in a character sequence. Branches 1, 2, 3 and the default open a search-result
 * screen for a keyword, and branches 6 and 7 launch a coroutine on a view model when given an item
 * of the expected type. Calls share no state, and each invoke reads only its two arguments and the
 * captured value.
 */
package kotlinx.coroutines.flow.internal;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelKt;
import com.github.selbetor.zero.music.ui.album.AlbumActivity;
import com.github.selbetor.zero.music.ui.album.result.AlbumSearchResultActivity;
import com.github.selbetor.zero.music.ui.artist.ArtistActivity;
import com.github.selbetor.zero.music.ui.artist.result.ArtistSearchResultActivity;
import com.github.selbetor.zero.music.ui.playlist.detail.PlaylistDetailActivity;
import com.github.selbetor.zero.music.ui.playlist.detail.result.PlaylistSearchResultActivity;
import com.github.selbetor.zero.music.ui.store.result.SearchResultActivity;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.Pair;
import blacklist.BlacklistViewModel;
import app.coroutines.ZeroMultiSuspendLambda;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.CoroutineContext;


import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Job;


import settings.CustomFolderViewModel;
import search.SearchDialog;
import app.model.Blacklist;
import app.model.CustomFolder;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;
import kotlinx.coroutines.internal.ScopeCoroutine;
import kotlinx.coroutines.flow.internal.SafeCollector;
import com.github.selbetor.zero.music.ui.store.StoreViewModel;
import app.media.scan.ResumableTask;
import kotlin.text.StringsKt;

public final class u78f_2 implements Function2 {
    /**
     * Selects the branch of invoke: 0 through 7 each have a case, and any other value, 8 included,
     * runs the store search branch.
     */
    public final int classId;
    /**
     * The object the selected branch casts and uses, such as a collector, activity, delimiter
     * list, char array or view model; it must match that branch's expected type or the cast throws
     * ClassCastException.
     */
    public final Object captured;

    public u78f_2(int classId, Object captured) {
        this.classId = classId;
        this.captured = captured;
    }

    /**
     * Returns an Integer count for branch 0, a Pair of position and match length or null for
     * branches 4 and 5, and Unit for every other branch.
     */
    @Override
    public final Object invoke(Object first, Object second) {
        Unit unit = Unit.INSTANCE;
        Object capturedValue = this.captured;
        switch (this.classId) {
            case 0: {
                // Counts matching context elements; the job element must descend from the collecting job.
                SafeCollector collector = (SafeCollector) capturedValue;
                // Here first is the running count and second is the context element being folded
                // in.
                int count = (Integer) first;
                CoroutineContext.Element element = (CoroutineContext.Element) second;
                CoroutineContext.Key key = element.getKey();
                // The collector's own element under the same key, or null if the collecting
                // context has none.
                CoroutineContext.Element collectElement = collector.collectContext.get(key);
                if (key != Job.Key) {
                    // An element not identical to the collector's own element returns
                    // Integer.MIN_VALUE, which drives the folded count far below zero instead of
                    // adding one.
                    return element != collectElement ? Integer.MIN_VALUE : Integer.valueOf(count + 1);
                }
                Job collectJob = (Job) collectElement;
                Job emissionJob = (Job) element;
                Object emissionParent = null;
                // Climbs the parent chain through ScopeCoroutine links, stopping at the collecting job
                // or at the first non-ScopeCoroutine; a missing parent link yields null.
                while (emissionJob != null) {
                    if (emissionJob == collectJob || !(emissionJob instanceof ScopeCoroutine)) {
                        emissionParent = emissionJob;
                        break;
                    }
                    emissionJob = emissionJob.getParent();
                }
                // Example: if the emitting job is a ScopeCoroutine whose parent is the collecting
                // job, the loop climbs once and stops on collectJob, so no exception is thrown; an
                // emission from an unrelated non-scope job stops at that job and throws.
                if (emissionParent != collectJob) {
                    throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " + emissionParent + ", expected child of " + collectJob + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'").toString());
                } else if (collectJob != null) {
                    count++;
                }
                return count;
            }
            case 1: {
                // Branches 1 and 2 differ only in the captured activity and the results screen
                // they open for the keyword in second; first is unused.
                Context context = (ArtistActivity) capturedValue;
                String keyword = (String) second;
                Intent intent = new Intent(context, ArtistSearchResultActivity.class);
                intent.putExtra("keyword", keyword);
                context.startActivity(intent);
                return unit;
            }
            case 2: {
                Context context = (AlbumActivity) capturedValue;
                String keyword = (String) second;
                Intent intent = new Intent(context, AlbumSearchResultActivity.class);
                intent.putExtra("keyword", keyword);
                context.startActivity(intent);
                return unit;
            }
            case 3: {
                PlaylistDetailActivity playlistDetailActivity = (PlaylistDetailActivity) capturedValue;
                String keyword = (String) second;
                Intent intent = new Intent(playlistDetailActivity, PlaylistSearchResultActivity.class);
                // The results screen also receives, under the "Playlist" extra, the playlist held
                // by this activity's view model.
                intent.putExtra("Playlist", playlistDetailActivity.getViewModel().playlist);
                intent.putExtra("keyword", keyword);
                playlistDetailActivity.startActivity(intent);
                return unit;
            }
            case 4: {
                // Finds the first delimiter occurring at or after the start index.
                List list = (List) capturedValue;
                // Here first is the text to search and second the start index; the result is a
                // Pair of match index and delimiter length, or null when no delimiter occurs.
                CharSequence charSequence = (CharSequence) first;
                int startIndex = (Integer) second;
                int index = 0;
                Pair found;
                search: {
                    // A lone delimiter goes straight to indexOf with the start index as given,
                    // without the clamp applied to negative indexes on the multi-delimiter path.
                    if (list.size() == 1) {
                        String delimiter = (String) CollectionsKt.single(list);
                        int position = StringsKt.indexOf(charSequence, delimiter, startIndex, false);
                        if (position >= 0) {
                            found = new Pair(position, delimiter);
                        } else {
                            found = null;
                        }
                    } else {
                        // Negative start indexes are clamped to 0 before scanning.
                        if (startIndex >= 0) {
                            index = startIndex;
                        }
                        // The range is inclusive, so the last index checked is the text length
                        // itself, where only an empty delimiter can match.
                        IntProgression progression = new IntRange(index, charSequence.length());
                        boolean isString = charSequence instanceof String;
                        int step = progression.getStep();
                        int last = progression.getLast();
                        // Plain Strings use regionMatches and other CharSequence types use
                        // regionMatchesImpl; both loops test indexes and delimiters in the same
                        // order.
                        if (isString) {
                            if (step > 0 && index <= last || step < 0 && last <= index) {
                                while (true) {
                                    // At each index the delimiters are tried in list order, and
                                    // the first whose characters match there wins. Example: list
                                    // ["ab", "a"], text "xab", start 0: index 0 matches nothing,
                                    // and at index 1 "ab" matches first, so the result is Pair(1,
                                    // 2).
                                    Iterator iterator = list.iterator();
                                    Object candidate;
                                    do {
                                        if (!iterator.hasNext()) {
                                            candidate = null;
                                            break;
                                        }
                                        candidate = iterator.next();
                                    } while (!StringsKt.regionMatches((String) candidate, 0, (String) charSequence, index, ((String) candidate).length(), false));
                                    String match = (String) candidate;
                                    if (match != null) {
                                        found = new Pair(index, match);
                                        break search;
                                    }
                                    if (index == last) {
                                        break;
                                    }
                                    index += step;
                                }
                                found = null;
                            } else {
                                found = null;
                            }
                        } else if (step > 0 && index <= last || step < 0 && last <= index) {
                            while (true) {
                                Iterator iterator = list.iterator();
                                Object candidate;
                                do {
                                    if (!iterator.hasNext()) {
                                        candidate = null;
                                        break;
                                    }
                                    candidate = iterator.next();
                                } while (!StringsKt.regionMatchesImpl((String) candidate, 0, charSequence, index, ((String) candidate).length(), false));
                                String match = (String) candidate;
                                if (match != null) {
                                    found = new Pair(index, match);
                                    break search;
                                }
                                if (index == last) {
                                    break;
                                }
                                index += step;
                            }
                            found = null;
                        } else {
                            found = null;
                        }
                    }
                }
                // The inner Pair holds the delimiter string, but only its length is returned, so
                // callers get where the delimiter starts and how many characters it spans.
                return found != null ? new Pair(found.getFirst(), ((String) found.getSecond()).length()) : null;
            }
            case 5: {
                char[] chars = (char[]) capturedValue;
                CharSequence charSequence = (CharSequence) first;
                int startIndex = (Integer) second;
                // Any one of the captured chars counts as a delimiter, matched case-sensitively,
                // so a hit spans exactly one character. Example: chars ',' and ';' with text "a;b"
                // from 0 give Pair(1, 1).
                int position = StringsKt.indexOfAny(charSequence, chars, startIndex, false);
                return position < 0 ? null : new Pair(position, 1);
            }
            case 6: {
                BlacklistViewModel blacklistViewModel = (BlacklistViewModel) capturedValue;
                // Anything other than a Blacklist in second is ignored, and Unit is still
                // returned. Otherwise a coroutine starts in the view model's scope, so it is
                // cancelled when the view model is cleared, and the Blacklist is handed to the
                // suspend lambda.
                if (second != null && (second instanceof Blacklist)) {
                    BuildersKt.launch(ViewModelKt.getViewModelScope(blacklistViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ZeroMultiSuspendLambda(blacklistViewModel, null, second, 26));
                }
                return unit;
            }
            case 7: {
                CustomFolderViewModel customFolderViewModel = (CustomFolderViewModel) capturedValue;
                // This branch follows the same pattern as branch 6, but it takes a CustomFolder
                // and runs a ResumableTask body.
                if (second != null && (second instanceof CustomFolder)) {
                    BuildersKt.launch(ViewModelKt.getViewModelScope(customFolderViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ResumableTask(customFolderViewModel, null, second, 8));
                }
                return unit;
            }
            default: {
                // Every classId not matched above lands here; first must be the search dialog
                // fragment, which supplies the Context.
                StoreViewModel searchState = (StoreViewModel) capturedValue;
                Fragment fragment = (SearchDialog) first;
                String keyword = (String) second;
                // requireContext throws IllegalStateException if the dialog is not attached, so
                // this branch must run while it is attached.
                Context context = fragment.requireContext();
                Intent intent = new Intent(context, SearchResultActivity.class);
                intent.putExtra("keyword", keyword);
                context.startActivity(intent);
                // Clear the search text after opening the results.
                searchState.searchText.set("");
                return unit;
            }
        }
    }
}
