/*
 * Inflates the choose-playlist layout for the screen's base through one shared function-reference
 * object. The owner class, name and signature given to the base describe the referenced inflate
 * function; invoke does the inflation.
 */
package chooseplaylist;

import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.github.selbetor.zero.music.databinding.ActivityStoreChoosePlaylistBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import ml.sky233.zero.music.R;

/** The reference ActivityStoreChoosePlaylistBinding::inflate that the screen hands to its base. */
public final class ActivityStoreChoosePlaylistBindingInflater extends FunctionReferenceImpl implements Function1 {
    /**
     * The constructor is private, so this is the only instance.
     */
    public static final ActivityStoreChoosePlaylistBindingInflater INSTANCE = new ActivityStoreChoosePlaylistBindingInflater();

    private ActivityStoreChoosePlaylistBindingInflater() {
        super(1, ActivityStoreChoosePlaylistBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/github/selbetor/zero/music/databinding/ActivityStoreChoosePlaylistBinding;", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        LayoutInflater inflater = (LayoutInflater) obj;
        // A null inflater fails here with an exception naming "p0".
        Intrinsics.checkNotNullParameter(inflater, "p0");
        // With a null parent and attachToRoot false, the root comes back detached, for the
        // activity to set as its content.
        return (ActivityStoreChoosePlaylistBinding) DataBindingUtil.inflate(inflater, R.layout.activity_store_choose_playlist, null, false);
    }
}
