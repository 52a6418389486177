/*
 * Supplies a built-in default theme as a singleton LayoutProperties, made up of fixed colors, a
 * scale animation mode and one icon node per navigation or player item. When the class loads, its
 * static block reads NavigationIconDefaults.defaultIcons, looks up each of the 27 string keys, and
 * wraps each drawable id in an IntLabel. Each getter then returns one of these shared, prebuilt
 * static objects, so repeated calls give the same instance. Lookup by name goes through findNode,
 * which passes this object to CoroutineBody.getIcon.
 */
package app.theme2;

import java.util.Map;

import app.layout.schema.ColorValue;
import app.layout.schema.IntLabel;
import app.layout.schema.IntValue;
import app.layout.schema.LayoutProperties;
import app.layout.schema.Node2;

import ml.sky233.zero.music.R;

import shape.AnimationMode;

import themeicons.CoroutineBody;

import kotlin.jvm.internal.Intrinsics;

public final class NavigationItemDefaults implements LayoutProperties {
  /**
   * INSTANCE is created before the color and icon fields are assigned. This does no harm because
   * the getters read those static fields when they are called, not at construction.
   */
  public static final NavigationItemDefaults INSTANCE = new NavigationItemDefaults();
  public static final IntValue blueColor = new IntValue(R.color.blue);
  public static final IntValue whiteColor = new IntValue(R.color.white);
  public static final AnimationMode scaleType = AnimationMode.SCALE;
  public static final IntValue itemBackgroundColor = new IntValue(R.color.item_background);
  /**
   * These icon fields are assigned only in the static block below, and each holds the resource id
   * found under its own key in defaultIcons.
   */
  public static final IntLabel playQueueItem;
  public static final IntLabel scanMusicItem;
  public static final IntLabel albumItem;
  public static final IntLabel artistItem;
  public static final IntLabel playlistItem;
  public static final IntLabel musicStoreItem;
  public static final IntLabel settingItem;
  public static final IntLabel sleepItem;
  public static final IntLabel aboutItem;
  public static final IntLabel equalizerItem;
  public static final IntLabel interfaceItem;
  public static final IntLabel themeItem;
  public static final IntLabel playerItem;
  public static final IntLabel helperItem;
  public static final IntLabel proItem;
  public static final IntLabel playerPlayItem;
  public static final IntLabel playerPauseItem;
  public static final IntLabel playerPrevItem;
  public static final IntLabel playerNextItem;
  public static final IntLabel playerVolumeItem;
  public static final IntLabel playerMenuItem;
  public static final IntLabel playerModeRandomItem;
  public static final IntLabel playerModeRandomSingleItem;
  public static final IntLabel playerModeLoopItem;
  public static final IntLabel playerModeLoopSingleItem;
  public static final IntLabel lyricItem;
  public static final IntLabel transferItem;

