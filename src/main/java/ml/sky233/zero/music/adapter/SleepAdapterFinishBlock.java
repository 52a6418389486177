/*
 * Supplies one shared callback whose invoke calls ActivityManager.finishAll and then returns
 * o2.h_2.a. SleepAdapter hands it to HandlerUtils.setRunnable when a nonzero row is clicked.
 */
package ml.sky233.zero.music.adapter;

import ml.sky233.zero.music.base.ActivityManager;

final class SleepAdapterFinishBlock extends z2.e_2 implements y2.a_2 {
    public static final SleepAdapterFinishBlock INSTANCE = new SleepAdapterFinishBlock();

    public SleepAdapterFinishBlock() {
        super(0);
    }

    @Override
    public Object invoke() {
        invokeVoid();
        return o2.h_2.a;
    }

    public final void invokeVoid() {
        ActivityManager.INSTANCE.finishAll();
    }
}
