/*
 * Wraps a single CustomView, built from context.first with a null second argument. The same view
 * is returned both by getView and, as the container, by getRootGroup. kind is stored and switched
 * on in each method, but every branch builds or returns the same view, so behaviour does not
 * depend on kind.
 */
package container;

import android.view.View;
import android.view.ViewGroup;

import app.layout.view.BaseViewWrapper;

import app.music.query.LayoutScriptEngine;

import widget.CustomView;

import jvm.Intrinsics;

/**
 * 自定义控件包装器
 */
public final class CustomViewWrapper extends BaseViewWrapper {

    /** 类型判别标识 */
    public final int kind;

    /** 底层 Android 视图实例 */
    public final CustomView view;

    public CustomViewWrapper(LayoutScriptEngine context, int kind) {
        super(context);
        this.kind = kind;
        // Each branch assigns the final view field exactly once; kind 1 and every other value
        // construct an identical CustomView.
        switch (kind) {
            case 1:
                Intrinsics.checkNotNullParameter(context, "context");
                this.view = new CustomView(context.first, null);
                break;
            default:
                Intrinsics.checkNotNullParameter(context, "context");
                this.view = new CustomView(context.first, null);
                break;
        }
    }

    @Override
    public View getView() {
        // Returns the one view regardless of kind, so getView and getRootGroup always yield the
        // same object.
        switch (this.kind) {
            case 0:
                return this.view;
            default:
                return this.view;
        }
    }

    @Override
    public ViewGroup getRootGroup() {
        switch (this.kind) {
            case 0:
                return this.view;
            default:
                return this.view;
        }
    }
}
