package valbevel.activity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.github.selbetor.zero.widget.databinding.ZeroCardBinding;
import com.github.selbetor.zero.widget.databinding.ZeroImageCardBinding;
import com.github.selbetor.zero.widget.databinding.ZeroSwitchItemBinding;
import com.github.selbetor.zero.widget.databinding.ZeroRadioViewBinding;
import com.github.selbetor.zero.widget.ZeroLineLayout;
import com.github.selbetor.zero.music.databinding.ViewFlowingLightBinding;
import com.github.selbetor.zero.music.widget.blurview.BlurView;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import ml.sky233.zero.music.R;

import kotlin.jvm.functions.Function0;

/**
 * The lazy binding of a compound widget, by kind: 2 a ZeroCard's, 3 a ZeroImageCard's, 4 a
 * ZeroSwitchItem's, 8 a ZeroRadioView's, 9 a FlowingLightView's (the tree's LambdaDispatcher kinds 8
 * and 9). Each inflates the widget's layout into the widget itself.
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
            case 6: return invoke6();
            case 8: return invoke8();
            case 9: return invoke9();
            default:
                throw new IllegalArgumentException("u528_2 kind " + kind);
        }
    }

    /** A required child of a widget's row, or the error that names the missing id. */
    private static <T extends View> T required(View root, int id) {
        T view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return view;
    }

    /**
     * Kind 6 (ItemThemeBindingImpl: the theme dialog's "apply"): the theme screen's view model sets the
     * previewed theme and records its package, a Pro-only setting that the native store refuses to a user
     * who is not Pro (the refusal toast).
     */
    private Object invoke6() {
        com.github.selbetor.zero.music.ui.theme.ThemeActivity activity = (com.github.selbetor.zero.music.ui.theme.ThemeActivity) first;
        app.model.AppTheme appTheme = (app.model.AppTheme) second;
        app.theme2.ThemeViewModel themes = ((app.theme.ThemeViewModel) ((kotlin.Lazy) activity.viewModel).getValue()).stateHolder;
        themes.setTheme(new app.theme2.ManifestTheme((Context) activity, appTheme, app.theme2.NavigationItemDefaults.INSTANCE), appTheme);
        return kotlin.Unit.INSTANCE;
    }

    /** Kind 8: a ZeroRadioView's row (radio, title, description), added to the view. */
    private Object invoke8() {
        ViewGroup parent = (ViewGroup) second;
        View root = LayoutInflater.from((Context) first).inflate(R.layout.zero_radio_view, parent, false);
        parent.addView(root);
        return new ZeroRadioViewBinding((ZeroLineLayout) root, (TextView) required(root, R.id.description),
                (RadioButton) required(root, R.id.radio), (TextView) required(root, R.id.title));
    }

    /** Kind 9: a FlowingLightView's blur layer, its container and the four corner pictures, added to the view. */
    private Object invoke9() {
        ViewGroup parent = (ViewGroup) second;
        View root = LayoutInflater.from((Context) first).inflate(R.layout.view_flowing_light, parent, false);
        parent.addView(root);
        return new ViewFlowingLightBinding((FrameLayout) root, (BlurView) required(root, R.id.blurView),
                (FrameLayout) required(root, R.id.container), (ImageView) required(root, R.id.img_bottom_left),
                (ImageView) required(root, R.id.img_bottom_right), (ImageView) required(root, R.id.img_top_left),
                (ImageView) required(root, R.id.img_top_right));
    }
}
