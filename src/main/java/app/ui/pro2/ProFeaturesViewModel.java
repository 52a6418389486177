/*
 * View-model state for the Pro features screen: a fixed list of ten ProFeature entries, a LiveData
 * of the purchase state, a lazily built UI state, a logger and the PurchaseRestorer passed in. The
 * list and the LiveData are ready once the constructor returns, while uiState$delegate runs its
 * initializer only on first access.
 */
package app.ui.pro2;

import androidx.lifecycle.u58f_2;
import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import app.license.PurchaseState;
import app.logging.LoggingKt;

import java.util.List;

import org.slf4j.Logger;

import ml.sky233.zero.music.R;

import restore.PurchaseRestorer;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;

public final class ProFeaturesViewModel extends ViewModel {
    public final List features;
    public final PurchaseRestorer repository;
    public final Logger stateHolder;
    public final Lazy uiState$delegate;
    /**
     * asLiveData collects the underlying flow only while the LiveData has active observers.
     */
    public final LiveData purchaseState;

    public ProFeaturesViewModel(PurchaseRestorer purchaseRestorer) {
        this.repository = purchaseRestorer;
        this.stateHolder = LoggingKt.logger(this);
        // LazyKt.lazy uses synchronized mode by default, so the initializer runs at most once even
        // if several threads read it.
        this.uiState$delegate = LazyKt.lazy(new u58f_2(23, this));
        // Follows the app's Pro flag (false until a licence says otherwise).
        this.purchaseState = FlowLiveDataConversions.asLiveData(PurchaseState.restoringState);
        // Entries keep this order in the list, and each one pairs a name string, a description
        // string and an icon drawable.
        this.features = CollectionsKt.listOf(new ProFeature[]{new ProFeature(R.string.pro_theme, R.string.pro_theme_desc, R.drawable.ic_pro_theme), new ProFeature(R.string.pro_transfer, R.string.pro_transfer_desc, R.drawable.ic_pro_transfer), new ProFeature(R.string.pro_equalizer, R.string.pro_equalizer_desc, R.drawable.ic_pro_equalizer), new ProFeature(R.string.pro_font_weight, R.string.pro_font_weight_desc, R.drawable.ic_pro_font_weight), new ProFeature(R.string.pro_limiter, R.string.pro_limiter_desc, R.drawable.ic_pro_limiter), new ProFeature(R.string.pro_flowing_bg, R.string.pro_flowing_bg_desc, R.drawable.ic_pro_flowing_bg), new ProFeature(R.string.pro_bt_lyric, R.string.pro_bt_lyric_desc, R.drawable.ic_pro_bluetooth), new ProFeature(R.string.pro_remove_parentheses, R.string.pro_remove_parentheses_desc, R.drawable.ic_pro_remove_parentheses), new ProFeature(R.string.pro_app_scale, R.string.pro_app_scale_desc, R.drawable.ic_pro_app_scale), new ProFeature(R.string.pro_player_bg, R.string.pro_player_bg_desc, R.drawable.ic_pro_player_bg)});
    }
}
