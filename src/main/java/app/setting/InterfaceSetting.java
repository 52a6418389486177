/*
 * Native-backed interface settings under the name "interface", with every key taken from
 * SettingKeys. They cover background, lyric text and font, progress bar, list and item appearance.
 * The constructor first registers every field with its default. It then folds two legacy
 * background flags into the string field backgroundStyle. Last, it sets up a lazy font flow over
 * this instance, so nothing reads the fields until construction has finished.
 */
package app.setting;

import android.content.Context;

import kotlin.jvm.functions.Function1;
import valbevel.setting.SettingField;
import valbevel.setting.kn.NativeSetting;
import valbevel.setting.kn.SettingKeys;
import lambdas.EmptyDialogListener;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class InterfaceSetting extends NativeSetting {
    public final SettingField blackBackgroundDegree;
    public final SettingField ambiguityDegree;
    public final SettingField alwaysKeepAwake;
    public final SettingField lyricTextSize;
    public final SettingField lyricTranslate;
    public final SettingField enableCustomFont;
    public final SettingField variableFont;
    public final SettingField lyricTextFont;
    public final SettingField lyricTranslateFont;
    public final SettingField lyricTextFontWeight;
    public final SettingField lyricTranslateFontWeight;
    public final SettingField centralLyric;
    public final SettingField highlightCentralLyric;
    public final SettingField wordByWordLyric;
    public final SettingField progressBar;
    public final SettingField progressBarTouchMode;
    public final SettingField albumGridList;
    public final SettingField variableFontEnabled;
    public final SettingField removeParentheses;
    public final SettingField moveProCardToBottom;
    public final SettingField currentThemePackage;
    public final SettingField itemShape;
    public final SettingField itemCornerRadius;
    public final SettingField itemBackgroundColor;
    public final SettingField backgroundStyle;
    public final SettingField customBackgroundPath;
    public final Lazy observerHandle;

    public InterfaceSetting(Context context) {
        super(context, "interface");
        // The legacy flags are held only in locals, registered just so the migration below can
        // read and clear them once.
        SettingField<Boolean> blackBackground = boolean__2(SettingKeys.INSTANCE.getBlackBackground(), false);
        SettingField<Boolean> flowingBackground = boolean__2(SettingKeys.INSTANCE.getFlowingBackground(), false);
        this.blackBackgroundDegree = int__2(SettingKeys.INSTANCE.getBlackBackgroundDegree(), 35);
        this.ambiguityDegree = int__2(SettingKeys.INSTANCE.getAmbiguityDegree(), 25);
        this.alwaysKeepAwake = boolean__2(SettingKeys.INSTANCE.getAlwaysKeepAwake(), false);
        this.lyricTextSize = int__2(SettingKeys.INSTANCE.getLyricTextSize(), 20);
        this.lyricTranslate = boolean__2(SettingKeys.INSTANCE.getLyricTranslate(), false);
        this.enableCustomFont = boolean__2(SettingKeys.INSTANCE.getEnableCustomFont(), false);
        this.variableFont = string(SettingKeys.INSTANCE.getVariableFont(), "");
        this.lyricTextFont = string(SettingKeys.INSTANCE.getLyricTextFont(), "");
        this.lyricTranslateFont = string(SettingKeys.INSTANCE.getLyricTranslateFont(), "");
        this.lyricTextFontWeight = int__2(SettingKeys.INSTANCE.getLyricTextFontWeight(), 1000);
        this.lyricTranslateFontWeight = int__2(SettingKeys.INSTANCE.getLyricTranslateFontWeight(), 600);
        this.centralLyric = boolean__2(SettingKeys.INSTANCE.getCentralLyric(), false);
        this.highlightCentralLyric = boolean__2(SettingKeys.INSTANCE.getHighlightCentralLyric(), false);
        this.wordByWordLyric = boolean__2(SettingKeys.INSTANCE.getWordByWordLyric(), false);
        this.progressBar = boolean__2(SettingKeys.INSTANCE.getProgressBar(), false);

        // Stored as a mode object. Reads go through TouchModeCompanion.valueOf, so only "tap"
        // yields TAP, and any other stored string falls back to DRAG, which is also the default
        // here.
        this.progressBarTouchMode = enum__2(
            SettingKeys.INSTANCE.getProgressBarTouchMode(),
            DragTouchMode.DRAG,
            new EmptyDialogListener(1),
            (Function1<String, ProgressBarTouchMode>) ProgressBarTouchMode.Companion::valueOf
        );

        this.albumGridList = boolean__2(SettingKeys.INSTANCE.getAlbumGridList(), true);
        this.variableFontEnabled = boolean__2(SettingKeys.INSTANCE.getVariableFontEnabled(), false);
        this.removeParentheses = boolean__2(SettingKeys.INSTANCE.getRemoveParentheses(), false);
        this.moveProCardToBottom = boolean__2(SettingKeys.INSTANCE.getMoveProCardToBottom(), false);
        this.currentThemePackage = string(SettingKeys.INSTANCE.getCurrentThemePackage(), "");
        this.itemShape = string(SettingKeys.INSTANCE.getItemShape(), "RoundedRect");
        this.itemCornerRadius = int__2(SettingKeys.INSTANCE.getItemCornerRadius(), 15);
        this.itemBackgroundColor = string(SettingKeys.INSTANCE.getItemBackgroundColor(), "#161616");
        // Kept as a plain string rather than a BackgroundStyle. The default "blur" equals
        // BlurBackgroundStyle.BLUR.value.
        this.backgroundStyle = string(SettingKeys.INSTANCE.getBackgroundStyle(), "blur");
        this.customBackgroundPath = string(SettingKeys.INSTANCE.getCustomBackgroundPath(), "");

        // Migrate the old black/flowing background flags into backgroundStyle
        boolean isBlack = ((Boolean) blackBackground.getValue()).booleanValue();
        boolean isFlowing = ((Boolean) flowingBackground.getValue()).booleanValue();
        // Runs only while a legacy flag is still true. Both flags are then cleared, so later
        // constructions skip this block and do not overwrite a backgroundStyle the user changed.
        if (isBlack || isFlowing) {
            // Black wins when both flags are set; for example, black true and flowing true store
            // "black".
            this.backgroundStyle.setValue(isBlack ? "black" : "flowing");
            blackBackground.setValue(false);
            flowingBackground.setValue(false);
        }

        // Built on first access, after every field above is assigned; the flow is created from
        // this instance.
        this.observerHandle = LazyKt.lazy(() -> ArgsToRequestFlowKt.interfaceFontFlow(this));
    }
}
