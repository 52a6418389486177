/*
 * Maps fixed string keys onto the matching icon getters of a LayoutProperties theme and returns
 * the chosen getter's Node2. Callers pass a key from a layout or manifest and must handle a null
 * result.
 */
package themeicons;

import app.layout.schema.LayoutProperties;
import app.layout.schema.Node2;

/**
 * A theme's icon by page name (the names of NavigationItems.pageNames), for layouts and theme
 * manifests that name their icons.
 */
public final class CoroutineBody {
    /**
     * The class only carries the static getIcon, so instances are blocked.
     */
    private CoroutineBody() {
    }

    /** The theme's icon for that page or player button; null for any other name. */
    public static Node2 getIcon(LayoutProperties theme, String name) {
        // A Java switch on a String matches with equals, so keys are case-sensitive: "Album" falls
        // to default. A null name throws NullPointerException before any case is tried.
        switch (name) {
            case "playQueue": return theme.getPlayQueueIcon();
            case "scanMusic": return theme.getScanIcon();
            case "album": return theme.getAlbumIcon();
            // The key and the getter name differ here: "artist" reads getArtistsIcon. Likewise
            // "scanMusic" reads getScanIcon and "transfer" reads getFileTransferIcon.
            case "artist": return theme.getArtistsIcon();
            case "playlist": return theme.getPlaylistIcon();
            case "musicStore": return theme.getMusicStoreIcon();
            case "setting": return theme.getSettingIcon();
            case "sleep": return theme.getSleepIcon();
            case "about": return theme.getAboutIcon();
            case "equalizer": return theme.getEqualizerIcon();
            case "interface": return theme.getInterfaceIcon();
            case "theme": return theme.getThemeIcon();
            case "player": return theme.getPlayerIcon();
            case "helper": return theme.getHelperIcon();
            case "pro": return theme.getProIcon();
            // Unlike the other cases, the play and pause keys call the theme's playIcon and
            // pauseIcon rather than get-prefixed getters.
            case "playerPlay": return theme.playIcon();
            case "playerPause": return theme.pauseIcon();
            case "playerPrev": return theme.getPlayerPrevIcon();
            case "playerNext": return theme.getPlayerNextIcon();
            case "playerVolume": return theme.getPlayerVolumeIcon();
            case "playerMenu": return theme.getPlayerMenuIcon();
            case "playerModeRandom": return theme.getPlayerModeRandomIcon();
            case "playerModeRandomSingle": return theme.getPlayerModeRandomSingleIcon();
            case "playerModeLoop": return theme.getPlayerModeLoopIcon();
            case "playerModeLoopSingle": return theme.getPlayerModeLoopSingleIcon();
            case "lyric": return theme.getLyricIcon();
            case "transfer": return theme.getFileTransferIcon();
            // An unknown key returns null rather than throwing, so every caller must check the
            // result before using it.
            default: return null;
        }
    }
}