  static {
    // Reading this field first runs NavigationIconDefaults' static initializer if it has not yet
    // run, so the map is filled before any lookup.
    Object object = NavigationIconDefaults.defaultIcons;
    Object object2 = ((Map) object).get("playQueue");
    // If a key is missing, checkNotNull throws NullPointerException, class initialization fails,
    // and every later use of this class fails as well. Every key read here must therefore stay in
    // defaultIcons with exactly the same spelling.
    Intrinsics.checkNotNull(object2);
    // The map value is a boxed Integer, unwrapped through Number.intValue; for example, the id
    // stored under "playQueue" becomes the int held by playQueueItem.
    playQueueItem = new IntLabel(((Number) object2).intValue());
    Object object3 = ((Map) object).get("scanMusic");
    Intrinsics.checkNotNull(object3);
    scanMusicItem = new IntLabel(((Number) object3).intValue());
    Object object4 = ((Map) object).get("album");
    Intrinsics.checkNotNull(object4);
    albumItem = new IntLabel(((Number) object4).intValue());
    Object object5 = ((Map) object).get("artist");
    Intrinsics.checkNotNull(object5);
    artistItem = new IntLabel(((Number) object5).intValue());
    Object object6 = ((Map) object).get("playlist");
    Intrinsics.checkNotNull(object6);
    playlistItem = new IntLabel(((Number) object6).intValue());
    Object object7 = ((Map) object).get("musicStore");
    Intrinsics.checkNotNull(object7);
    musicStoreItem = new IntLabel(((Number) object7).intValue());
    Object object8 = ((Map) object).get("setting");
    Intrinsics.checkNotNull(object8);
    settingItem = new IntLabel(((Number) object8).intValue());
    Object object9 = ((Map) object).get("sleep");
    Intrinsics.checkNotNull(object9);
    sleepItem = new IntLabel(((Number) object9).intValue());
    Object object10 = ((Map) object).get("about");
    Intrinsics.checkNotNull(object10);
    aboutItem = new IntLabel(((Number) object10).intValue());
    Object object11 = ((Map) object).get("equalizer");
    Intrinsics.checkNotNull(object11);
    equalizerItem = new IntLabel(((Number) object11).intValue());
    Object object12 = ((Map) object).get("interface");
    Intrinsics.checkNotNull(object12);
    interfaceItem = new IntLabel(((Number) object12).intValue());
    Object object13 = ((Map) object).get("theme");
    Intrinsics.checkNotNull(object13);
    themeItem = new IntLabel(((Number) object13).intValue());
    Object object14 = ((Map) object).get("player");
    Intrinsics.checkNotNull(object14);
    playerItem = new IntLabel(((Number) object14).intValue());
    // The key "helper" must match the spelling used in NavigationIconDefaults, not the drawable's
    // name.
    Object object15 = ((Map) object).get("helper");
    Intrinsics.checkNotNull(object15);
    helperItem = new IntLabel(((Number) object15).intValue());
    Object object16 = ((Map) object).get("pro");
    Intrinsics.checkNotNull(object16);
    proItem = new IntLabel(((Number) object16).intValue());
    Object object17 = ((Map) object).get("playerPlay");
    Intrinsics.checkNotNull(object17);
    playerPlayItem = new IntLabel(((Number) object17).intValue());
    Object object18 = ((Map) object).get("playerPause");
    Intrinsics.checkNotNull(object18);
    playerPauseItem = new IntLabel(((Number) object18).intValue());
    Object object19 = ((Map) object).get("playerPrev");
    Intrinsics.checkNotNull(object19);
    playerPrevItem = new IntLabel(((Number) object19).intValue());
    Object object20 = ((Map) object).get("playerNext");
    Intrinsics.checkNotNull(object20);
    playerNextItem = new IntLabel(((Number) object20).intValue());
    Object object21 = ((Map) object).get("playerVolume");
    Intrinsics.checkNotNull(object21);
    playerVolumeItem = new IntLabel(((Number) object21).intValue());
    Object object22 = ((Map) object).get("playerMenu");
    Intrinsics.checkNotNull(object22);
    playerMenuItem = new IntLabel(((Number) object22).intValue());
    Object object23 = ((Map) object).get("playerModeRandom");
    Intrinsics.checkNotNull(object23);
    playerModeRandomItem = new IntLabel(((Number) object23).intValue());
    Object object24 = ((Map) object).get("playerModeRandomSingle");
    Intrinsics.checkNotNull(object24);
    playerModeRandomSingleItem = new IntLabel(((Number) object24).intValue());
    Object object25 = ((Map) object).get("playerModeLoop");
    Intrinsics.checkNotNull(object25);
    playerModeLoopItem = new IntLabel(((Number) object25).intValue());
    Object object26 = ((Map) object).get("playerModeLoopSingle");
    Intrinsics.checkNotNull(object26);
    playerModeLoopSingleItem = new IntLabel(((Number) object26).intValue());
    Object object27 = ((Map) object).get("lyric");
    Intrinsics.checkNotNull(object27);
    lyricItem = new IntLabel(((Number) object27).intValue());
    // This is the last lookup; transferItem is exposed through getFileTransferIcon.
    Object object28 = ((Map) object).get("transfer");
    Intrinsics.checkNotNull(object28);
    transferItem = new IntLabel(((Number) object28).intValue());
  }

