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
 * a RESULT_OK result gives its Int extra (ActivityKt.RESULT_KEY), anything else null. Contracts 1-6,
 * 14 and 16 (the file pickers of the settings and playlist screens): the same, with the picked path's String extra. Observer 2:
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
            case 1: case 2: case 3: case 4: case 5: case 6: return createIntentPick(input);
            case 10: return createIntent10(input);
            case 8: case 11: case 12: case 13: case 14: case 16: return createIntentPick(input);
            case 15: return createIntent15(input);
            default: throw new IllegalStateException("u865_2 contract kind " + kind);
        }
    }

    @Override
    public final Object parseResult(int resultCode, Intent intent) {
        switch (kind) {
            case 1: case 2: case 3: case 4: case 5: case 6: return parseResultPick(resultCode, intent);
            case 10: return parseResult10(resultCode, intent);
            case 8: case 11: case 12: case 13: case 14: case 16: return parseResultPick(resultCode, intent);
            case 15: return parseResult15(resultCode, intent);
            default: throw new IllegalStateException("u865_2 contract kind " + kind);
        }
    }

    @Override
    public final void onChanged(Object value) {
        switch (kind) {
            case 2: onChanged2(value); break;
            case 3: function.invoke(value); break; // the loudness analysis' percentage (AnalyzeAudioDialog, SwitchLambda 22)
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

    /** Contracts 1-6, 8 (the blacklist), 11, 12 (the scan screen), 13 (the custom folders), 14 and 16, the file pickers: the Intent as given. */
    private static Intent createIntentPick(Object input) {
        return (Intent) input;
    }

    /** The picked file's path (a String under ActivityKt.RESULT_KEY) on RESULT_OK, else null. */
    private static String parseResultPick(int resultCode, Intent intent) {
        if (resultCode != Activity.RESULT_OK || intent == null) {
            return null;
        }
        return intent.getStringExtra(ActivityKt.RESULT_KEY);
    }

    /** Contract 10, the update screen's "allow installing" settings page: its Intent as given. */
    private static Intent createIntent10(Object input) {
        return (Intent) input;
    }

    /** The settings page's result code (the screen tries the install again whatever it is). */
    private static Integer parseResult10(int resultCode, Intent intent) {
        return resultCode;
    }

    private void onChanged2(Object value) {
        function.invoke(value);
    }
}
