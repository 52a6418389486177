package payment;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.github.selbetor.zero.music.ui.pro.pay.PayActivity;

/**
 * The pay screen's result from its container: kind 0 closes the pay screen once the container
 * reports a finished payment (RESULT_OK with "pay_success"); any other return leaves it open.
 */
public final class PayResultCallback implements ActivityResultCallback<ActivityResult> {
    public final int kind;
    public final Object target;

    public PayResultCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        switch (kind) {
            case 0: onPayResult(result); return;
            default: throw new IllegalStateException("No result callback of kind " + kind);
        }
    }

    private void onPayResult(ActivityResult result) {
        PayActivity activity = (PayActivity) target;
        if (result.getResultCode() == android.app.Activity.RESULT_OK && result.getData() != null
                && result.getData().getBooleanExtra("pay_success", false)) {
            activity.finish();
        }
    }
}
