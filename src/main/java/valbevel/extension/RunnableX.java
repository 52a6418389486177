/*
 * Adapts a one-argument function to Runnable. run() calls the stored block with this RunnableX
 * itself as the argument, so the block can reach its own runnable.
 */
package valbevel.extension;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public class RunnableX implements Runnable {
    private final Function1 block;

    public RunnableX(Function1 block) {
        Intrinsics.checkNotNullParameter(block, "block");
        this.block = block;
    }

    public final Function1 getBlock() {
        return this.block;
    }

    @Override
    public void run() {
        this.block.invoke(this);
    }
}
