/*
 * Container wrapper around a FrameLayout, or around a ScrollView when kind is 1. ScrollView
 * extends FrameLayout, so both choices fit the single container field. getView and getRootGroup
 * return that same object, so the view attached to the layout and the group that receives children
 * are one instance. Any kind other than 1 produces a plain FrameLayout.
 */
package container;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import app.layout.view.BaseViewWrapper;

import app.music.query.LayoutScriptEngine;

import jvm.Intrinsics;

/**
 * FrameLayout 容器包装器
 * kind 为 1 时使用 ScrollView
 */
public final class FrameViewWrapper extends BaseViewWrapper {

    /** 类型判别标识 */
    public final int kind;

    /** 底层 Android 视图实例 */
    public final FrameLayout container;

    public FrameViewWrapper(LayoutScriptEngine context, int kind) {
        super(context);
        this.kind = kind;
        switch (kind) {
            case 1:
                Intrinsics.checkNotNullParameter(context, "context");
                // kind 1 picks a scrolling container; since ScrollView is a FrameLayout subclass,
                // the field type needs no change.
                this.container = new ScrollView(context.first);
                break;
            default:
                Intrinsics.checkNotNullParameter(context, "context");
                this.container = new FrameLayout(context.first);
                break;
        }
    }

    @Override
    public View getView() {
        switch (this.kind) {
            case 0:
                return this.container;
            default:
                // kind 0 returns the container as is; for other kinds the cast matches the
                // ScrollView built for kind 1.
                return (ScrollView) this.container;
        }
    }

    @Override
    public ViewGroup getRootGroup() {
        switch (this.kind) {
            case 0:
                return this.container;
            default:
                // Mirrors getView, so the children's parent and the view attached by the caller
                // are the same object.
                return (ScrollView) this.container;
        }
    }
}
