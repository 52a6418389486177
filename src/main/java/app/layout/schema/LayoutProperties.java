package app.layout.schema;

import shape.AnimationMode;

/**
 * 布局属性聚合接口: the theme that the screens draw with (NavigationItemDefaults built in,
 * ManifestTheme from an imported theme): its colours, its press animation, and one icon per page
 * or player button.
 */
public interface LayoutProperties {
    /** The ripple colour. */
    ColorValue getBackground();

    ColorValue getMainColor();

    ColorValue getSurfaceColor();

    AnimationMode getAnimationMode();

    boolean isTintCustomIcons();

    /**
     * Looks up by page name (NavigationItems.pageNames) instead of returning one fixed icon; null
     * for a name that is none of them.
     */
    Node2 findNode(String name);

    /**
     * Node2 results may be a StringLabel, an IntLabel or EmptyLabel.INSTANCE, so callers must
     * handle each case.
     */
    Node2 getPlayQueueIcon();

    Node2 getScanIcon();

    Node2 getAlbumIcon();

    Node2 getArtistsIcon();

    Node2 getPlaylistIcon();

    Node2 getMusicStoreIcon();

    Node2 getSettingIcon();

    Node2 getSleepIcon();

    Node2 getAboutIcon();

    Node2 getEqualizerIcon();

    Node2 getInterfaceIcon();

    Node2 getThemeIcon();

    Node2 getPlayerIcon();

    Node2 getHelperIcon();

    Node2 getProIcon();

    Node2 playIcon();

    Node2 pauseIcon();

    Node2 getPlayerPrevIcon();

    Node2 getPlayerNextIcon();

    Node2 getPlayerVolumeIcon();

    Node2 getPlayerMenuIcon();

    Node2 getPlayerModeRandomIcon();

    Node2 getPlayerModeRandomSingleIcon();

    Node2 getPlayerModeLoopIcon();

    Node2 getPlayerModeLoopSingleIcon();

    Node2 getLyricIcon();

    Node2 getFileTransferIcon();
}
