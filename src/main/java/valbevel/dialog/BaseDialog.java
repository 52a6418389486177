/*
 * A full-screen DialogFragment base for screens backed by a view binding. onCreateDialog builds a
 * ComponentDialog with getTheme() and passes it to initDialog, which styles the window edge to
 * edge with the system bars hidden. onCreateView inflates the binding through the supplied
 * function, sets data-binding variables, runs the init() hook and starts the fade-in. dismiss()
 * plays the fade-out and finishes the dismissal after a delay. The keep-screen-on flag is stored
 * in screenAwakeEnabled, applied in onStart, and cleared on dismiss and view destruction.
 */
package valbevel.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModel;
import androidx.viewbinding.ViewBinding;

import ml.sky233.zero.music.R;

import androidx.activity.ComponentDialog;

import kotlin.jvm.functions.Function1;

import androidx.core.view.WindowInsetsCompat;

import androidx.core.view.WindowCompat;

import androidx.core.view.WindowInsetsControllerCompat;

import kotlin.jvm.internal.Intrinsics;

/**
 * Base dialog class that supports ViewBinding and ViewModel.
 *
 * @param <VB> ViewBinding class type
 */
public abstract class BaseDialog<VB extends ViewBinding> extends DialogFragment {

    /**
     * Maps a LayoutInflater to the binding. It is invoked on every onCreateView and its result is
     * cast to VB, so it must return an instance of the subclass's binding type.
     */
    private final Function1 inflate;
    private final boolean isBlackBackground = true;
    private final boolean isAnimation       = true;

    /**
     * Both animations read getAnimDuration() once in the constructor. Changing the returned value
     * later does not change their durations.
     */
    private final long      animDuration  = 300L;
    private final Animation animation     = new AlphaAnimation(0.0f, 1.0f);
    private final Animation exitAnimation = new AlphaAnimation(1.0f, 0.0f);
    private VB _binding;
    private ViewModel viewModel;
    /**
     * Kept so that onStart can apply the flag once the window exists. A value set before the
     * dialog is created is stored and applied later.
     */
    private boolean screenAwakeEnabled;

    public BaseDialog(final Function1 inflate) {
        super();
        this.inflate = inflate;
        this.animation.setDuration(getAnimDuration());
        this.exitAnimation.setDuration(getAnimDuration());
    }

    public void afterDismiss() {
        // intentionally blank
    }

