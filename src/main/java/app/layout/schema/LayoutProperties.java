package app.layout.schema;

import shape.AnimationMode;

/**
 * 布局属性聚合接口
 */
public interface LayoutProperties {
    ColorValue getBackground();

    /**
     * Node2 results may be a StringLabel, an IntLabel or EmptyLabel.INSTANCE, so callers must
     * handle each case.
     */
    Node2 getWidth();

    Node2 getHeight();

    Node2 getId();

    Node2 getPadding();

    Node2 getPaddingStart();

    Node2 getPaddingEnd();

    Node2 getPaddingTop();

    /**
     * Looks up by key instead of returning one fixed property.
     */
    Node2 getDimension(String key);

    Node2 getPaddingVertical();

    Node2 getPaddingHorizontal();

    Node2 getMargin();

    ColorValue getMarginStart();

    Node2 getMarginEnd();

    Node2 getMarginTop();

    Node2 getMarginBottom();

    Node2 getGravity();

    AnimationMode getAnimationMode();

    Node2 getText();

    Node2 getTextSize();

    ColorValue getTextColor();

    Node2 getSingleLine();

    Node2 hasInputType();

    Node2 getHint();

    Node2 getSrc();

    Node2 getIcon();

    Node2 getShape();

    boolean getScaleType();

    Node2 getOnClick();

    Node2 getOnLongClick();

    Node2 getVisible();

    Node2 getBackgroundResource();

    Node2 getComponents();
}
