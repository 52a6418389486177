/*
 * Static helpers that take a SupportMenuItem and forward the content-description and tooltip
 * setters to that item's own methods, returning whatever MenuItem the item's setter gives back.
 */
package androidx.core.internal.view;

import android.view.MenuItem;

import com.android.tools.r8.annotations.SynthesizedClassV2;

@SynthesizedClassV2(apiLevel = -2, kind = 10, versionHash = "45bf68997701458b652fcb07a099984b4ae7dd460880da309dc3c689439931b4")
public final class SupportMenuItem$_CC {
    public static MenuItem $default$setContentDescription(
            SupportMenuItem supportMenuItem, CharSequence description
    ) {
        // The call dispatches virtually, so the implementing class's override decides both the
        // effect and the returned MenuItem.
        return supportMenuItem.setContentDescription(description);
    }

    public static MenuItem $default$setTooltipText(
            SupportMenuItem supportMenuItem, CharSequence tooltipText
    ) {
        return supportMenuItem.setTooltipText(tooltipText);
    }
}
