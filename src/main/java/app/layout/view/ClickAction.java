/*
 * Click callback that runs a script string through its owner's layoutContext. invoke casts its
 * argument to a View, rejects a null view, calls execute with the stored target, and returns Unit.
 * The kind value picks a switch branch, but every branch performs the same check and execute call.
 */
package app.layout.view;

import android.view.View;

import functions.Function1;

import core.Unit;

import jvm.Intrinsics;

/**
 * 点击动作：执行组件绑定的脚本
 */
public final class ClickAction implements Function1 {

    /** 类型判别标识 */
    public final int kind;

    /** 所属组件,由点击动作持有以执行绑定的脚本 */
    public final ComponentApplier owner;

    /** 要执行的脚本 */
    public final String target;

    public ClickAction(ComponentApplier owner, String target, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.target = target;
    }

    @Override
    public Object invoke(Object obj) {
        // A non-View argument fails with a ClassCastException here; a null argument passes the
        // cast and is rejected by the check that follows.
        View view = (View) obj;
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(view, "it");
                this.owner.layoutContext.execute(this.target);
                break;
            default:
                Intrinsics.checkNotNullParameter(view, "it");
                this.owner.layoutContext.execute(this.target);
                break;
        }
        return Unit.INSTANCE;
    }
}
