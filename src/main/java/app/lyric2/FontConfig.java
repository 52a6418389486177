/*
 * Immutable value holding lyric font settings: an on/off flag, a variable-font flag, three font
 * names (general, lyric, translation) and weights for lyric and translation text. It acts as a
 * data record whose equals, hashCode and toString cover all seven fields, so two configs with the
 * same settings compare equal and hash alike.
 */
package app.lyric2;

import kotlin.jvm.internal.Intrinsics;

public final class FontConfig {
    public final boolean isEnabled;
    public final boolean isVariableFontEnabled;
    public final String font;
    public final String lyricFont;
    public final String translateFont;
    public final int lyricFontWeight;
    public final int translateFontWeight;

    public FontConfig() {
        // Defaults are both weights 0, all three names empty and both flags false; the delegated
        // constructor takes weights first, then names, then flags, which is not the field order.
        this(0, 0, "", "", "", false, false);
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof FontConfig)) {
            return false;
        }
        FontConfig fontConfig = (FontConfig) object;
        if (isEnabled != fontConfig.isEnabled) {
            return false;
        }
        if (isVariableFontEnabled != fontConfig.isVariableFontEnabled) {
            return false;
        }
        if (!Intrinsics.areEqual(font, fontConfig.font)) {
            return false;
        }
        if (!Intrinsics.areEqual(lyricFont, fontConfig.lyricFont)) {
            return false;
        }
        if (!Intrinsics.areEqual(translateFont, fontConfig.translateFont)) {
            return false;
        }
        if (lyricFontWeight != fontConfig.lyricFontWeight) {
            return false;
        }
        return translateFontWeight == fontConfig.translateFontWeight;
    }

    @Override
    public final int hashCode() {
        // Booleans hash to 1231 or 1237, the values Boolean.hashCode uses, and each later field is
        // folded in by multiplying the running total by 31. Each name's hashCode is called
        // directly, so hashCode needs all three names non-null, whereas equals compares them with
        // Intrinsics.areEqual.
        int hash = ((isEnabled ? 1231 : 1237) * 31 + (isVariableFontEnabled ? 1231 : 1237)) * 31;
        int fontHash = (hash + font.hashCode()) * 31;
        int lyricFontHash = (fontHash + lyricFont.hashCode()) * 31;
        return ((lyricFontHash + translateFont.hashCode()) * 31 + lyricFontWeight) * 31 + translateFontWeight;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Font(isEnabled=");
        sb.append(isEnabled);
        sb.append(", isVariableFontEnabled=");
        sb.append(isVariableFontEnabled);
        sb.append(", font=");
        sb.append(font).append(", lyricFont=").append(lyricFont).append(", translateFont=");
        return sb.append(translateFont).append(", lyricFontWeight=").append(lyricFontWeight)
                .append(", translateFontWeight=").append(translateFontWeight).append(")").toString();
    }

    public FontConfig(int lyricFontWeight, int translateFontWeight, String font, String lyricFont, String translateFont,
            boolean isEnabled, boolean isVariableFontEnabled) {
        this.isEnabled = isEnabled;
        this.isVariableFontEnabled = isVariableFontEnabled;
        this.font = font;
        this.lyricFont = lyricFont;
        this.translateFont = translateFont;
        this.lyricFontWeight = lyricFontWeight;
        this.translateFontWeight = translateFontWeight;
    }
}
