package lambda;

import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ml.sky233.zero.music.R;

import valbevel.extension.TextKt;

/**
 * R8-merged callbacks that end a step on a screen; kind picks the body. Kind 1 (the store's
 * playlist chooser, once the song is added): says so and closes the chooser.
 */
public final class ActivityCallback implements Function0 {
    public final int kind;
    public final Activity activity;

    public ActivityCallback(int kind, Activity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 1: return invoke1();
            default: throw new IllegalStateException("ActivityCallback kind " + kind);
        }
    }

    private Object invoke1() {
        TextKt.toast(R.string.added_to_playlist);
        activity.finish();
        return Unit.INSTANCE;
    }
}
