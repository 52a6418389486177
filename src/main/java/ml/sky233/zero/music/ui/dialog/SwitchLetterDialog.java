/*
 * Shows a full-screen, single-column list built from letterMap and reports a tapped entry back to
 * the caller through blockScroll. onCreateDialog builds the window with the WithOutSwipe dialog
 * theme. onCreateView inflates the binding, lays the recycler out as a one-column grid, and
 * attaches a LetterAdapter whose click handler passes the adapter's integer to blockScroll and
 * then dismisses. The recycler requests focus once its adapter is in place. The binding set in
 * onCreateView is read by every later view access.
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
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import ml.sky233.zero.music.R;
import ml.sky233.zero.music.adapter.LetterAdapter;
import ml.sky233.zero.music.databinding.DialogSwitchLetterBinding;

public final class SwitchLetterDialog extends DialogFragment {

    /**
     * Its only member exposes the private TAG to other classes through getTAG.
     */
    public static final Companion Companion = new Companion(null);

    /**
     * Assigned in the static initializer below.
     */
    private static final String TAG;

    private final HashMap<String, Integer> letterMap;
    /**
     * Caller-supplied callback that receives the integer the adapter reports for a click; its Unit
     * result is ignored.
     */
    private final Function1<? super Integer, Unit> blockScroll;
    public DialogSwitchLetterBinding binding;

    /**
     * Both arguments must be non-null; checkNotNullParameter throws otherwise.
     */
    public SwitchLetterDialog(HashMap<String, Integer> letterMap, Function1<? super Integer, Unit> blockScroll) {
        super();
        Intrinsics.checkNotNullParameter(letterMap, "letterMap");
        Intrinsics.checkNotNullParameter(blockScroll, "blockScroll");
        this.letterMap = letterMap;
        this.blockScroll = blockScroll;
    }

    public final Function1<? super Integer, Unit> getBlockScroll() {
        return this.blockScroll;
    }

    /**
     * Throws UninitializedPropertyAccessException until onCreateView has stored the binding.
     */
    public final DialogSwitchLetterBinding getBinding() {
        DialogSwitchLetterBinding binding = this.binding;
        if (binding != null) {
            return binding;
        }

        Intrinsics.throwUninitializedPropertyAccessException("binding");
        return null;
    }

    public final void setBinding(DialogSwitchLetterBinding binding) {
        Intrinsics.checkNotNullParameter(binding, "<set-?>");
        this.binding = binding;
    }

    @NonNull
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = new Dialog(this.requireContext(), R.style.Theme_ZeroMusic_Dialog_WithOutSwipe);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(-16777216));
            // -1 is MATCH_PARENT in both dimensions, so the window fills the screen.
            window.setLayout(-1, -1);
        }

        return dialog;
    }

    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflates with this fragment's own layout inflater; the inflater parameter is only
        // checked for null.
        DialogSwitchLetterBinding binding = DialogSwitchLetterBinding.inflate(this.getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(layoutInflater)");
        this.setBinding(binding);
        // A span count of 1 gives a single-column grid with one item per row.
        this.getBinding().recycler.setLayoutManager(new GridLayoutManager(this.getContext(), 1));
        RecyclerView recycler = this.getBinding().recycler;
        Context context = this.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        LetterAdapter adapter = new LetterAdapter(context, this.letterMap);
        // Pass the chosen position back to the caller, then close
        adapter.setOnClickListener(position -> {
            // The callback runs before dismiss, so the caller acts while the dialog is still
            // showing; dismissal here is immediate, without the fade-out in exit.
            this.getBlockScroll().invoke(position);
            this.dismiss();
            return Unit.INSTANCE;
        });
        recycler.setAdapter(adapter);
        // Requests focus after the adapter is attached so the list holds input focus when the
        // dialog opens.
        this.getBinding().recycler.requestFocus();
        FrameLayout root = this.getBinding().getRoot();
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
     * Empty creation extras replace the fragment defaults, so view-model factories reading them
     * get none.
     */
    public CreationExtras getDefaultViewModelCreationExtras() {
        return CreationExtras.Empty.INSTANCE;
    }

    static {
        TAG = "SwitchLetterDialog";
    }

    public static final class Companion {
        /**
         * Returns the private static TAG, which is "SwitchLetterDialog".
         */
        public final String getTAG() {
            return TAG;
        }

        private Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }

    }
}
