package action;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.u528_2;

import com.github.selbetor.zero.music.ui.store.batch.BatchActivity;

import dialog.ConfirmDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;

/**
 * R8 merged one-argument lambdas; kind picks the body. Kind 3: the batch screen's confirm action
 * (ConfirmDialog's onConfirm): runs the batch action on the checked songs in the screen's
 * lifecycle scope (the task that finishes the screen when done) and closes the dialog.
 */
public final class CountMapper implements Function1 {
    public final int kind;
    public final Object owner;

    public CountMapper(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 3: return invoke3((ConfirmDialog) value);
            default: throw new IllegalStateException("CountMapper kind " + kind);
        }
    }

    private Object invoke3(ConfirmDialog dialog) {
        BatchActivity activity = (BatchActivity) owner;
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new u528_2(activity, null, 23));
        dialog.dismiss();
        return Unit.INSTANCE;
    }
}
