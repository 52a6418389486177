package app.lyric;

/**
 * 共享状态管理器
 */
public final class SharedState {
    // 单例实例
    public static final SharedState INSTANCE = new SharedState();
    
    // 共享状态值
    public static volatile int value = 100;
}
