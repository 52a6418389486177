package app.ui.pro;

import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import app.license.PurchaseState;
import app.logging.LoggingKt;

import restore.PurchaseRestorer;

import org.slf4j.Logger;

public final class ProViewModel extends ViewModel {
    public final PurchaseRestorer purchaseRestorer;
    public final LiveData isPro;
    public final Logger scopeHolder;

    public ProViewModel(PurchaseRestorer purchaseRestorer) {
        this.purchaseRestorer = purchaseRestorer;
        // The scope holder is created with this view model as its owner.
        this.scopeHolder = LoggingKt.logger(this);
        // Follows the app's Pro flag (PurchaseState.restoringState, set from the licence) from when the view model is constructed.
        this.isPro = FlowLiveDataConversions.asLiveData(PurchaseState.restoringState);
    }
}
