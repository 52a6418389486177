/*
 * Builds a theme from an installed theme package stored under theme/<packageName>/ in the app's
 * external files directory. The constructor does all the work once. It parses manifest.json, then
 * derives the main and surface colors, animation mode, icon-tint flag, ripple color and one icon
 * per key, each with its own fallback when the entry is missing, blank or unreadable. The
 * LayoutProperties methods only return these stored values. Missing icons come from
 * NavigationItemDefaults through CoroutineBody.getIcon. readColor and readIcon read the manifest,
 * iconConfig and themeDir fields, so those must be assigned before the calls.
 */
package app.theme2;

import android.content.Context;

import java.io.File;
import java.util.Iterator;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.io.FilesKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import ml.sky233.zero.music.R;

import org.json.JSONObject;

import app.layout.schema.ColorValue;
import app.layout.schema.IntValue;
import app.layout.schema.LayoutProperties;
import app.layout.schema.Node2;
import app.layout.schema.StringLabel;
import app.layout.schema.StringValue;
import app.model.AppTheme;
import shape.AnimationMode;
import themeicons.CoroutineBody;

public final class ManifestTheme implements LayoutProperties {
    /**
     * Root folder of the theme package; readIcon resolves icon file names against its icon
     * subfolder.
     */
    public final File themeDir;
    public final JSONObject manifest;
    /**
     * The manifest's top-level icon object, mapping icon keys to file names; empty when absent.
     */
    public final JSONObject iconConfig;
    /**
     * Holds the icon object nested under the manifest's option object, not the top-level one; only
     * tintCustomIcons is read from it.
     */
    public final JSONObject optionConfig;

    public final ColorValue mainColor;
    public final ColorValue surfaceColor;
    public final AnimationMode animationMode;
    public final boolean tintCustomIcons;
    public final ColorValue rippleColor;

    public final Node2 playQueueIcon;
    public final Node2 scanMusicIcon;
    public final Node2 albumIcon;
    public final Node2 artistIcon;
    public final Node2 playlistIcon;
    public final Node2 musicStoreIcon;
    public final Node2 settingIcon;
    public final Node2 sleepIcon;
    public final Node2 aboutIcon;
    public final Node2 equalizerIcon;
    public final Node2 interfaceIcon;
    public final Node2 themeIcon;
    public final Node2 playerIcon;
    public final Node2 helperIcon;
    public final Node2 proIcon;
    public final Node2 playerPlayIcon;
    public final Node2 playerPauseIcon;
    public final Node2 playerPrevIcon;
    public final Node2 playerNextIcon;
    public final Node2 playerVolumeIcon;
    public final Node2 playerMenuIcon;
    public final Node2 playerModeRandomIcon;
    public final Node2 playerModeRandomSingleIcon;
    public final Node2 playerModeLoopIcon;
    public final Node2 playerModeLoopSingleIcon;
    public final Node2 lyricIcon;
    public final Node2 transferIcon;

