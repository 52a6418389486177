/*
 * Serializable value for one reactive variable: an if/then/else expression triple, a field name, a
 * when value and an optional element map. Every field is optional, so the constructor throws for
 * no combination of bits and simply stores null for each field that was absent. childSerializers
 * keeps one serializer slot per field in declaration order, and only the elementSpec slot holds a
 * lazily built value. equals compares the six fields in declaration order and stops at the first
 * mismatch, and hashCode folds them together with the multiplier 31.
 */
package app.layout.serial;

import java.util.Map;

import kotlinx.serialization.Serializable;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import lambda.LambdaInitializer;

import kotlin.jvm.internal.Intrinsics;

/**
 * 响应式变量规格
 */
@Serializable
public final class LiveDataSpec {

    public static final LiveDataLayoutSerializerHolder Companion = new LiveDataLayoutSerializerHolder();

    /** 各字段的序列化器，仅 elementSpec 需要延迟创建 */
    public static final Lazy[] childSerializers;

    /** 条件脚本 */
    public final String ifCondition;

    /** 条件为真时的值表达式 */
    public final String thenValue;

    /** 条件为假时的值表达式 */
    public final String elseValue;

    /** 关联字段名 */
    public final String fieldName;

    /** when 条件 */
    public final String whenValue;

    /** 附加元素规格 */
    public final Map elementSpec;

    static {
        LambdaInitializer initializer = new LambdaInitializer(4);
        // The single lazy slot is sixth, matching elementSpec's position; PUBLICATION mode may run
        // the initializer more than once but publishes one result.
        childSerializers = new Lazy[]{null, null, null, null, null,
                LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, initializer)};
    }

    /**
     * seenMask bits follow field order: 1 if, 2 then, 4 else, 8 field, 16 when, 32 element. For
     * example, seenMask 6 keeps only thenValue and elseValue, and seenMask 0 leaves every field
     * null.
     */
    public LiveDataSpec(int seenMask, String ifCondition, String thenValue, String elseValue, String fieldName,
            String whenValue, Map elementSpec) {
        if ((seenMask & 1) == 0) {
            this.ifCondition = null;
        } else {
            this.ifCondition = ifCondition;
        }
        if ((seenMask & 2) == 0) {
            this.thenValue = null;
        } else {
            this.thenValue = thenValue;
        }
        if ((seenMask & 4) == 0) {
            this.elseValue = null;
        } else {
            this.elseValue = elseValue;
        }
        if ((seenMask & 8) == 0) {
            this.fieldName = null;
        } else {
            this.fieldName = fieldName;
        }
        if ((seenMask & 16) == 0) {
            this.whenValue = null;
        } else {
            this.whenValue = whenValue;
        }
        if ((seenMask & 32) == 0) {
            this.elementSpec = null;
        } else {
            this.elementSpec = elementSpec;
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LiveDataSpec)) {
            return false;
        }
        LiveDataSpec other = (LiveDataSpec) obj;
        // Each field is compared with a null-tolerant equality, so two specs with the same fields
        // absent compare equal.
        if (!Intrinsics.areEqual(this.ifCondition, other.ifCondition)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.thenValue, other.thenValue)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.elseValue, other.elseValue)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fieldName, other.fieldName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.whenValue, other.whenValue)) {
            return false;
        }
        return Intrinsics.areEqual(this.elementSpec, other.elementSpec);
    }

    @Override
    public int hashCode() {
        String str = this.ifCondition;
        int elementHash = 0;
        int partial = ((str == null ? 0 : str.hashCode()) * 31) + (this.thenValue == null ? 0 : this.thenValue.hashCode());
        // Each null field contributes 0 before the next multiply by 31, and large values wrap in
        // int arithmetic. If every field is null the result is 0; if only elementSpec is set, the
        // result is that map's hash.
        int combined = ((((((partial * 31) + (this.elseValue == null ? 0 : this.elseValue.hashCode())) * 31) + (this.fieldName == null ? 0 : this.fieldName.hashCode())) * 31) + (this.whenValue == null ? 0 : this.whenValue.hashCode())) * 31;
        Map map = this.elementSpec;
        if (map != null) {
            elementHash = map.hashCode();
        }
        return combined + elementHash;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Labels use short keys (if, then, else, field, when, element) rather than the field
        // names.
        sb.append("LiveData(if=");
        sb.append(this.ifCondition);
        sb.append(", then=");
        sb.append(this.thenValue);
        sb.append(", else=");
        sb.append(this.elseValue);
        sb.append(", field=");
        sb.append(this.fieldName);
        sb.append(", when=");
        sb.append(this.whenValue);
        sb.append(", element=");
        sb.append(this.elementSpec);
        sb.append(")");
        return sb.toString();
    }
}
