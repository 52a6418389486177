package mapping;

import android.app.Activity;
import android.widget.Toast;

import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * R8-merged one-argument callbacks (`new CountMapper(kind, target)`); the kind picks the body. Each
 * part adds its own kinds (one private method a kind).
 */
public final class CountMapper implements Function1<Object, Object> {
    public final int kind;
    public final Object target;

    public CountMapper(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 4: return invoke4(value);
            default: throw new IllegalStateException("No callback of kind " + kind);
        }
    }

    /**
     * The new-playlist screen's answer: once the playlist is written the screen closes; a refusal
     * (a name already taken, an empty folder path) is shown as a toast and the screen stays.
     */
    private Object invoke4(Object value) {
        Activity activity = (Activity) target;
        if (value instanceof Result.Failure) {
            Toast.makeText(activity, String.valueOf(((Result.Failure) value).exception.getMessage()), Toast.LENGTH_SHORT).show();
        } else {
            activity.finish();
        }
        return Unit.INSTANCE;
    }
}
