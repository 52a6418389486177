/*
 * Launch helpers for activities on a Context. startIntent builds a blank Intent, passes it to a
 * caller block to fill in, then starts it. The two generic start overloads have no usable
 * non-inlined body.
 */
package valbevel.extension;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class IntentKt {
    public static final <T extends Activity> void start(Context context) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        // Only usable when inlined; the non-inlined body always throws.
        Intrinsics.needClassReification();
        throw null;
    }

    /**
     * Returns the same Intent instance it started, so the caller can read what the block set on
     * it.
     */
    public static final Intent startIntent(Context context, Function1 block) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        Intrinsics.checkNotNullParameter(block, "block");
        Intent intent = new Intent();
        // The block must run before startActivity, because the Intent is handed over in whatever
        // state it has at that call.
        block.invoke(intent);
        context.startActivity(intent);
        return intent;
    }

    public static final <T extends Activity> void start(Context context, Function1 block) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        Intrinsics.checkNotNullParameter(block, "block");
        // Only usable when inlined; the non-inlined body always throws.
        Intrinsics.needClassReification();
        throw null;
    }
}
