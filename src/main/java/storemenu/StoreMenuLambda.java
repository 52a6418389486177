/*
 * Function1 tied to a StoreMenuActivity that plays two roles chosen by kind: kind 0 fills a menu
 * list with the store actions, and any other kind takes an Integer and finishes the activity with
 * it.
 */
package storemenu;

import com.github.selbetor.zero.music.ui.store.menu.StoreMenuActivity;

import java.util.List;

import app.menu.MenuBuilder;

import valbevel.extension.ActivityKt;

import ml.sky233.zero.music.R;

import kotlin.jvm.functions.Function1;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
public final class StoreMenuLambda implements Function1 {
    public final int kind;
    public final StoreMenuActivity activity;

    public StoreMenuLambda(StoreMenuActivity storeMenuActivity, int i) {
        this.kind = i;
        this.activity = storeMenuActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        StoreMenuActivity storeMenuActivity = this.activity;
        switch (this.kind) {
            case 0:
                List list = (List) obj;
                int i = StoreMenuActivity.initMarker;
                Intrinsics.checkNotNullParameter(list, "$this$LazyMenuList");
                // Items appear in call order, and a click on each runs the StoreMenuAction with
                // the matching kind, 0 to 3.
                MenuBuilder.addTextItem(list, R.string.add_all_to_queue, null, new StoreMenuAction(storeMenuActivity, 0), 6);
                MenuBuilder.addTextItem(list, R.string.batch_remove, null, new StoreMenuAction(storeMenuActivity, 1), 6);
                MenuBuilder.addTextItem(list, R.string.switch_letter, null, new StoreMenuAction(storeMenuActivity, 2), 6);
                // The content item shows uiState and opens SortActivity when clicked.
                MenuBuilder.addContentItem(list, R.string.sorting_method, ((StoreMenuViewModel) ((Lazy) storeMenuActivity.viewModelLazy).getValue()).uiState, new StoreMenuAction(storeMenuActivity, 3));
                return unit;
            default:
                Integer integer = (Integer) obj;
                // Unboxing throws NullPointerException if obj is null, before finish is called.
                integer.intValue();
                int i2 = StoreMenuActivity.initMarker;
                // This is called back from LetterGridDialog through StoreMenuAction kind 2.
                ActivityKt.finish(storeMenuActivity, integer);
                return unit;
        }
    }
}
