/*
 * Runs one of four store-menu actions on a StoreMenuActivity, picked by kind. Kind 0 launches a
 * u528_2 coroutine on the view model, opens MainActivity and finishes; 1 starts batch removal; 2
 * shows the letter picker; any other kind opens SortActivity. StoreMenuLambda creates kinds 0 to 3
 * as menu item handlers, and each returns Unit.
 */
package storemenu;

import android.content.Intent;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.u528_2;
import androidx.lifecycle.ViewModelKt;
import batch.DefaultBatchTarget;
import batch.BatchCompanion;
import com.github.selbetor.zero.music.ui.main.MainActivity;
import com.github.selbetor.zero.music.ui.store.batch.BatchActivity;
import com.github.selbetor.zero.music.ui.store.menu.StoreMenuActivity;
import com.github.selbetor.zero.music.ui.store.sort.SortActivity;

import valbevel.dialog.BaseDialog;

import dialog.LetterGridDialog;
import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.functions.Function0;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
public final class StoreMenuAction implements Function0 {
    public final int kind;
    public final StoreMenuActivity activity;

    public StoreMenuAction(StoreMenuActivity storeMenuActivity, int i) {
        this.kind = i;
        this.activity = storeMenuActivity;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        final StoreMenuActivity storeMenuActivity = this.activity;
        switch (this.kind) {
            case 0:
                int i = StoreMenuActivity.initMarker;
                // getValue creates the view model on first access and returns that same instance
                // afterwards.
                StoreMenuViewModel storeMenuViewModel = (StoreMenuViewModel) ((Lazy) storeMenuActivity.viewModelLazy).getValue();
                storeMenuViewModel.getClass();
                // Runs in viewModelScope, which is cancelled when that view model is cleared.
                BuildersKt.launch(ViewModelKt.getViewModelScope(storeMenuViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new u528_2(storeMenuViewModel, null, 2));
                storeMenuActivity.startActivity(new Intent(storeMenuActivity, (Class<?>) MainActivity.class));
                // Finishing after MainActivity starts removes this menu from the back stack.
                storeMenuActivity.finish();
                return unit;
            case 1:
                int i2 = StoreMenuActivity.initMarker;
                // Throws NullPointerException if Companion is null.
                BatchActivity.Companion.getClass();
                BatchCompanion.start(storeMenuActivity, DefaultBatchTarget.INSTANCE, true);
                return unit;
            case 2:
                int i3 = StoreMenuActivity.initMarker;
                // The dialog reads combinedFlow, and its result goes to StoreMenuLambda kind 1,
                // which finishes this activity with the chosen Integer.
                BaseDialog letterGridDialog = new LetterGridDialog(((StoreMenuViewModel) ((Lazy) storeMenuActivity.viewModelLazy).getValue()).combinedFlow, new StoreMenuLambda(storeMenuActivity, 1));
                FragmentManager supportFragmentManager = storeMenuActivity.getSupportFragmentManager();
                // Throws if the fragment manager is null, before show is called.
                Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
                letterGridDialog.show(supportFragmentManager);
                return unit;
            default:
                int i6 = StoreMenuActivity.initMarker;
                // Reached for kind 3, the sorting-method item, and for any other value.
                storeMenuActivity.startActivity(new Intent(storeMenuActivity, (Class<?>) SortActivity.class));
                return unit;
        }
    }
}
