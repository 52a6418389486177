/*
 * Acts as the callback that NativeComponentView's label mode passes to bindText. invoke takes a
 * string and, depending on index, sets the text, the text size or the text color of the owner's
 * TextLabelView, then returns Unit.
 */
package app.ui.component;

import android.graphics.Color;

import app.music.query2.LinkUtils;
import app.music.query2.StringPrefixUtils;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import crypto.http.TextLabelView;

import kotlin.Unit;

public final class PropertySetter implements Function1 {

    /**
     * 0 selects text, 1 selects size, and any other value selects color.
     */
    public final int index;

    public final NativeComponentView owner;

    public PropertySetter(NativeComponentView nativeComponentView, int i) {
        this.index = i;
        this.owner = nativeComponentView;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int color;
        String str = (String) obj;
        switch (this.index) {
            case 0:
                Intrinsics.checkNotNullParameter(str, "it");
                NativeComponentView nativeComponentView = this.owner;
                nativeComponentView.getClass();
                ((TextLabelView) nativeComponentView.view).setText(str);
                break;
            case 1:
                Intrinsics.checkNotNullParameter(str, "it");
                TextLabelView textLabelView = (TextLabelView) this.owner.view;
                // The last two characters are dropped as a unit suffix. For example, "16sp"
                // becomes "16" and is applied as 16 in unit 2, which is scaled pixels. A string
                // shorter than two characters throws StringIndexOutOfBoundsException, and a
                // non-numeric remainder throws NumberFormatException.
                String strSubstring = str.substring(0, str.length() - 2);
                Intrinsics.checkNotNullExpressionValue(strSubstring, "substring(...)");
                textLabelView.setTextSize(2, Float.parseFloat(strSubstring));
                break;
            default:
                Intrinsics.checkNotNullParameter(str, "it");
                TextLabelView textLabelView2 = (TextLabelView) this.owner.view;
                String strRemovePrefix = LinkUtils.removePrefix(str, "#");
                int length = strRemovePrefix.length();
                // The digit count picks the format. Six digits get an opaque alpha, so "336699"
                // becomes "#FF336699". Eight digits are read as ARGB unchanged, and any other
                // length than 3, 6 or 8 throws.
                if (length != 3) {
                    if (length == 6) {
                        color = Color.parseColor("#FF".concat(strRemovePrefix));
                    } else {
                        if (length != 8) {
                            throw new IllegalArgumentException("Invalid hex color format");
                        }
                        color = Color.parseColor("#".concat(strRemovePrefix));
                    }
                } else {
                    // Three digits are expanded by doubling each one and adding opaque alpha. For
                    // example, "f0a" becomes "#FFff00aa".
                    StringBuilder sb = new StringBuilder("#FF");
                    sb.append(StringPrefixUtils.repeat(2, String.valueOf(strRemovePrefix.charAt(0))));
                    sb.append(StringPrefixUtils.repeat(2, String.valueOf(strRemovePrefix.charAt(1))));
                    sb.append(StringPrefixUtils.repeat(2, String.valueOf(strRemovePrefix.charAt(2))));
                    color = Color.parseColor(sb.toString());
                }
                textLabelView2.setTextColor(color);
                break;
        }
        return Unit.INSTANCE;
    }
}
