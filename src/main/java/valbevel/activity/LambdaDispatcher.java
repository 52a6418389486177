/*
 * Packs several zero-argument callbacks into one Function0. The invoke method switches on kind and
 * casts the two captured objects to whatever that branch needs. Most branches inflate a widget
 * layout into the given container, add it as a child, look up its child views by id and return a
 * view-binding object; if a required child is absent, they throw a NullPointerException that names
 * it. Other branches pass an activity's layout inflater to a callback, launch a theme change on a
 * view model's coroutine scope, or give a target object's Kotlin class to a callback. Fields are
 * final and invoke keeps no state between calls, so invoking a layout branch twice inflates and
 * adds a second copy.
 */
package valbevel.activity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Space;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.lifecycle.ViewModelKt;
import androidx.viewbinding.ViewBindings;

import com.github.selbetor.zero.music.databinding.ViewFlowingLightBinding;
import com.github.selbetor.zero.music.ui.theme.ThemeActivity;
import com.github.selbetor.zero.music.widget.FlowingLightView;
import com.github.selbetor.zero.music.widget.blurview.BlurView;
import com.github.selbetor.zero.widget.FadeEdgeTextView;
import com.github.selbetor.zero.widget.SquareImageView;
import com.github.selbetor.zero.widget.ZeroCard;
import com.github.selbetor.zero.widget.ZeroHeyPageIndicator;
import com.github.selbetor.zero.widget.ZeroImageCard;
import com.github.selbetor.zero.widget.ZeroLineLayout;
import com.github.selbetor.zero.widget.ZeroSwitchItem;
import com.github.selbetor.zero.widget.ZeroTitleBar;
import com.github.selbetor.zero.widget.databinding.ZeroCardBinding;
import com.github.selbetor.zero.widget.databinding.ZeroImageCardBinding;
import com.github.selbetor.zero.widget.databinding.ZeroRadioViewBinding;
import com.github.selbetor.zero.widget.databinding.ZeroSwitchItemBinding;
import com.github.selbetor.zero.widget.databinding.ZeroTitleBarBinding;
import com.github.selbetor.zero.widget.radio.ZeroRadioView;
import com.heytap.wearable.support.widget.HeySwitch;



import ml.sky233.zero.music.R;

import app.model.AppTheme;

import kotlin.Lazy;
import kotlin.Unit;

import kotlinx.coroutines.BuildersKt;



import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;







import kotlin.jvm.internal.ClassReference;
import kotlin.jvm.internal.Reflection;

import kotlin.jvm.internal.Intrinsics;




import app.theme.ThemeViewModel;

/* Zero-argument function whose body is chosen by kind. */
public final class LambdaDispatcher implements Function0 {
    /**
     * Selects the branch in invoke; values without their own case, including 14 from the
     * two-argument constructor, run the default branch.
     */
    public final int kind;
    /**
     * Context for the layout branches, the ThemeActivity for kind 6, or a Function1 callback for
     * kind 0 and the default branch.
     */
    public final Object first;
    /**
     * The container view that receives the inflated layout, the activity for kind 0, the AppTheme
     * for kind 6, or the object whose class is reported in the default branch.
     */
    public final Object second;

