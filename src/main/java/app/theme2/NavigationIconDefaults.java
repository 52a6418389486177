package app.theme2;

import ml.sky233.zero.music.R;

import maps.StringCollectSuspendLambda;

import tuples.IconEntry;

/**
 * Holds only two static tables and is abstract, so it is not instantiated directly.
 */
public abstract class NavigationIconDefaults {
  // default icon resource id -> its foreground resource id
  public static final Object defaultForegroundIcons;
  // item key -> default icon resource id
  public static final Object defaultIcons;

  static {
    // Each id is kept in a local so the foreground table below can reuse the same value as its
    // key. That ties both tables to one resource id per icon.
    Integer num = R.drawable.ic_default_play_queue;
    IconEntry iconEntry = new IconEntry("playQueue", num);
    Integer num2 = R.drawable.ic_default_scan_music;
    IconEntry iconEntry2 = new IconEntry("scanMusic", num2);
    Integer num3 = R.drawable.ic_default_album;
    IconEntry iconEntry3 = new IconEntry("album", num3);
    Integer num4 = R.drawable.ic_default_artist;
    IconEntry iconEntry4 = new IconEntry("artist", num4);
    Integer num5 = R.drawable.ic_default_play_list;
    IconEntry iconEntry5 = new IconEntry("playlist", num5);
    Integer num6 = R.drawable.ic_default_music_store;
    IconEntry iconEntry6 = new IconEntry("musicStore", num6);
    Integer num7 = R.drawable.ic_default_setting;
    IconEntry iconEntry7 = new IconEntry("setting", num7);
    Integer num8 = R.drawable.ic_default_sleep;
    IconEntry iconEntry8 = new IconEntry("sleep", num8);
    Integer num9 = R.drawable.ic_default_about;
    IconEntry iconEntry9 = new IconEntry("about", num9);
    Integer num10 = R.drawable.ic_default_equalizer;
    IconEntry iconEntry10 = new IconEntry("equalizer", num10);
    Integer num11 = R.drawable.ic_default_interface;
    IconEntry iconEntry11 = new IconEntry("interface", num11);
    Integer num12 = R.drawable.ic_default_theme;
    IconEntry iconEntry12 = new IconEntry("theme", num12);
    Integer num13 = R.drawable.ic_default_player;
    IconEntry iconEntry13 = new IconEntry("player", num13);
    Integer num14 = R.drawable.ic_default_help;
    IconEntry iconEntry14 = new IconEntry("helper", num14);
    Integer num15 = R.drawable.ic_default_pro;
    IconEntry iconEntry15 = new IconEntry("pro", num15);
    Integer num16 = R.drawable.ic_default_play;
    IconEntry iconEntry16 = new IconEntry("playerPlay", num16);
    Integer num17 = R.drawable.ic_default_pause;
    IconEntry iconEntry17 = new IconEntry("playerPause", num17);
    Integer num18 = R.drawable.ic_default_prev;
    IconEntry iconEntry18 = new IconEntry("playerPrev", num18);
    Integer num19 = R.drawable.ic_default_next;
    IconEntry iconEntry19 = new IconEntry("playerNext", num19);
    Integer num20 = R.drawable.ic_default_volume;
    IconEntry iconEntry20 = new IconEntry("playerVolume", num20);
    Integer num21 = R.drawable.ic_default_menu;
    IconEntry iconEntry21 = new IconEntry("playerMenu", num21);
    Integer num22 = R.drawable.ic_default_mode_random;
    IconEntry iconEntry22 = new IconEntry("playerModeRandom", num22);
    Integer num23 = R.drawable.ic_default_mode_random_single;
    IconEntry iconEntry23 = new IconEntry("playerModeRandomSingle", num23);
    Integer num24 = R.drawable.ic_default_mode_loop;
    IconEntry iconEntry24 = new IconEntry("playerModeLoop", num24);
    Integer num25 = R.drawable.ic_default_mode_loop_single;
    IconEntry iconEntry25 = new IconEntry("playerModeLoopSingle", num25);
    Integer num26 = R.drawable.ic_default_lyric;
    IconEntry iconEntry26 = new IconEntry("lyric", num26);
    Integer num27 = R.drawable.ic_default_transfer;
    // 27 entries keyed by item name. NavigationItemDefaults looks up every one of these keys and
    // fails to initialize if any is missing, so rename on both sides together.
    defaultIcons = StringCollectSuspendLambda.mapOf(iconEntry, iconEntry2, iconEntry3, iconEntry4, iconEntry5, iconEntry6, iconEntry7, iconEntry8, iconEntry9, iconEntry10, iconEntry11, iconEntry12, iconEntry13, iconEntry14, iconEntry15, iconEntry16, iconEntry17, iconEntry18, iconEntry19, iconEntry20, iconEntry21, iconEntry22, iconEntry23, iconEntry24, iconEntry25, iconEntry26, new IconEntry("transfer", num27));
    // The second table is keyed by the icon resource id, not by the item name, so a caller needs
    // the id from defaultIcons first.
    IconEntry iconEntry28 = new IconEntry(num, R.drawable.ic_default_play_queue_foreground);
    IconEntry iconEntry29 = new IconEntry(num2, R.drawable.ic_default_scan_music_foreground);
    IconEntry iconEntry30 = new IconEntry(num3, R.drawable.ic_default_album_foreground);
    IconEntry iconEntry31 = new IconEntry(num4, R.drawable.ic_default_artist_foreground);
    IconEntry iconEntry32 = new IconEntry(num5, R.drawable.ic_default_play_list_foreground);
    // Only 17 of the 27 icons have a foreground entry. The ten player icons, num16 to num25, have
    // none, so a lookup by their id finds no foreground.
    defaultForegroundIcons = StringCollectSuspendLambda.mapOf(iconEntry28, iconEntry29, iconEntry30, iconEntry31, iconEntry32, new IconEntry(num6, R.drawable.ic_default_music_store_foreground), new IconEntry(num7, R.drawable.ic_default_setting_foreground), new IconEntry(num8, R.drawable.ic_default_sleep_foreground), new IconEntry(num9, R.drawable.ic_default_about_foreground), new IconEntry(num10, R.drawable.ic_default_equalizer_foreground), new IconEntry(num11, R.drawable.ic_default_interface_foreground), new IconEntry(num12, R.drawable.ic_default_theme_foreground), new IconEntry(num13, R.drawable.ic_default_player_foreground), new IconEntry(num14, R.drawable.ic_default_help_foreground), new IconEntry(num15, R.drawable.ic_default_pro_foreground), new IconEntry(num26, R.drawable.ic_default_lyric_foreground), new IconEntry(num27, R.drawable.ic_default_transfer_foreground));
  }
}