  /**
   * The background uses the item_background color, which is separate from the blue main color and
   * the white surface color returned further down.
   */
  @Override
  public final ColorValue getBackground() {
    return itemBackgroundColor;
  }

  @Override
  public final Node2 getPlayerIcon() {
    return playerItem;
  }

  @Override
  public final Node2 getAboutIcon() {
    return aboutItem;
  }

  @Override
  public final Node2 getLyricIcon() {
    return lyricItem;
  }

  @Override
  public final Node2 getPlayerModeLoopIcon() {
    return playerModeLoopItem;
  }

  @Override
  public final Node2 getPlayerNextIcon() {
    return playerNextItem;
  }

  @Override
  public final Node2 getPlayQueueIcon() {
    return playQueueItem;
  }

  @Override
  public final Node2 getPlayerMenuIcon() {
    return playerMenuItem;
  }

  /**
   * Name lookup is delegated to CoroutineBody.getIcon with this object as the source, so the
   * result depends on that helper rather than on any map held here.
   */
  @Override
  public final Node2 findNode(String str) {
    return CoroutineBody.getIcon(this, str);
  }

  @Override
  public final Node2 getMusicStoreIcon() {
    return musicStoreItem;
  }

  /**
   * pauseIcon and playIcon (below) lack the get prefix, yet they return the items built from
   * "playerPause" and "playerPlay".
   */
  @Override
  public final Node2 pauseIcon() {
    return playerPauseItem;
  }

  /**
   * The name is plural but the key is singular: this returns the item built from "artist".
   */
  @Override
  public final Node2 getArtistsIcon() {
    return artistItem;
  }

  @Override
  public final ColorValue getMainColor() {
    return blueColor;
  }

  @Override
  public final Node2 playIcon() {
    return playerPlayItem;
  }

  @Override
  public final Node2 getAlbumIcon() {
    return albumItem;
  }

  @Override
  public final Node2 getHelperIcon() {
    return helperItem;
  }

  @Override
  public final Node2 getSettingIcon() {
    return settingItem;
  }

  /**
   * The animation mode is fixed to SCALE for this default theme.
   */
  @Override
  public final AnimationMode getAnimationMode() {
    return scaleType;
  }

  @Override
  public final Node2 getPlayerModeLoopSingleIcon() {
    return playerModeLoopSingleItem;
  }

  @Override
  public final Node2 getInterfaceIcon() {
    return interfaceItem;
  }

  @Override
  public final ColorValue getSurfaceColor() {
    return whiteColor;
  }

  /**
   * Returns the item built from the key "scanMusic".
   */
  @Override
  public final Node2 getScanIcon() {
    return scanMusicItem;
  }

  @Override
  public final Node2 getPlaylistIcon() {
    return playlistItem;
  }

  @Override
  public final Node2 getPlayerPrevIcon() {
    return playerPrevItem;
  }

  @Override
  public final Node2 getPlayerVolumeIcon() {
    return playerVolumeItem;
  }

  @Override
  public final Node2 getProIcon() {
    return proItem;
  }

  @Override
  public final Node2 getEqualizerIcon() {
    return equalizerItem;
  }

  /**
   * Returns a constant false, so this default theme never reports tinting of custom icons.
   */
  @Override
  public final boolean isTintCustomIcons() {
    return false;
  }

  /**
   * The getter is named for file transfer but is backed by the key "transfer".
   */
  @Override
  public final Node2 getFileTransferIcon() {
    return transferItem;
  }

  @Override
  public final Node2 getSleepIcon() {
    return sleepItem;
  }

  @Override
  public final Node2 getPlayerModeRandomSingleIcon() {
    return playerModeRandomSingleItem;
  }

  @Override
  public final Node2 getThemeIcon() {
    return themeItem;
  }

  /**
   * Together with the loop, loop-single and random-single getters, this covers the four play-mode
   * icons, and none of the four has a foreground entry in NavigationIconDefaults.
   */
  @Override
  public final Node2 getPlayerModeRandomIcon() {
    return playerModeRandomItem;
  }
}
