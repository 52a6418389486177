/*
 * Serializable root of a layout: an optional background, an optional liveData map and a required
 * layout component tree. The constructor receives a bitmask of which fields were present in the
 * input and rejects input without a layout. Fields that were absent are stored as null.
 * childSerializers lists one serializer slot per field in declaration order, and only the liveData
 * slot is filled, with a lazily built value. equals, hashCode and toString all cover the same
 * three fields.
 */
package app.layout.serial;

import java.util.Map;

import kotlinx.serialization.Serializable;

import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import lambda.LambdaInitializer;

import kotlin.jvm.internal.Intrinsics;

/**
 * 布局根规格
 * 包含可选背景配置、响应式定义和组件树
 */
@Serializable
public final class LayoutSpec {

    public static final LayoutCompanion Companion = new LayoutCompanion();

    /** 各字段的序列化器，仅 liveData 需要延迟创建 */
    public static final Lazy[] childSerializers;

    /** 布局背景配置 */
    public final Background background;

    /** 响应式变量映射 */
    public final Map liveData;

    /** 组件层级树 */
    public final Component layout;

    static {
        LambdaInitializer initializer = new LambdaInitializer(2);
        // Slots follow field order (background, liveData, layout). PUBLICATION mode lets racing
        // threads each run the initializer, but only one result is kept.
        childSerializers = new Lazy[]{null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, initializer), null};
    }

    /**
     * Bits mark which fields the input held: 1 background, 2 liveData, 4 layout. For example,
     * seenMask 5 keeps background and layout and stores null for liveData, even if a non-null map
     * was passed.
     */
    public LayoutSpec(int seenMask, Background background, Map liveData, Component layout) {
        // layout 为必填字段
        if ((seenMask & 4) == 0) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 4, LayoutSerializer.INSTANCE.getDescriptor());
            // throwMissingFieldException does not return; the throw ends this path so that the
            // final fields need no assignment here.
            throw null;
        }
        if ((seenMask & 1) == 0) {
            this.background = null;
        } else {
            this.background = background;
        }
        if ((seenMask & 2) == 0) {
            this.liveData = null;
        } else {
            this.liveData = liveData;
        }
        this.layout = layout;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LayoutSpec)) {
            return false;
        }
        LayoutSpec other = (LayoutSpec) obj;
        if (!Intrinsics.areEqual(this.background, other.background)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.liveData, other.liveData)) {
            return false;
        }
        return Intrinsics.areEqual(this.layout, other.layout);
    }

    @Override
    public int hashCode() {
        Background background = this.background;
        // Uses the usual multiply-by-31 combination, with a null background or liveData counting
        // as 0. For example, with both null and a layout hash of h, the result is (0*31+0)*31+h =
        // h.
        int hashCode = (((background == null ? 0 : background.hashCode()) * 31) + (this.liveData == null ? 0 : this.liveData.hashCode())) * 31;
        return hashCode + this.layout.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Layout(background=");
        sb.append(this.background);
        sb.append(", liveData=");
        sb.append(this.liveData);
        sb.append(", layout=");
        sb.append(this.layout);
        sb.append(")");
        return sb.toString();
    }
}
