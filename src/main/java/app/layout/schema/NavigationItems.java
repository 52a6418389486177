package app.layout.schema;

import java.util.List;

import kotlin.Pair;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

/**
 * 导航系统常量定义
 * 包含所有页面标识及其播放器子页的完整列表和标题映射
 */
public abstract class NavigationItems {

    /** 所有页面标识 */
    public static final List pageNames = CollectionsKt.listOf(new String[]{
            "playQueue", "scanMusic", "album", "artist", "playlist",
            "musicStore", "setting", "sleep", "about",
            "equalizer", "interface", "theme",
            "player",
            "helper", "pro",
            "playerPlay", "playerPause", "playerPrev", "playerNext",
            "playerVolume", "playerMenu",
            "playerModeRandom", "playerModeRandomSingle",
            "playerModeLoop", "playerModeLoopSingle",
            "lyric", "transfer"
    });

    /** 页面标识 → 中文标题映射 */
    public static final Object pageTitles = MapsKt.mapOf(
            new Pair("playQueue", "播放队列"),
            new Pair("scanMusic", "扫描"),
            new Pair("album", "专辑"),
            new Pair("artist", "艺术家"),
            new Pair("playlist", "播放列表"),
            new Pair("musicStore", "商店"),
            new Pair("setting", "设置"),
            new Pair("sleep", "睡眠"),
            new Pair("about", "关于"),
            new Pair("equalizer", "均衡器"),
            new Pair("interface", "界面"),
            new Pair("theme", "主题"),
            new Pair("player", "播放器"),
            new Pair("helper", "帮助"),
            new Pair("pro", "Pro"),
            new Pair("playerPlay", "播放"),
            new Pair("playerPause", "暂停"),
            new Pair("playerPrev", "上一曲"),
            new Pair("playerNext", "下一曲"),
            new Pair("playerVolume", "音量"),
            new Pair("playerMenu", "菜单"),
            new Pair("playerModeRandom", "随机"),
            new Pair("playerModeRandomSingle", "单曲随机"),
            new Pair("playerModeLoop", "循环"),
            new Pair("playerModeLoopSingle", "单曲循环"),
            new Pair("lyric", "歌词"),
            new Pair("transfer", "文件传输")
    );
}
