package app.ui.pro2;

import androidx.lifecycle.u58f_2;
import androidx.lifecycle.u620_2;
import androidx.lifecycle.u7ff_2;
import androidx.lifecycle.u866_2;

import app.license.PurchaseState;
import app.script.call.EntityInsertionAdapter;

import java.util.List;

import logging.Logger2;

import ml.sky233.zero.music.R;

import restore.PurchaseRestorer;

import ue44.u781_2;

/**
 * Holds the fixed Pro feature list and the current purchase state for the Pro screen.
 */
public final class ProFeaturesViewModel extends u866_2 {
    public final List features;
    public final PurchaseRestorer repository;
    public final Logger2 stateHolder;
    public final u781_2 uiState$delegate;
    public final u620_2 purchaseState;

    public ProFeaturesViewModel(PurchaseRestorer purchaseRestorer) {
        // Restoring purchases goes through this PurchaseRestorer.
        this.repository = purchaseRestorer;
        this.stateHolder = EntityInsertionAdapter.create(this);
        this.uiState$delegate = ue44.u37f_2.Ԫ(new u58f_2(23, this));
        // Purchase state starts at INITIAL until something updates it.
        this.purchaseState = u7ff_2.Ϳ(PurchaseState.INITIAL);
        // Ten entries, kept in this exact order. Each triple is name, description, icon, matching
        // the ProFeature argument order. Adding a feature means a new string pair and drawable.
        this.features = uf63.u620_2.ގ(new ProFeature[]{new ProFeature(R.string.pro_theme, R.string.pro_theme_desc, R.drawable.ic_pro_theme), new ProFeature(R.string.pro_transfer, R.string.pro_transfer_desc, R.drawable.ic_pro_transfer), new ProFeature(R.string.pro_equalizer, R.string.pro_equalizer_desc, R.drawable.ic_pro_equalizer), new ProFeature(R.string.pro_font_weight, R.string.pro_font_weight_desc, R.drawable.ic_pro_font_weight), new ProFeature(R.string.pro_limiter, R.string.pro_limiter_desc, R.drawable.ic_pro_limiter), new ProFeature(R.string.pro_flowing_bg, R.string.pro_flowing_bg_desc, R.drawable.ic_pro_flowing_bg), new ProFeature(R.string.pro_bt_lyric, R.string.pro_bt_lyric_desc, R.drawable.ic_pro_bluetooth), new ProFeature(R.string.pro_remove_parentheses, R.string.pro_remove_parentheses_desc, R.drawable.ic_pro_remove_parentheses), new ProFeature(R.string.pro_app_scale, R.string.pro_app_scale_desc, R.drawable.ic_pro_app_scale), new ProFeature(R.string.pro_player_bg, R.string.pro_player_bg_desc, R.drawable.ic_pro_player_bg)});
    }
}
