package app.albumdetail;

import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.selbetor.zero.music.databinding.ActivityAlbumDetailBinding;

import ml.sky233.zero.music.R;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
public final class AlbumDetailBindingInflater extends FunctionReferenceImpl implements Function1 {
    /**
     * Shared one-argument reference to ActivityAlbumDetailBinding.inflate. The signature string is
     * that method's JVM descriptor.
     */
    public static final AlbumDetailBindingInflater INSTANCE = new AlbumDetailBindingInflater(1, ActivityAlbumDetailBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/github/selbetor/zero/music/databinding/ActivityAlbumDetailBinding;", 0);

    public AlbumDetailBindingInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj) {
        LayoutInflater p0 = (LayoutInflater) obj;
        Intrinsics.checkNotNullParameter(p0, "p0");
        // static reads make sure both classes are initialized before inflating
        // A null parent with attachToParent false leaves the returned binding's root unattached,
        // so the caller has to place it.
        return DataBindingUtil.inflate(p0, R.layout.activity_album_detail, null, false, null);
    }
}
