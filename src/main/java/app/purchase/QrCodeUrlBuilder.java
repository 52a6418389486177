/*
 * Suspend lambda of three arguments plus a continuation. It builds a QR-code URL from the view
 * model's device id, an order id and an activation method. invoke makes a fresh instance per call,
 * stores the second and third arguments, and runs invokeSuspend at once. That call returns the URL
 * string without suspending.
 */
package app.purchase;

import kotlin.jvm.functions.Function4;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

public final class QrCodeUrlBuilder extends SuspendLambda implements Function4<Object, Object, Object, Object, Object> {
    public String orderId;
    public String activationMethod;
    public final PurchaseHistoryViewModel viewModel;

    public QrCodeUrlBuilder(PurchaseHistoryViewModel purchaseHistoryViewModel, Continuation continuation) {
        super(4, continuation);
        this.viewModel = purchaseHistoryViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        String orderId = this.orderId;
        String method = this.activationMethod;
        // Rethrows if the lambda was resumed with a failure result.
        ResultKt.throwOnFailure(obj);
        String deviceIdHash = this.viewModel.deviceId;
        // Each check throws if its value is null, so a missing order id or method fails before any
        // text is built.
        Intrinsics.checkNotNullParameter(deviceIdHash, "deviceIdHash");
        Intrinsics.checkNotNullParameter(orderId, "orderId");
        Intrinsics.checkNotNullParameter(method, "activationMethod");
        StringBuilder builder = new StringBuilder("https://www.shop.example/qrcode?idHash=");
        // Appends the device hash, the order id and the method key.
        builder.append(deviceIdHash).append("&orderId=").append(orderId).append("&method=");
        // With device id d1, order id 42 and method scan, the result is the base followed by
        // idHash=d1&orderId=42&method=scan.
        return builder.append(method).toString();
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // The first argument is ignored; only the second and third are used.
        String str2 = (String) obj2;
        String str3 = (String) obj3;
        Continuation continuation = (Continuation) obj4;
        QrCodeUrlBuilder urlBuilder = new QrCodeUrlBuilder(this.viewModel, continuation);
        urlBuilder.orderId = str2;
        urlBuilder.activationMethod = str3;
        return urlBuilder.invokeSuspend(Unit.INSTANCE);
    }
}
