/*
 * View helpers. compareTo writes any object's string form into a TextView. The three getDp
 * overloads turn a dp amount into whole pixels, using the display density of the context held by
 * ValbeVel.INSTANCE.
 */
package valbevel.extension;

import android.widget.TextView;

import valbevel.ValbeVel;

import kotlin.jvm.internal.Intrinsics;

public final class ViewKt {
    // Sets the text of the view; the result carries no ordering.
    public static final int compareTo(TextView textView, Object any) {
        Intrinsics.checkNotNullParameter(textView, "<this>");
        Intrinsics.checkNotNullParameter(any, "any");
        textView.setText(any.toString());
        return 0;
    }

    public static final int getDp(float f) {
        // Adding 0.5 before the int cast rounds to nearest for positive results. For example, 10
        // dp at density 2.75 gives 27.5 + 0.5 = 28 px.
        return (int) ((f * ValbeVel.INSTANCE.getContext().getResources().getDisplayMetrics().density) + 0.5f);
    }

    public static final int getDp(double d) {
        // The double is narrowed to float before scaling, so any precision beyond float is lost
        // first.
        return (int) ((((float) d) * ValbeVel.INSTANCE.getContext().getResources().getDisplayMetrics().density) + 0.5f);
    }

    public static final int getDp(int i) {
        return (int) ((((float) i) * ValbeVel.INSTANCE.getContext().getResources().getDisplayMetrics().density) + 0.5f);
    }
}
