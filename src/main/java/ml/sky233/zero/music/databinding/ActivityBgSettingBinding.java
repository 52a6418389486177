/*
 * Binds the activity_bg_setting layout: two RecyclerViews, seven ZeroSwitchView toggles and a
 * title view under a LinearLayout root. inflate creates the view without attaching it, adds it to
 * the given parent only when asked, and passes it to bind. bind looks up the ten required children
 * one after another, and the first null result ends the chain. The result is then a
 * NullPointerException naming the resource ID last stored in i.
 */
package ml.sky233.zero.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.e_2;

import ml.sky233.zero.music.R;
import ml.sky233.zero.music.widget.ZeroSwitchView;
import ml.sky233.zero.music.widget.ZeroTitleView;

public final class ActivityBgSettingBinding {
    private final LinearLayout rootView;
    public final RecyclerView recycler;
    public final RecyclerView recyclerBlur;
    public final ZeroSwitchView switchCustomBg;
    public final ZeroSwitchView switchWidget;
    public final ZeroSwitchView switchWidgetImage;
    public final ZeroSwitchView switchWidgetLight;
    public final ZeroSwitchView switchWidgetProgress;
    public final ZeroSwitchView switchWidgetSwipe;
    public final ZeroSwitchView switchWidgetTran;
    public final ZeroTitleView titleView;

    public static ActivityBgSettingBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public View getRoot() {
        return getRootLayout();
    }

    /**
     * A null viewGroup is allowed only when z is false, because z true calls addView on it.
     */
    public static ActivityBgSettingBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.activity_bg_setting, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        // The new view is always bound, whether or not it was added to the parent.
        return bind(inflate);
    }

    public LinearLayout getRootLayout() {
        return this.rootView;
    }

    /**
     * Parameter order matches the lookup order in bind. Swapping two ZeroSwitchView arguments
     * would still compile but would wire the wrong switches to fields.
     */
    private ActivityBgSettingBinding(LinearLayout linearLayout, RecyclerView recyclerView, RecyclerView recyclerView2, ZeroSwitchView zeroSwitchView, ZeroSwitchView zeroSwitchView2, ZeroSwitchView zeroSwitchView3, ZeroSwitchView zeroSwitchView4, ZeroSwitchView zeroSwitchView5, ZeroSwitchView zeroSwitchView6, ZeroSwitchView zeroSwitchView7, ZeroTitleView zeroTitleView) {
        this.rootView = linearLayout;
        this.recycler = recyclerView;
        this.recyclerBlur = recyclerView2;
        this.switchCustomBg = zeroSwitchView;
        this.switchWidget = zeroSwitchView2;
        this.switchWidgetImage = zeroSwitchView3;
        this.switchWidgetLight = zeroSwitchView4;
        this.switchWidgetProgress = zeroSwitchView5;
        this.switchWidgetSwipe = zeroSwitchView6;
        this.switchWidgetTran = zeroSwitchView7;
        this.titleView = zeroTitleView;
    }

    public static ActivityBgSettingBinding bind(View view) {
        // i is updated before each lookup so it always names the view that is being checked.
        int i = R.id.recycler;
        RecyclerView recyclerView = (RecyclerView) e_2.u(view, i);
        if (recyclerView != null) {
            i = R.id.recycler_blur;
            RecyclerView recyclerView2 = (RecyclerView) e_2.u(view, i);
            if (recyclerView2 != null) {
                i = R.id.switch_custom_bg;
                ZeroSwitchView zeroSwitchView = (ZeroSwitchView) e_2.u(view, i);
                if (zeroSwitchView != null) {
                    i = R.id.switch_widget;
                    ZeroSwitchView zeroSwitchView2 = (ZeroSwitchView) e_2.u(view, i);
                    if (zeroSwitchView2 != null) {
                        i = R.id.switch_widget_image;
                        ZeroSwitchView zeroSwitchView3 = (ZeroSwitchView) e_2.u(view, i);
                        if (zeroSwitchView3 != null) {
                            i = R.id.switch_widget_light;
                            ZeroSwitchView zeroSwitchView4 = (ZeroSwitchView) e_2.u(view, i);
                            if (zeroSwitchView4 != null) {
                                i = R.id.switch_widget_progress;
                                ZeroSwitchView zeroSwitchView5 = (ZeroSwitchView) e_2.u(view, i);
                                if (zeroSwitchView5 != null) {
                                    i = R.id.switch_widget_swipe;
                                    ZeroSwitchView zeroSwitchView6 = (ZeroSwitchView) e_2.u(view, i);
                                    if (zeroSwitchView6 != null) {
                                        i = R.id.switch_widget_tran;
                                        ZeroSwitchView zeroSwitchView7 = (ZeroSwitchView) e_2.u(view, i);
                                        if (zeroSwitchView7 != null) {
                                            i = R.id.title_view;
                                            ZeroTitleView zeroTitleView = (ZeroTitleView) e_2.u(view, i);
                                            if (zeroTitleView != null) {
                                                // Reached only when all ten lookups returned
                                                // non-null. The root must be a LinearLayout, or the
                                                // cast throws.
                                                return new ActivityBgSettingBinding((LinearLayout) view, recyclerView, recyclerView2, zeroSwitchView, zeroSwitchView2, zeroSwitchView3, zeroSwitchView4, zeroSwitchView5, zeroSwitchView6, zeroSwitchView7, zeroTitleView);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if switch_widget_light is missing, i still holds that ID, and the message ends
        // with its full resource name, while any views found earlier are dropped.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