    /**
     * Returns without effect while there is no dialog or window. The stored flag is then applied
     * by the next onStart.
     */
    private void applyScreenAwakeState() {
        final Dialog dialog = getDialog();
        if (dialog == null) {
            return;
        }

        final Window window = dialog.getWindow();
        if (window == null) {
            return;
        }

        if (this.screenAwakeEnabled) {
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

    /**
     * Removes only the window flag and leaves screenAwakeEnabled unchanged, so a later onStart can
     * add the flag back.
     */
    private void clearScreenAwakeState() {
        final Dialog dialog = getDialog();
        if (dialog == null) {
            return;
        }

        final Window window = dialog.getWindow();
        if (window == null) {
            return;
        }

        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    /**
     * This needs the view to have been created, because the animated branch reads getBinding().
     * The non-animated branch only calls dismissImmediately, and afterDismiss is not run on that
     * branch.
     */
    public void dismiss() {
        if (isAnimation()) {
            getBinding().getRoot().startAnimation(getExitAnimation());

            final Handler handler = new Handler(Looper.getMainLooper());
            final Runnable dismissTask = () -> finishDismiss(this);
            // The delay equals the exit animation's duration (300 ms by default), so the real
            // dismissal starts after the fade-out has had time to finish.
            handler.postDelayed(dismissTask, getExitAnimation().getDuration());
        } else {
            dismissImmediately();
        }
    }

    /**
     * Dismisses first and only then runs the afterDismiss hook.
     */
    private static final void dismiss$lambda$0(final BaseDialog this$0) {
        this$0.dismissImmediately();
        this$0.afterDismiss();
    }

    // Runs the delayed part of dismiss().
    public static void finishDismiss(final BaseDialog dialog) {
        dismiss$lambda$0(dialog);
    }

    /**
     * Calls DialogFragment.dismiss directly and skips the animated override above.
     */
    public final void dismissImmediately() {
        super.dismiss();
    }

    public long getAnimDuration() {
        return this.animDuration;
    }

    public Animation getAnimation() {
        return this.animation;
    }

    /**
     * Throws Kotlin's uninitialized-property exception until onCreateView has assigned the
     * binding, so the return null after it is never reached.
     */
    public final VB getBinding() {
        VB vb = this._binding;

        if (vb != null) {
            return vb;
        }

        Intrinsics.throwUninitializedPropertyAccessException("_binding");
        return null;
    }

    public Animation getExitAnimation() {
        return this.exitAnimation;
    }

    @Override
    public int getTheme() {
        return R.style.Theme_ZeroMusic_Dialog;
    }

    public ViewModel getViewModel() {
        return this.viewModel;
    }

    public void init() {
        // intentionally blank
    }

    /**
     * The class's fully qualified name is used as the fragment tag, so each dialog class is shown
     * under its own tag.
     */
    public final void show(final FragmentManager manager) {
        Intrinsics.checkNotNullParameter(manager, "manager");

        show(manager, getClass().getName());
    }

    public boolean isAnimation() {
        return this.isAnimation;
    }

    public boolean isBlackBackground() {
        return this.isBlackBackground;
    }

    /**
     * The dialog takes its styling from getTheme(), and initDialog then adjusts its window.
     */
    @Override
    public Dialog onCreateDialog(final Bundle savedInstanceState) {
        final Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        return initDialog(new ComponentDialog(context, getTheme()));
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        // The unchecked cast here is the only place where the inflater function's result is tied
        // to VB.
        this._binding = (VB) this.inflate.invoke(inflater);

        final VB binding = getBinding();
        final ViewDataBinding viewDataBinding = binding instanceof ViewDataBinding ?
                (ViewDataBinding) binding : null;
        // Applies only to data-binding layouts. The lifecycle owner lets bound observables update
        // the views, and the view model and this dialog are passed as layout variables. The view
        // model stays null unless a subclass overrides getViewModel, because this class never
        // assigns the field.
        if (viewDataBinding != null) {
            viewDataBinding.setLifecycleOwner(this);
            viewDataBinding.setVariable(10, getViewModel());
            viewDataBinding.setVariable(3, this);
        }

        // Runs after the binding exists, so subclasses can use getBinding() inside init().
        init();

        if (isAnimation()) {
            getBinding().getRoot().startAnimation(getAnimation());
        }

        final View root = getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public void onDestroyView() {
        clearScreenAwakeState();
        super.onDestroyView();
    }

    /**
     * Resets the stored flag as well as the window flag, so a dialog that is shown again does not
     * keep the screen awake until it asks to.
     */
    @Override
    public void onDismiss(final DialogInterface dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        clearScreenAwakeState();
        this.screenAwakeEnabled = false;
        super.onDismiss(dialog);
    }

    /**
     * Runs after super.onStart, once the dialog window is available.
     */
    @Override
    public void onStart() {
        super.onStart();
        applyScreenAwakeState();
    }

    /**
     * Stores the choice first, so that it survives until the next onStart if the window does not
     * exist yet.
     */
    public final void updateScreenAwakeState(final boolean enabled) {
        this.screenAwakeEnabled = enabled;
        applyScreenAwakeState();
    }

    /**
     * Configure the dialog with the default base dialog styling.
     *
     * @param dialog Dialog instance.
     * @return The configured dialog.
     */
    public final Dialog initDialog(final Dialog dialog) {
        // The window feature must be requested before any content is set. If the dialog has no
        // window, it is returned with only that request applied.
        Intrinsics.checkNotNullParameter(dialog, "<this>");
        dialog.requestWindowFeature(1);

        final Window window = dialog.getWindow();
        if (window == null) {
            return dialog;
        }

        if (isBlackBackground()) {
            window.setBackgroundDrawable(new ColorDrawable(-16777216));
        }

        // Removing the decor padding and matching the parent in both dimensions lets the content
        // fill the whole screen.
        window.getDecorView().setPadding(0, 0, 0, 0);

        final WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);

        // From API 30 the decor no longer fits system windows. Older versions instead OR extra
        // layout flags onto the existing system UI visibility.
        if (Build.VERSION.SDK_INT >= 35) {
            WindowCompat.setDecorFitsSystemWindows(window, false);
        } else if (Build.VERSION.SDK_INT >= 30) {
            WindowCompat.setDecorFitsSystemWindows(window, false);
        } else {
            window.getDecorView().setSystemUiVisibility(
                    window.getDecorView().getSystemUiVisibility() | 1792);
        }


        final WindowInsetsControllerCompat controller = WindowCompat.getInsetsController(window, window.getDecorView());

        // The bars are hidden and come back only temporarily after a swipe.
        controller.hide(WindowInsetsCompat.Type.systemBars());
        controller.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
        return dialog;
    }
}