    /**
     * The kind value selects the branch in invoke. Kinds 1, 7 and 10 to 13 were R8's copies of library code; any other kind falls through to the
     * default branch. first and second are cast to the types that branch expects, so a mismatched
     * pair fails with ClassCastException when invoked, not when constructed.
     */
    public LambdaDispatcher(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Runs the branch for kind each time it is called; the result is a binding, Unit, a class
     * reference or the callback's own return value, so callers must know which kind they built.
     */
    @Override
    public final Object invoke() {
        int i = this.kind;
        Object firstArg = this.first;
        Object secondArg = this.second;
        switch (i) {
            case 0:
                // Returns whatever the callback returns for the activity's inflater, so this
                // kind's result type depends entirely on the supplied Function1.
                return ((Function1) firstArg).invoke(((KoinViewActivityX) secondArg).getLayoutInflater());
            case 2:
                Context context = (Context) firstArg;
                ZeroCard zeroCard = (ZeroCard) secondArg;
                int cardDefault = ZeroCard.defaultValue;
                // Starts at title because the title lookup is the one failure that does not reset
                // this id: if sub_title is found but title is not, the exception names title.
                int cardMissingId = R.id.title;
                // attachToRoot is false, so the container only provides layout parameters; the
                // explicit addView below is what actually puts the layout on screen.
                View cardRoot = LayoutInflater.from(context).inflate(R.layout.zero_card, (ViewGroup) zeroCard, false);
                zeroCard.addView(cardRoot);
                // ViewBindings.findChildViewById searches only under cardRoot, so ids elsewhere in
                // the hierarchy do not satisfy the check.
                TextView textView = (TextView) ViewBindings.findChildViewById(cardRoot, R.id.sub_title);
                if (textView != null) {
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(cardRoot, R.id.title);
                    if (textView2 != null) {
                        return new ZeroCardBinding((ZeroLineLayout) cardRoot, textView2, textView);
                    }
                } else {
                    cardMissingId = R.id.sub_title;
                }
                // getResourceName turns the id into its full resource name (package:id/entry), so
                // the message says which layout entry was missing; the view has already been added
                // to the card by this point.
                throw new NullPointerException("Missing required view with ID: ".concat(cardRoot.getResources().getResourceName(cardMissingId)));

            case 3:
                Context context2 = (Context) firstArg;
                ZeroImageCard zeroImageCard = (ZeroImageCard) secondArg;
                int imageCardDefault = ZeroImageCard.defaultValue;
                // Updated just before each lookup, so it always holds the id of the first lookup
                // that returned null; for example, if image is found but sub_title is not, it
                // names sub_title.
                int imageCardMissingId = R.id.title;
                View imageCardRoot = LayoutInflater.from(context2).inflate(R.layout.zero_image_card, (ViewGroup) zeroImageCard, false);
                zeroImageCard.addView(imageCardRoot);
                SquareImageView squareImageView = (SquareImageView) ViewBindings.findChildViewById(imageCardRoot, R.id.image);
                if (squareImageView != null) {
                    imageCardMissingId = R.id.sub_title;
                    FadeEdgeTextView fadeEdgeTextView = (FadeEdgeTextView) ViewBindings.findChildViewById(imageCardRoot, R.id.sub_title);
                    if (fadeEdgeTextView != null) {
                        imageCardMissingId = R.id.title;
                        FadeEdgeTextView fadeEdgeTextView2 = (FadeEdgeTextView) ViewBindings.findChildViewById(imageCardRoot, R.id.title);
                        if (fadeEdgeTextView2 != null) {
                            // The binding takes the title view before the sub_title view, which is
                            // the reverse of the order they were looked up in.
                            return new ZeroImageCardBinding((ZeroLineLayout) imageCardRoot, squareImageView, fadeEdgeTextView2, fadeEdgeTextView);
                        }
                    }
                } else {
                    imageCardMissingId = R.id.image;
                }
                throw new NullPointerException("Missing required view with ID: ".concat(imageCardRoot.getResources().getResourceName(imageCardMissingId)));

            case 4:
                Context context3 = (Context) firstArg;
                ZeroSwitchItem zeroSwitchItem = (ZeroSwitchItem) secondArg;
                int switchDefault = ZeroSwitchItem.DEFAULT_VALUE;
                // Same pattern with four required children: if description and hey_switch are
                // found but layout is not, the id was set to layout just before that lookup, so
                // the message names layout.
                int switchMissingId = R.id.description;
                View switchRoot = LayoutInflater.from(context3).inflate(R.layout.zero_switch_item, (ViewGroup) zeroSwitchItem, false);
                zeroSwitchItem.addView(switchRoot);
                TextView textView3 = (TextView) ViewBindings.findChildViewById(switchRoot, R.id.description);
                if (textView3 != null) {
                    switchMissingId = R.id.hey_switch;
                    HeySwitch heySwitch = (HeySwitch) ViewBindings.findChildViewById(switchRoot, R.id.hey_switch);
                    if (heySwitch != null) {
                        switchMissingId = R.id.layout;
                        ZeroLineLayout zeroLineLayout = (ZeroLineLayout) ViewBindings.findChildViewById(switchRoot, R.id.layout);
                        if (zeroLineLayout != null) {
                            switchMissingId = R.id.title;
                            TextView textView4 = (TextView) ViewBindings.findChildViewById(switchRoot, R.id.title);
                            if (textView4 != null) {
                                // The root is cast to LinearLayout here; the other widget layouts
                                // are cast to ZeroLineLayout or FrameLayout, so each layout file's
                                // root element must match its cast.
                                return new ZeroSwitchItemBinding((LinearLayout) switchRoot, textView4, heySwitch, zeroLineLayout, textView3);
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(switchRoot.getResources().getResourceName(switchMissingId)));

            case 5:
                Context context4 = (Context) firstArg;
                ZeroTitleBar zeroTitleBar = (ZeroTitleBar) secondArg;
                int titleBarIndex = ZeroTitleBar.DEFAULT_INDEX;
                // Stays background when the first lookup fails; it becomes indicator once
                // background is found, and becomes title only when the indicator is present and
                // the title is not.
                int titleBarMissingId = R.id.background;
                View titleBarRoot = LayoutInflater.from(context4).inflate(R.layout.zero_title_bar, (ViewGroup) zeroTitleBar, false);
                zeroTitleBar.addView(titleBarRoot);
                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(titleBarRoot, R.id.background);
                if (linearLayout != null) {
                    // The icon has no null check, so a layout without an icon still binds and the
                    // binding receives null for it.
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(titleBarRoot, R.id.icon);
                    titleBarMissingId = R.id.indicator;
                    ZeroHeyPageIndicator zeroHeyPageIndicator = (ZeroHeyPageIndicator) ViewBindings.findChildViewById(titleBarRoot, R.id.indicator);
                    if (zeroHeyPageIndicator != null) {
                        Space space = (Space) ViewBindings.findChildViewById(titleBarRoot, R.id.indicator_space);
                        TextClock textClock = (TextClock) ViewBindings.findChildViewById(titleBarRoot, R.id.time);
                        TextView textView5 = (TextView) ViewBindings.findChildViewById(titleBarRoot, R.id.title);
                        if (textView5 != null) {
                            // title_area is optional as well; only background, indicator and title
                            // can make this branch throw.
                            ZeroLineLayout zeroLineLayout2 = (ZeroLineLayout) ViewBindings.findChildViewById(titleBarRoot, R.id.title_area);
                            return new ZeroTitleBarBinding((FrameLayout) titleBarRoot, linearLayout, imageView, zeroHeyPageIndicator, textView5, zeroLineLayout2);
                        } else {
                            titleBarMissingId = R.id.title;
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(titleBarRoot.getResources().getResourceName(titleBarMissingId)));

            case 6:
                // The activity's view model is a Lazy, so getValue creates it on first use and
                // returns the same instance afterwards.
                ThemeActivity themeActivity = (ThemeActivity) firstArg;
                AppTheme appTheme = (AppTheme) secondArg;
                int themeIndex = ThemeActivity.index;
                ThemeViewModel themeViewModel = (ThemeViewModel) ((Lazy) themeActivity.viewModel).getValue();
                // Fails fast with a Kotlin null-parameter error if no theme was captured, before
                // any coroutine starts.
                Intrinsics.checkNotNullParameter(appTheme, "appTheme");
                // Starts at once on the view model's scope with an empty extra context, so the
                // work is cancelled when the view model is cleared; invoke returns without waiting
                // for it to finish.
                BuildersKt.launch(ViewModelKt.getViewModelScope(themeViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new androidx.lifecycle.u52a_2(themeViewModel, null, appTheme, 16));
                // Returns Unit to satisfy Function0, because the theme change itself only takes
                // effect inside the launched coroutine.
                return Unit.INSTANCE;
            case 8:
                Context context5 = (Context) firstArg;
                ZeroRadioView zeroRadioView = (ZeroRadioView) secondArg;
                int radioFlag = ZeroRadioView.DEFAULT_FLAG;
                // Reports description when the first lookup fails, radio when the second fails,
                // and title when only the last one fails.
                int radioMissingId = R.id.description;
                View radioRoot = LayoutInflater.from(context5).inflate(R.layout.zero_radio_view, (ViewGroup) zeroRadioView, false);
                zeroRadioView.addView(radioRoot);
                TextView textView6 = (TextView) ViewBindings.findChildViewById(radioRoot, R.id.description);
                if (textView6 != null) {
                    radioMissingId = R.id.radio;
                    RadioButton radioButton = (RadioButton) ViewBindings.findChildViewById(radioRoot, R.id.radio);
                    if (radioButton != null) {
                        radioMissingId = R.id.title;
                        TextView textView7 = (TextView) ViewBindings.findChildViewById(radioRoot, R.id.title);
                        if (textView7 != null) {
                            // The constructor arguments follow lookup order here (description,
                            // radio, title), unlike the image card binding.
                            return new ZeroRadioViewBinding((ZeroLineLayout) radioRoot, textView6, radioButton, textView7);
                        }
                    }
                } else {
                    radioMissingId = R.id.description;
                }
                throw new NullPointerException("Missing required view with ID: ".concat(radioRoot.getResources().getResourceName(radioMissingId)));

            case 9:
                Context context6 = (Context) firstArg;
                FlowingLightView flowingLightView = (FlowingLightView) secondArg;
                int flowingDefault = FlowingLightView.defaultValue;
                View flowingRoot = LayoutInflater.from(context6).inflate(R.layout.view_flowing_light, (ViewGroup) flowingLightView, false);
                flowingLightView.addView(flowingRoot);
                // This branch checks six children in a row, and each must be non-null; for
                // example, if the four corner images all exist except img_top_right, the message
                // names img_top_right.
                int flowingMissingId = R.id.blurView;
                BlurView blurView = (BlurView) ViewBindings.findChildViewById(flowingRoot, R.id.blurView);
                if (blurView != null) {
                    flowingMissingId = R.id.container;
                    FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(flowingRoot, R.id.container);
                    if (frameLayout != null) {
                        flowingMissingId = R.id.img_bottom_left;
                        ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(flowingRoot, R.id.img_bottom_left);
                        if (imageView2 != null) {
                            flowingMissingId = R.id.img_bottom_right;
                            ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(flowingRoot, R.id.img_bottom_right);
                            if (imageView3 != null) {
                                flowingMissingId = R.id.img_top_left;
                                ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(flowingRoot, R.id.img_top_left);
                                if (imageView4 != null) {
                                    flowingMissingId = R.id.img_top_right;
                                    ImageView imageView5 = (ImageView) ViewBindings.findChildViewById(flowingRoot, R.id.img_top_right);
                                    if (imageView5 != null) {
                                        // Only returned when every lookup succeeded, so none of
                                        // the binding's view fields is null.
                                        return new ViewFlowingLightBinding((FrameLayout) flowingRoot, blurView, frameLayout, imageView2, imageView3, imageView4, imageView5);
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached with flowingMissingId equal to the first absent id; the layout stays
                // attached to the FlowingLightView even though the exception is thrown.
                throw new NullPointerException("Missing required view with ID: ".concat(flowingRoot.getResources().getResourceName(flowingMissingId)));

            default:
                // hands the class reference of the target to the callback and returns it
                Object target = secondArg;
                Function1 function1 = (Function1) firstArg;
                // target.getClass() throws NullPointerException if no target was captured, before
                // the callback runs.
                ClassReference classReference = (ClassReference) Reflection.getOrCreateKotlinClass(target.getClass());
                // Fails if Reflection returned null; in that case the callback is not invoked.
                Intrinsics.checkNotNull(classReference);
                // The callback's return value is discarded, so it acts only by side effect and
                // invoke always returns the class reference.
                function1.invoke(classReference);
                return classReference;

        }
    }

    /**
     * Builds the class-reporting callback; note that this constructor takes the target first and
     * the function second, the reverse of the field order.
     */
    public LambdaDispatcher(Object target, Function1 function1) {
        // 14 matches no case label, so invoke always takes the default branch for objects built
        // here.
        this.kind = 14;
        this.second = target;
        this.first = function1;
    }
}
