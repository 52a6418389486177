package app.purchase;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.u7ff_2;

import app.license.LicenseRepository;
import app.setting.LicenseSetting;

import com.github.selbetor.zero.music.ui.pro.history.PurchaseHistoryViewModel$special$$inlined$map$1;
import com.github.selbetor.zero.music.ui.pro.history.PurchaseHistoryViewModel$special$$inlined$map$2;
import com.github.selbetor.zero.music.ui.pro.history.PurchaseHistoryViewModel$special$$inlined$map$3;
import com.github.selbetor.zero.music.ui.pro.history.PurchaseHistoryViewModel$special$$inlined$map$4;

import coroutine.context.EmptyCoroutineContext;

import valbevel.coroutine.StateFlowKt;

import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SharedFlowImpl;
import kotlinx.coroutines.flow.StateFlow;

import scopes.Logger2;

import zero.music.NativeSecurityBridge;

/**
 * Exposes the license settings as LiveData and flows for the purchase history screen, plus a
 * device hash for the activation URL.
 */
public final class PurchaseHistoryViewModel extends ViewModel {
    public final LicenseRepository billingClient;
    public final LiveData historyState;
    public final LiveData pendingState;
    public final LicenseSetting repository;
    public final LiveData errorState;
    public final LiveData loadingState;
    public final Logger2 scope;
    public final String deviceId;
    public final LiveData activationUrl;
    public final StateFlow uiState;
    public final MutableLiveData ready;
    public final SharedFlowImpl events;
    public final SharedFlow eventFlow;

    public PurchaseHistoryViewModel(LicenseSetting appSetting, LicenseRepository billingClient) {
        this.repository = appSetting;
        this.billingClient = billingClient;
        this.scope = u1065.u52a_2.ࡢ(this);
        StateFlow flow = appSetting.activatedOrderId.getState();
        // Each of these four LiveData fields follows one setting's StateFlow, so it updates
        // whenever that setting changes.
        this.historyState = u7ff_2.Ϳ(new PurchaseHistoryViewModel$special$$inlined$map$1(flow, this));
        StateFlow flow2 = appSetting.activationMethod.getState();
        this.pendingState = u7ff_2.Ϳ(new PurchaseHistoryViewModel$special$$inlined$map$2(flow2, this));
        StateFlow flow3 = appSetting.expiryTimestamp.getState();
        this.errorState = u7ff_2.Ϳ(new PurchaseHistoryViewModel$special$$inlined$map$3(flow3, this));
        StateFlow flow11 = appSetting.remainingMigrations.getState();
        this.loadingState = u7ff_2.Ϳ(new PurchaseHistoryViewModel$special$$inlined$map$4(flow11, this));
        // Set before the activation URL and UI state are built, because QrCodeUrlBuilder reads
        // this field and throws if it is null.
        this.deviceId = NativeSecurityBridge.getDeviceId();
        StateCombineLambda activationUrlBlock = new StateCombineLambda(this, null, 0);
        this.activationUrl = u7ff_2.Ԯ(EmptyCoroutineContext.INSTANCE, activationUrlBlock);
        // uiState starts as an empty string until the combining block emits.
        this.uiState = StateFlowKt.stateFlow(this, "", new StateCombineLambda(this, null, 1));
        // Starts as false.
        this.ready = new MutableLiveData(Boolean.FALSE);
        SharedFlowImpl mutableSharedFlow = kotlinx.coroutines.flow.u52e_2.Ϳ(5);
        this.events = mutableSharedFlow;
        // eventFlow is typed as SharedFlow, so code holding it has no emit method; only events can
        // be emitted to.
        this.eventFlow = kotlinx.coroutines.flow.u52e_2.Ԭ(mutableSharedFlow);
    }
}
