package valbevel.activity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.github.selbetor.zero.widget.databinding.ZeroCardBinding;
import com.github.selbetor.zero.widget.databinding.ZeroImageCardBinding;
import com.github.selbetor.zero.widget.databinding.ZeroSwitchItemBinding;

import kotlin.jvm.functions.Function0;

/**
 * The lazy binding of a compound widget, by kind: 2 a ZeroCard's, 3 a ZeroImageCard's, 4 a
 * ZeroSwitchItem's. Each inflates the widget's layout into the widget itself.
 */
public final class u528_2 implements Function0<Object> {
    public final int kind;
    public final Object first;
    public final Object second;

    public u528_2(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 2:
                return ZeroCardBinding.inflate(LayoutInflater.from((Context) first), (ViewGroup) second, true);
            case 3:
                return ZeroImageCardBinding.inflate(LayoutInflater.from((Context) first), (ViewGroup) second, true);
            case 4:
                return ZeroSwitchItemBinding.inflate(LayoutInflater.from((Context) first), (ViewGroup) second, true);
            default:
                throw new IllegalArgumentException("u528_2 kind " + kind);
        }
    }
}