    public ManifestTheme(Context context, AppTheme appTheme, LayoutProperties fallback) {
        // getExternalFilesDir returns null when shared storage is unavailable; checkNotNull then
        // throws, so construction fails instead of using a null directory.
        File externalFilesDir = context.getExternalFilesDir("theme/" + appTheme.packageName + "/");
        Intrinsics.checkNotNull(externalFilesDir);
        this.themeDir = externalFilesDir;

        Object obj;
        // Each try that stores ResultKt.createFailure and then maps a Result.Failure to null acts
        // as a get-or-null: any Throwable, from a missing file, an I/O error or bad JSON, yields
        // null.
        try {
            obj = new JSONObject(FilesKt.readText(new File(externalFilesDir, "manifest.json"), Charsets.UTF_8));
        } catch (Throwable th) {
            obj = ResultKt.createFailure(th);
        }
        JSONObject jSONObject = (JSONObject) (obj instanceof Result.Failure ? null : obj);
        // With no readable manifest the object is empty, so every value below takes its default.
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        this.manifest = jSONObject;
        JSONObject jsonObjectOrEmpty = getJsonObjectOrEmpty("icon", jSONObject);
        this.iconConfig = jsonObjectOrEmpty;

        JSONObject jsonObjectOrEmpty2 = getJsonObjectOrEmpty("color", jSONObject);
        JSONObject jsonObjectOrEmpty3 = getJsonObjectOrEmpty("option", jSONObject);
        JSONObject jsonObjectOrEmpty4 = getJsonObjectOrEmpty("color", jsonObjectOrEmpty3);
        // Lookups chain through getJsonObjectOrEmpty, so a missing option object still gives an
        // empty icon object instead of null.
        JSONObject jsonObjectOrEmpty5 = getJsonObjectOrEmpty("icon", jsonObjectOrEmpty3);
        this.optionConfig = jsonObjectOrEmpty5;

        // Both colors fall back to the R.color.main_color resource when their key is missing or
        // blank; readColor needs manifest to be set already.
        this.mainColor = readColor("mainColor");
        this.surfaceColor = readColor("surfaceColor");
        Object obj2;
        try {
            obj2 = jSONObject.getString("animation");
        } catch (Throwable th2) {
            obj2 = ResultKt.createFailure(th2);
        }
        // A missing animation key gives null here, which no entry's value equals, so the search
        // below finds nothing.
        String animation = (String) (obj2 instanceof Result.Failure ? null : obj2);
        // Find the animation mode whose value matches the manifest entry.
        Iterator iterator = AnimationMode.getEntries().iterator();
        Object found;
        do {
            if (!iterator.hasNext()) {
                found = null;
                break;
            }
            found = iterator.next();
        } while (!((AnimationMode) found).value.equals(animation));
        AnimationMode matchedMode = (AnimationMode) found;
        // Example: animation "foo" matching no entry's value, or no animation key at all, leaves
        // matchedMode null, and the mode becomes SCALE.
        this.animationMode = matchedMode == null ? AnimationMode.SCALE : matchedMode;
        // Read from option.icon in the manifest; defaults to false.
        this.tintCustomIcons = jsonObjectOrEmpty5.optBoolean("tintCustomIcons", false);
        Object obj3;
        try {
            obj3 = jSONObject.getString("rippleColor");
        } catch (Throwable th3) {
            obj3 = ResultKt.createFailure(th3);
        }
        if (obj3 instanceof Result.Failure) {
            obj3 = null;
        }
        String str = (String) obj3;
        if (str == null) {
            str = "";
        }

        // A missing or blank rippleColor, for example "   ", falls back to the
        // R.color.item_background resource. Any other text is kept as given and is parsed only
        // when ThemeApplier resolves it.
        this.rippleColor = StringsKt.isBlank(str) ? new IntValue(R.color.item_background) : new StringValue(str);
        // Each icon is resolved now, once; a file added to or removed from the theme folder later
        // is not seen by this object.
        this.playQueueIcon = readIcon("playQueue");
        this.scanMusicIcon = readIcon("scanMusic");
        this.albumIcon = readIcon("album");
        this.artistIcon = readIcon("artist");
        this.playlistIcon = readIcon("playlist");
        this.musicStoreIcon = readIcon("musicStore");
        this.settingIcon = readIcon("setting");
        this.sleepIcon = readIcon("sleep");
        this.aboutIcon = readIcon("about");
        this.equalizerIcon = readIcon("equalizer");
        this.interfaceIcon = readIcon("interface");
        this.themeIcon = readIcon("theme");
        this.playerIcon = readIcon("player");
        this.helperIcon = readIcon("helper");
        this.proIcon = readIcon("pro");
        this.playerPlayIcon = readIcon("playerPlay");
        this.playerPauseIcon = readIcon("playerPause");
        this.playerPrevIcon = readIcon("playerPrev");
        this.playerNextIcon = readIcon("playerNext");
        this.playerVolumeIcon = readIcon("playerVolume");
        this.playerMenuIcon = readIcon("playerMenu");
        this.playerModeRandomIcon = readIcon("playerModeRandom");
        this.playerModeRandomSingleIcon = readIcon("playerModeRandomSingle");
        this.playerModeLoopIcon = readIcon("playerModeLoop");
        this.playerModeLoopSingleIcon = readIcon("playerModeLoopSingle");
        this.lyricIcon = readIcon("lyric");
        this.transferIcon = readIcon("transfer");
    }

    /**
     * Returns the JSON object under key str, or a new empty JSONObject when the key is missing or
     * its value is not an object. Callers never get null and can chain lookups.
     */
    public static JSONObject getJsonObjectOrEmpty(String str, JSONObject jSONObject) {
        Object obj;
        try {
            obj = jSONObject.getJSONObject(str);
        } catch (Throwable th) {
            obj = ResultKt.createFailure(th);
        }
        if (obj instanceof Result.Failure) {
            obj = null;
        }
        JSONObject jSONObject2 = (JSONObject) obj;
        return jSONObject2 == null ? new JSONObject() : jSONObject2;
    }

    /**
     * The ripple color is what this theme reports as its background; ThemeApplier turns it into
     * the ripple and base color.
     */
    @Override
    public final ColorValue getBackground() {
        return this.rippleColor;
    }

    @Override
    public final Node2 getPlayerIcon() {
        return this.playerIcon;
    }

    @Override
    public final Node2 getAboutIcon() {
        return this.aboutIcon;
    }

    @Override
    public final Node2 getLyricIcon() {
        return this.lyricIcon;
    }

    @Override
    public final Node2 getPlayerModeLoopIcon() {
        return this.playerModeLoopIcon;
    }

    @Override
    public final Node2 getPlayerNextIcon() {
        return this.playerNextIcon;
    }

