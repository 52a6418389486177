package payment;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.github.selbetor.zero.music.databinding.DialogPaymentResultBinding;

import kotlin.jvm.functions.Function0;

import ml.sky233.zero.music.R;

import valbevel.dialog.BaseDialog;

/**
 * The payment result dialog (dialog_payment_result): paid or not, a detail line and, for a paid
 * order, the licence QR that restores Pro on another device. The binding shows the detail and the
 * QR only for a success that carries a QR; closing runs {@link #onClose} (the pay page then
 * finishes with its result).
 */
public final class PaymentResult extends BaseDialog<DialogPaymentResultBinding> {
    public final boolean success;
    public final String detail;
    /** The licence QR, or null when no order and method were stored to build it from. */
    public final Drawable transactionId;
    public final Function0 onClose;

    public PaymentResult(boolean success, String detail, Drawable transactionId, Function0 onClose) {
        super(inflater -> DataBindingUtil.inflate((LayoutInflater) inflater, R.layout.dialog_payment_result, null, false));
        this.success = success;
        this.detail = detail;
        this.transactionId = transactionId;
        this.onClose = onClose;
    }

    @Override
    public void init() {
        getBinding().iconView.setImageDrawable(transactionId);
    }

    @Override
    public void afterDismiss() {
        onClose.invoke();
    }
}
