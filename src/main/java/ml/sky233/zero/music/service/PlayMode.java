package ml.sky233.zero.music.service;

//播放模式
public enum PlayMode {

    /**
     * 列表循环
     */
    Repeat,

    /**
     * 单曲循环
     */
    Single,

    /**
     * 随机播放
     */
    Random

}
