package batch;

import android.content.Context;
import android.content.Intent;

import com.github.selbetor.zero.music.ui.store.batch.BatchActivity;

/**
 * BatchActivity's companion: starts the batch screen on a target, saying whether a removal of
 * more than one song asks for confirmation first.
 */
public final class BatchCompanion {
    public static void start(Context context, BatchTarget target, boolean isNeedConfirm) {
        Intent intent = new Intent(context, BatchActivity.class);
        intent.putExtra("BatchTarget", target);
        intent.putExtra("isNeedConfirm", isNeedConfirm);
        context.startActivity(intent);
    }
}
