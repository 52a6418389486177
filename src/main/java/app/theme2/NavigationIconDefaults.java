/*
 * Builds two fixed lookup tables of drawable resource ids for navigation and player icons when the
 * class loads. defaultIcons maps each of 27 string keys to a default icon id.
 * defaultForegroundIcons maps 17 of those icon ids to a matching foreground drawable. The second
 * map is keyed by the same boxed Integer ids taken from the first, so a caller can chain lookups:
 * key to icon id, then icon id to foreground id. Both fields are typed Object, so readers must
 * cast them to Map before use.
 */
package app.theme2;

import ml.sky233.zero.music.R;

import kotlin.collections.MapsKt;

import kotlin.Pair;

/**
 * Abstract and holding only static members, so it is never instantiated; both tables are filled
 * once by the static initializer on first use of the class.
 */
public abstract class NavigationIconDefaults {
  // default icon resource id -> its foreground resource id
  public static final Object defaultForegroundIcons;
  // item key -> default icon resource id
  public static final Object defaultIcons;

  static {
    // Each id is kept in a local so the second map can reuse it as a key; num1 to num15, num26 and
    // num27 are reused that way, while num16 to num25 are not.
    Integer num = R.drawable.ic_default_play_queue;
    Pair iconEntry = new Pair("playQueue", num);
    Integer num2 = R.drawable.ic_default_scan_music;
    Pair iconEntry2 = new Pair("scanMusic", num2);
    Integer num3 = R.drawable.ic_default_album;
    Pair iconEntry3 = new Pair("album", num3);
    Integer num4 = R.drawable.ic_default_artist;
    Pair iconEntry4 = new Pair("artist", num4);
    Integer num5 = R.drawable.ic_default_play_list;
    Pair iconEntry5 = new Pair("playlist", num5);
    Integer num6 = R.drawable.ic_default_music_store;
    Pair iconEntry6 = new Pair("musicStore", num6);
    Integer num7 = R.drawable.ic_default_setting;
    Pair iconEntry7 = new Pair("setting", num7);
    Integer num8 = R.drawable.ic_default_sleep;
    Pair iconEntry8 = new Pair("sleep", num8);
    Integer num9 = R.drawable.ic_default_about;
    Pair iconEntry9 = new Pair("about", num9);
    Integer num10 = R.drawable.ic_default_equalizer;
    Pair iconEntry10 = new Pair("equalizer", num10);
    Integer num11 = R.drawable.ic_default_interface;
    Pair iconEntry11 = new Pair("interface", num11);
    Integer num12 = R.drawable.ic_default_theme;
    Pair iconEntry12 = new Pair("theme", num12);
    Integer num13 = R.drawable.ic_default_player;
    Pair iconEntry13 = new Pair("player", num13);
    Integer num14 = R.drawable.ic_default_help;
    // The key "helper" differs from the drawable name ic_default_help, and lookups by key must use
    // "helper".
    Pair iconEntry14 = new Pair("helper", num14);
    Integer num15 = R.drawable.ic_default_pro;
    Pair iconEntry15 = new Pair("pro", num15);
    Integer num16 = R.drawable.ic_default_play;
    Pair iconEntry16 = new Pair("playerPlay", num16);
    Integer num17 = R.drawable.ic_default_pause;
    Pair iconEntry17 = new Pair("playerPause", num17);
    Integer num18 = R.drawable.ic_default_prev;
    Pair iconEntry18 = new Pair("playerPrev", num18);
    Integer num19 = R.drawable.ic_default_next;
    Pair iconEntry19 = new Pair("playerNext", num19);
    Integer num20 = R.drawable.ic_default_volume;
    Pair iconEntry20 = new Pair("playerVolume", num20);
    Integer num21 = R.drawable.ic_default_menu;
    Pair iconEntry21 = new Pair("playerMenu", num21);
    Integer num22 = R.drawable.ic_default_mode_random;
    Pair iconEntry22 = new Pair("playerModeRandom", num22);
    Integer num23 = R.drawable.ic_default_mode_random_single;
    Pair iconEntry23 = new Pair("playerModeRandomSingle", num23);
    Integer num24 = R.drawable.ic_default_mode_loop;
    Pair iconEntry24 = new Pair("playerModeLoop", num24);
    Integer num25 = R.drawable.ic_default_mode_loop_single;
    Pair iconEntry25 = new Pair("playerModeLoopSingle", num25);
    Integer num26 = R.drawable.ic_default_lyric;
    Pair iconEntry26 = new Pair("lyric", num26);
    Integer num27 = R.drawable.ic_default_transfer;
    // Kotlin's vararg mapOf keeps insertion order, and a repeated key would keep only its last
    // value; all 27 keys here are distinct. The transfer pair is built inline, while num27 is kept
    // for the foreground map.
    defaultIcons = MapsKt.mapOf(iconEntry, iconEntry2, iconEntry3, iconEntry4, iconEntry5, iconEntry6, iconEntry7, iconEntry8, iconEntry9, iconEntry10, iconEntry11, iconEntry12, iconEntry13, iconEntry14, iconEntry15, iconEntry16, iconEntry17, iconEntry18, iconEntry19, iconEntry20, iconEntry21, iconEntry22, iconEntry23, iconEntry24, iconEntry25, iconEntry26, new Pair("transfer", num27));
    Pair iconEntry28 = new Pair(num, R.drawable.ic_default_play_queue_foreground);
    Pair iconEntry29 = new Pair(num2, R.drawable.ic_default_scan_music_foreground);
    Pair iconEntry30 = new Pair(num3, R.drawable.ic_default_album_foreground);
    Pair iconEntry31 = new Pair(num4, R.drawable.ic_default_artist_foreground);
    Pair iconEntry32 = new Pair(num5, R.drawable.ic_default_play_list_foreground);
    // Example: "album" gives num3 in defaultIcons, and num3 here gives
    // ic_default_album_foreground; "playerPlay" gives num16, which has no entry here.
    defaultForegroundIcons = MapsKt.mapOf(iconEntry28, iconEntry29, iconEntry30, iconEntry31, iconEntry32, new Pair(num6, R.drawable.ic_default_music_store_foreground), new Pair(num7, R.drawable.ic_default_setting_foreground), new Pair(num8, R.drawable.ic_default_sleep_foreground), new Pair(num9, R.drawable.ic_default_about_foreground), new Pair(num10, R.drawable.ic_default_equalizer_foreground), new Pair(num11, R.drawable.ic_default_interface_foreground), new Pair(num12, R.drawable.ic_default_theme_foreground), new Pair(num13, R.drawable.ic_default_player_foreground), new Pair(num14, R.drawable.ic_default_help_foreground), new Pair(num15, R.drawable.ic_default_pro_foreground), new Pair(num26, R.drawable.ic_default_lyric_foreground), new Pair(num27, R.drawable.ic_default_transfer_foreground));
  }
}
