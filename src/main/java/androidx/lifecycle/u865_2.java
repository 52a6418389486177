package androidx.lifecycle;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;

import kotlin.jvm.functions.Function1;

import valbevel.extension.ActivityKt;

/**
 * R8 merged two kinds of small classes here, picked by kind: the activity-result contracts that
 * screens register (constructor with the kind alone) and LiveData observers that hand each value
 * to a function (constructor with the function). Contract 15: an Intent is launched as it is, and
 * a RESULT_OK result gives its Int extra (ActivityKt.RESULT_KEY), anything else null. Observer 2:
 * the value goes to the function.
 */
public final class u865_2 extends ActivityResultContract implements Observer {
    public final int kind;
    public final Function1 function;

    public u865_2(int kind) {
        this.kind = kind;
        this.function = null;
    }

    public u865_2(Function1 function, int kind) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final Intent createIntent(Context context, Object input) {
        switch (kind) {
            case 5: return createIntentPicker(input);
            case 14: return createIntentPicker(input);
            case 15: return createIntent15(input);
            case 16: return createIntentPicker(input);
            default: throw new IllegalStateException("u865_2 contract kind " + kind);
        }
    }

    @Override
    public final Object parseResult(int resultCode, Intent intent) {
        switch (kind) {
            case 5: return parseResultPicker(resultCode, intent);
            case 14: return parseResultPicker(resultCode, intent);
            case 15: return parseResult15(resultCode, intent);
            case 16: return parseResultPicker(resultCode, intent);
            default: throw new IllegalStateException("u865_2 contract kind " + kind);
        }
    }

    @Override
    public final void onChanged(Object value) {
        switch (kind) {
            case 2: onChanged2(value); break;
            default: throw new IllegalStateException("u865_2 observer kind " + kind);
        }
    }

    private static Intent createIntent15(Object input) {
        return (Intent) input;
    }

    private static Integer parseResult15(int resultCode, Intent intent) {
        if (resultCode != Activity.RESULT_OK || intent == null || !intent.hasExtra(ActivityKt.RESULT_KEY)) {
            return null;
        }
        return intent.getIntExtra(ActivityKt.RESULT_KEY, 0);
    }

    /**
     * Contracts 5 (a playlist's new folder), 14 (a playlist file to import) and 16 (a new
     * playlist's folder): the file picker's Intent is launched as it is.
     */
    private static Intent createIntentPicker(Object input) {
        return (Intent) input;
    }

    /** Contracts 5, 14, 16: the picked path (the picker's String extra), null when none was picked. */
    private static String parseResultPicker(int resultCode, Intent intent) {
        if (resultCode != Activity.RESULT_OK || intent == null) {
            return null;
        }
        return intent.getStringExtra(ActivityKt.RESULT_KEY);
    }

    private void onChanged2(Object value) {
        function.invoke(value);
    }
}
