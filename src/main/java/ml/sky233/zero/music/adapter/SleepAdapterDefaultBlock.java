/*
 * Supplies one shared no-op callback: invoke runs the empty invokeVoid and returns o2.h_2.a.
 * SleepAdapter falls back to it when bit 2 of its mask is set.
 */
package ml.sky233.zero.music.adapter;

final class SleepAdapterDefaultBlock extends z2.e_2 implements y2.a_2 {
    public static final SleepAdapterDefaultBlock INSTANCE = new SleepAdapterDefaultBlock();

    @Override
    public Object invoke() {
        invokeVoid();
        return o2.h_2.a;
    }

    public final void invokeVoid() {
    }

    public SleepAdapterDefaultBlock() {
        super(0);
    }
}
