package app.ui.pro;

import androidx.lifecycle.u620_2;
import androidx.lifecycle.u7ff_2;
import androidx.lifecycle.u866_2;

import app.license.PurchaseState;
import app.script.call.EntityInsertionAdapter;

import restore.PurchaseRestorer;

import scope.Logger2;

public final class ProViewModel extends u866_2 {
    public final PurchaseRestorer purchaseRestorer;
    public final u620_2 isPro;
    public final Logger2 scopeHolder;

    public ProViewModel(PurchaseRestorer purchaseRestorer) {
        this.purchaseRestorer = purchaseRestorer;
        // The scope holder is created with this view model as its owner.
        this.scopeHolder = EntityInsertionAdapter.create(this);
        // Derived from the global PurchaseState.isPro when the view model is constructed.
        this.isPro = u7ff_2.Ϳ(PurchaseState.isPro);
    }
}
