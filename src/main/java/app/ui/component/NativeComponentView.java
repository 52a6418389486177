/*
 * Builds one standard widget per viewType: 0 a button, 1 an edit text, 2 a seek bar, 3 a space, 4
 * a text label. applyComponent copies matching Component fields onto that widget. Every branch
 * first runs the base applyComponent and then sets its own properties. Button text and the label's
 * text, size and color are not set directly; they are passed to bindText with a callback, and for
 * the label that callback is a PropertySetter that writes to the shared view field.
 */
package app.ui.component;

import android.view.View;
import android.widget.SeekBar;
import android.widget.Space;
import android.widget.TextView;

import java.util.Locale;

import ml.sky233.zero.music.R;

import app.music.query.LayoutScriptEngine;

import app.layout.serial.Component;

import app.music.query2.StringPrefixUtils;

import crypto.http.ButtonView;
import crypto.http.EditTextView;
import crypto.http.TextLabelView;

import app.layout.view.BaseViewWrapper;
import app.layout.view.ComponentApplier;

import app.util.CountMapper;

import kotlin.jvm.internal.Intrinsics;

public final class NativeComponentView extends ComponentApplier {

    public final int viewType;
    /**
     * Created once in the constructor. PropertySetter casts it back to TextLabelView, so it must
     * be a label whenever PropertySetter callbacks run.
     */
    public final View view;

    public NativeComponentView(LayoutScriptEngine context, int viewType) {
        super(context);
        this.viewType = viewType;
        switch (viewType) {
            case 1:
                Intrinsics.checkNotNullParameter(context, "context");
                view = new EditTextView(context.context, null);
                break;
            case 2:
                Intrinsics.checkNotNullParameter(context, "context");
                view = new SeekBar(context.context);
                break;
            case 3:
                Intrinsics.checkNotNullParameter(context, "context");
                view = new Space(context.context);
                break;
            case 4:
                Intrinsics.checkNotNullParameter(context, "context");
                view = new TextLabelView(context.context, null);
                break;
            default:
                Intrinsics.checkNotNullParameter(context, "context");
                // Unmatched viewType values, including 0, get a ButtonView styled by the theme's
                // buttonStyle attribute.
                view = new ButtonView(context.context, null, R.attr.buttonStyle);
                break;
        }
    }

    @Override
    public final View getView() {
        switch (viewType) {
            case 0:  return (ButtonView) view;
            case 1:  return (EditTextView) view;
            case 2:  return (SeekBar) view;
            case 3:  return (Space) view;
            default: return (TextLabelView) view;
        }
    }

    @Override
    public void applyComponent(BaseViewWrapper wrapper, Component component) {
        switch (viewType) {
            case 0:
                Intrinsics.checkNotNullParameter(component, "component");
                super.applyComponent(wrapper, component);
                // The button's text goes through bindText with a CountMapper callback instead of a
                // direct setText.
                bindText(component.text, new CountMapper(8, this));
                return;
            case 1: {
                TextView textView = (EditTextView) view;
                Intrinsics.checkNotNullParameter(component, "component");
                super.applyComponent(wrapper, component);
                String hint = component.hint;
                // Each optional field is applied only when non-null, so a missing field keeps the
                // widget's earlier value.
                if (hint != null) textView.setHint(hint);
                String text = component.text;
                if (text != null) textView.setText(text);
                String inputType = component.inputType;
                if (inputType != null) {
                    String lowerCase = inputType.toLowerCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                    // "text" and unknown values stay plain text (1)
                    int type = 1;
                    // 129 is the text class (1) plus the password variation (128). "number" and
                    // "phone" select the number (2) and phone (3) classes, and "email" sets the
                    // email-address variation bits (32) on the text class (1).
                    switch (lowerCase) {
                        case "number":   type = 2;   break;
                        case "email":    type = 33;  break;
                        case "phone":    type = 3;   break;
                        case "password": type = 129; break;
                    }
                    // setInputType replaces the whole type, so any earlier flags are lost. For
                    // example, "Password" lowercases to "password" and sets 129.
                    textView.setInputType(type);
                }
                Boolean singleLine = component.singleLine;
                if (singleLine != null) textView.setSingleLine(singleLine.booleanValue());
                return;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(component, "component");
                super.applyComponent(wrapper, component);
                String src = component.src;
                if (src != null) {
                    // src carries the maximum as a number: "50" gives a max of 50, and text such
                    // as "abc" falls back to 100. A null src leaves the max unchanged.
                    Integer numParseIntOrNull = StringPrefixUtils.parseIntOrNull(src);
                    int iIntValue = numParseIntOrNull != null ? numParseIntOrNull.intValue() : 100;
                    SeekBar seekBar = (SeekBar) view;
                    seekBar.setMax(iIntValue);
                }
                return;
            }
            default:
                // The Space widget, and any unmatched viewType, only receives the base component
                // properties.
                super.applyComponent(wrapper, component);
                return;
            case 4: {
                TextLabelView textLabelView = (TextLabelView) view;
                Intrinsics.checkNotNullParameter(component, "component");
                super.applyComponent(wrapper, component);
                // The second PropertySetter argument picks the property: 0 sets text, 1 sets size,
                // 2 sets color.
                bindText(component.text, new PropertySetter(this, 0));
                bindText(component.textSize, new PropertySetter(this, 1));
                bindText(component.textColor, new PropertySetter(this, 2));
                Boolean singleLine2 = component.singleLine;
                if (singleLine2 != null) {
                    textLabelView.setSingleLine(singleLine2.booleanValue());
                }
                return;
            }
        }
    }
}