    @Override
    public final Node2 getPlayQueueIcon() {
        return this.playQueueIcon;
    }

    @Override
    public final Node2 getPlayerMenuIcon() {
        return this.playerMenuIcon;
    }

    /**
     * Looks an icon up by name through CoroutineBody.getIcon with this theme, the same helper
     * readIcon uses on the default theme.
     */
    @Override
    public final Node2 findNode(String str) {
        return CoroutineBody.getIcon(this, str);
    }

    @Override
    public final Node2 getMusicStoreIcon() {
        return this.musicStoreIcon;
    }

    /**
     * Backed by the playerPause icon key.
     */
    @Override
    public final Node2 pauseIcon() {
        return this.playerPauseIcon;
    }

    /**
     * Backed by the artist key, not artists.
     */
    @Override
    public final Node2 getArtistsIcon() {
        return this.artistIcon;
    }

    @Override
    public final ColorValue getMainColor() {
        return this.mainColor;
    }

    @Override
    public final Node2 playIcon() {
        return this.playerPlayIcon;
    }

    @Override
    public final Node2 getAlbumIcon() {
        return this.albumIcon;
    }

    @Override
    public final Node2 getHelperIcon() {
        return this.helperIcon;
    }

    @Override
    public final Node2 getSettingIcon() {
        return this.settingIcon;
    }

    @Override
    public final AnimationMode getAnimationMode() {
        return this.animationMode;
    }

    @Override
    public final Node2 getPlayerModeLoopSingleIcon() {
        return this.playerModeLoopSingleIcon;
    }

    @Override
    public final Node2 getInterfaceIcon() {
        return this.interfaceIcon;
    }

    @Override
    public final ColorValue getSurfaceColor() {
        return this.surfaceColor;
    }

    /**
     * Backed by the scanMusic key.
     */
    @Override
    public final Node2 getScanIcon() {
        return this.scanMusicIcon;
    }

    @Override
    public final Node2 getPlaylistIcon() {
        return this.playlistIcon;
    }

    @Override
    public final Node2 getPlayerPrevIcon() {
        return this.playerPrevIcon;
    }

    @Override
    public final Node2 getPlayerVolumeIcon() {
        return this.playerVolumeIcon;
    }

    @Override
    public final Node2 getProIcon() {
        return this.proIcon;
    }

    @Override
    public final Node2 getEqualizerIcon() {
        return this.equalizerIcon;
    }

    @Override
    public final boolean isTintCustomIcons() {
        return this.tintCustomIcons;
    }

    /**
     * Backed by the transfer key.
     */
    @Override
    public final Node2 getFileTransferIcon() {
        return this.transferIcon;
    }

    @Override
    public final Node2 getSleepIcon() {
        return this.sleepIcon;
    }

    @Override
    public final Node2 getPlayerModeRandomSingleIcon() {
        return this.playerModeRandomSingleIcon;
    }

    @Override
    public final Node2 getThemeIcon() {
        return this.themeIcon;
    }

    @Override
    public final Node2 getPlayerModeRandomIcon() {
        return this.playerModeRandomIcon;
    }

    /**
     * Reads the top-level manifest key str. Missing, unreadable or blank text such as "" gives
     * IntValue(R.color.main_color), and anything else gives a StringValue. Example: mainColor
     * "#FF2196F3" becomes StringValue("#FF2196F3") and is only checked as a color later, in
     * ThemeApplier.resolveColor.
     */
    public final ColorValue readColor(String str) {
        Object obj;
        try {
            obj = this.manifest.getString(str);
        } catch (Throwable th) {
            obj = ResultKt.createFailure(th);
        }
        if (obj instanceof Result.Failure) {
            obj = null;
        }
        String str2 = (String) obj;
        if (str2 == null) {
            str2 = "";
        }

        return StringsKt.isBlank(str2) ? new IntValue(R.color.main_color) : new StringValue(str2);
    }

    /**
     * Looks up key str in the icon object and treats its value as a file name under
     * themeDir/icon/. Example: album "a.png" with theme/<pkg>/icon/a.png present as a regular file
     * gives a StringLabel of that file's absolute path. A blank value, a missing key or a
     * directory of that name falls back instead, looked up by the same str.
     */
    public final Node2 readIcon(String str) {
        Object obj;
        try {
            obj = this.iconConfig.getString(str);
        } catch (Throwable th) {
            obj = ResultKt.createFailure(th);
        }
        String str2 = (String) (obj instanceof Result.Failure ? null : obj);
        if (str2 == null) {
            str2 = "";
        }

        File file = new File(this.themeDir, "icon/" + str2);
        // Without a usable icon file in the theme, the default theme's icon is used.
        return (StringsKt.isBlank(str2) || !file.isFile()) ? CoroutineBody.getIcon(NavigationItemDefaults.INSTANCE, str) : new StringLabel(file.getAbsolutePath());
    }
}
