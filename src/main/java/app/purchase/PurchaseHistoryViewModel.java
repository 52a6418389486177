/*
 * Builds the purchase-history screen state from license settings. Four stored setting flows are
 * each mapped and exposed as LiveData. A device id is read once from the native bridge. Two
 * StateCombineLambda blocks produce an activation URL as LiveData and a string StateFlow that
 * starts empty. One-off events go through a shared flow with no buffer, exposed read-only as
 * eventFlow.
 */
package app.purchase;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.CoroutineLiveDataKt;
import androidx.lifecycle.FlowLiveDataConversions;

import app.license.LicenseRepository;
import app.setting.LicenseSetting;

import com.github.selbetor.zero.music.ui.pro.history.PurchaseHistoryViewModel$special$$inlined$map$1;
import com.github.selbetor.zero.music.ui.pro.history.PurchaseHistoryViewModel$special$$inlined$map$2;
import com.github.selbetor.zero.music.ui.pro.history.PurchaseHistoryViewModel$special$$inlined$map$3;
import com.github.selbetor.zero.music.ui.pro.history.PurchaseHistoryViewModel$special$$inlined$map$4;

import kotlin.coroutines.EmptyCoroutineContext;

import valbevel.coroutine.StateFlowKt;

import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.StateFlow;

import app.logging.LoggingKt;
import org.slf4j.Logger;

import zero.music.NativeSecurityBridge;

public final class PurchaseHistoryViewModel extends ViewModel {
    public final LicenseRepository billingClient;
    public final LiveData historyState;
    public final LiveData pendingState;
    public final LicenseSetting repository;
    public final LiveData errorState;
    public final LiveData loadingState;
    public final Logger scope;
    /**
     * Read once at construction; QrCodeUrlBuilder puts this value into its URL as idHash.
     */
    public final String deviceId;
    public final LiveData activationUrl;
    public final StateFlow uiState;
    public final MutableLiveData ready;
    public final MutableSharedFlow events;
    public final SharedFlow eventFlow;

    public PurchaseHistoryViewModel(LicenseSetting appSetting, LicenseRepository billingClient) {
        this.repository = appSetting;
        this.billingClient = billingClient;
        this.scope = LoggingKt.logger(this);
        StateFlow flow = appSetting.activatedOrderId.getState();
        // asLiveData starts collecting the mapped flow when the LiveData gains an active observer,
        // so the mapping runs only while the screen is watching.
        this.historyState = FlowLiveDataConversions.asLiveData(new PurchaseHistoryViewModel$special$$inlined$map$1(flow, this));
        StateFlow flow2 = appSetting.activationMethod.getState();
        this.pendingState = FlowLiveDataConversions.asLiveData(new PurchaseHistoryViewModel$special$$inlined$map$2(flow2, this));
        StateFlow flow3 = appSetting.expiryTimestamp.getState();
        this.errorState = FlowLiveDataConversions.asLiveData(new PurchaseHistoryViewModel$special$$inlined$map$3(flow3, this));
        StateFlow flow11 = appSetting.remainingMigrations.getState();
        this.loadingState = FlowLiveDataConversions.asLiveData(new PurchaseHistoryViewModel$special$$inlined$map$4(flow11, this));
        this.deviceId = NativeSecurityBridge.getDeviceId();
        StateCombineLambda activationUrlBlock = new StateCombineLambda(this, null, 0);
        // The liveData builder runs the block while observed; EmptyCoroutineContext adds nothing,
        // so the block runs on the builder's default main dispatcher.
        this.activationUrl = CoroutineLiveDataKt.liveData(EmptyCoroutineContext.INSTANCE, activationUrlBlock);
        // Holds the empty string until the mode-1 block produces a value.
        this.uiState = StateFlowKt.stateFlow(this, "", new StateCombineLambda(this, null, 1));
        this.ready = new MutableLiveData(Boolean.FALSE);
        // No replay and no extra buffer: emit suspends until every current subscriber takes the
        // value, and a value sent with no subscriber is dropped.
        MutableSharedFlow mutableSharedFlow = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        this.events = mutableSharedFlow;
        // Read-only view, so outside code can collect events but not emit them.
        this.eventFlow = FlowKt.asSharedFlow(mutableSharedFlow);
    }
}
