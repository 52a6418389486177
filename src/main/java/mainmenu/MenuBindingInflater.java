/*
 * Gives MenuActivity's base a one-argument function that builds the menu screen's binding: invoke
 * takes a LayoutInflater and inflates activity_menu into an ActivityMenuBinding.
 */
package mainmenu;

import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.github.selbetor.zero.music.databinding.ActivityMenuBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import ml.sky233.zero.music.R;

/** The reference ActivityMenuBinding::inflate that MenuActivity hands to its base. */
public final class MenuBindingInflater extends FunctionReferenceImpl implements Function1 {
    public static final MenuBindingInflater INSTANCE = new MenuBindingInflater();

    private MenuBindingInflater() {
        // Names the referenced function: one parameter, ActivityMenuBinding's inflate with this
        // JVM signature.
        super(1, ActivityMenuBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/github/selbetor/zero/music/databinding/ActivityMenuBinding;", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        LayoutInflater inflater = (LayoutInflater) obj;
        Intrinsics.checkNotNullParameter(inflater, "p0");
        // No parent is given and nothing is attached, so the caller places the returned root view
        // itself.
        return (ActivityMenuBinding) DataBindingUtil.inflate(inflater, R.layout.activity_menu, null, false);
    }
}
