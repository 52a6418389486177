/*
 * Shows a full-screen menu dialog listing the given MenuItem entries, fading in when its view is
 * created and fading out before it goes away. onCreateDialog builds the themed window, and
 * onCreateView inflates the binding and routes both the title bar click and every menu click to
 * exit. exit runs a fade-out animation and posts dismiss on the main thread after the animation's
 * duration. exit reads the binding that onCreateView stores, so it relies on the view having been
 * created.
 */
package ml.sky233.zero.music.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.AlphaAnimation;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import ml.sky233.zero.music.R;
import ml.sky233.zero.music.adapter.MenuAdapter;
import ml.sky233.zero.music.adapter.item.MenuItem;
import ml.sky233.zero.music.databinding.DialogLongClickBinding;

public final class LongClickDialog extends DialogFragment {

    /**
     * Holder with no members besides its constructors; the tag lives on the outer class.
     */
    public static final Companion Companion = new Companion(null);

    public static final String TAG = "LongClickDialog";

    /**
     * Kept by reference exactly as passed to the constructor and handed unchanged to MenuAdapter
     * in onCreateView.
     */
    private final ArrayList<MenuItem> list;
    public DialogLongClickBinding binding;

    public LongClickDialog(ArrayList<MenuItem> list) {
        super();
        Intrinsics.checkNotNullParameter(list, "list");
        this.list = list;
    }

    public final ArrayList<MenuItem> getList() {
        return this.list;
    }

    /**
     * Valid only after onCreateView; earlier calls, including exit before the view exists, throw
     * UninitializedPropertyAccessException.
     */
    public final DialogLongClickBinding getBinding() {
        DialogLongClickBinding binding = this.binding;
        if (binding != null) {
            return binding;
        }

        Intrinsics.throwUninitializedPropertyAccessException("binding");
        return null;
    }

    public final void setBinding(DialogLongClickBinding binding) {
        Intrinsics.checkNotNullParameter(binding, "<set-?>");
        this.binding = binding;
    }

    @NonNull
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = new Dialog(this.requireContext(), R.style.Theme_ZeroMusic_Dialog);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(-16777216));
            // -1 is MATCH_PARENT, so the dialog window fills the screen in both dimensions.
            window.setLayout(-1, -1);
        }

        return dialog;
    }

    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        DialogLongClickBinding binding = DialogLongClickBinding.inflate(inflater);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(inflater)");
        this.setBinding(binding);
        // The title bar's click closes the dialog through the same fade-out path as a menu click.
        this.getBinding().title.setOnClick(() -> {
            this.exit();
            return Unit.INSTANCE;
        });
        this.getBinding().title.setTitle("菜单");
        RecyclerView recycler = this.getBinding().recycler;
        Context context = this.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        MenuAdapter adapter = new MenuAdapter(context, this.list);
        // Any menu click closes the dialog
        adapter.setOnClickListener(position -> {
            this.exit();
            return Unit.INSTANCE;
        });
        recycler.setAdapter(adapter);
        // Fades the root from transparent to opaque over 300 ms when the view is created; exit
        // uses the same duration in reverse.
        AlphaAnimation animation = new AlphaAnimation(0.0F, 1.0F);
        animation.setDuration(300L);
        this.getBinding().getRoot().startAnimation(animation);
        LinearLayout root = this.getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    // Fade out, then dismiss once the animation has finished
    private final void exit() {
        AlphaAnimation animation = new AlphaAnimation(1.0F, 0.0F);
        animation.setDuration(300L);
        this.getBinding().getRoot().startAnimation(animation);
        (new Handler(Looper.getMainLooper())).postDelayed(this::dismiss, animation.getDuration());
    }

    /**
     * Returns an empty set in place of the fragment's default creation extras, so view-model
     * factories reading extras from this dialog get none.
     */
    public CreationExtras getDefaultViewModelCreationExtras() {
        return CreationExtras.Empty.INSTANCE;
    }

    public static final class Companion {

        private Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }

    }
}
