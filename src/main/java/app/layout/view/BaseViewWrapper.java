/*
 * Abstract base for container wrappers built on ComponentApplier. Each instance starts with an
 * empty children list. Subclasses supply the concrete ViewGroup through getRootGroup. applyMargins
 * copies a Component's margin strings into MarginLayoutParams using parseDimension, applying the
 * uniform margin first and the per-side values after it.
 */
package app.layout.view;

import android.view.ViewGroup;

import java.util.ArrayList;

import app.music.query.LayoutScriptEngine;

import app.layout.serial.Component;

import jvm.Intrinsics;

/**
 * 容器 Widget 包装器基类
 * 处理通用边距计算逻辑，子类负责创建具体的容器实例
 */
public abstract class BaseViewWrapper extends ComponentApplier {

    /**
     * Created empty for each wrapper; nothing in this class adds to it.
     */
    public final ArrayList children;

    public BaseViewWrapper(LayoutScriptEngine context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        this.children = new ArrayList();
    }

    /**
     * 获取容器的 ViewGroup
     */
    public abstract ViewGroup getRootGroup();

    /**
     * 计算并应用边距
     * 优先级：margin 全局 < marginTop/Bottom/Start/End 分边
     */
    public final void applyMargins(ViewGroup.MarginLayoutParams params, Component spec) {
        String margin = spec.margin;
        if (margin != null) {
            // The uniform margin sets all four sides first so that per-side values below override
            // it. For example, margin "8" with marginTop "16" gives a top from "16" and the other
            // sides from "8".
            params.setMargins(parseDimension(margin), parseDimension(margin), parseDimension(margin), parseDimension(margin));
        }
        String marginTop = spec.marginTop;
        if (marginTop != null) {
            params.topMargin = parseDimension(marginTop);
        }
        String marginBottom = spec.marginBottom;
        if (marginBottom != null) {
            params.bottomMargin = parseDimension(marginBottom);
        }
        String marginStart = spec.marginStart;
        if (marginStart != null) {
            // Start and end margins depend on layout direction; once set, they take priority over
            // the left and right values from the uniform margin when the params are resolved.
            params.setMarginStart(parseDimension(marginStart));
        }
        String marginEnd = spec.marginEnd;
        if (marginEnd != null) {
            params.setMarginEnd(parseDimension(marginEnd));
        }
    }
}
