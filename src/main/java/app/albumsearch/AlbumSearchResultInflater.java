/*
 * Exposes inflation of the album search result layout as a one-argument function. The static
 * instance is the one to pass wherever a LayoutInflater-to-binding function is expected.
 */
package app.albumsearch;


import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;

import com.github.selbetor.zero.music.databinding.ActivityAlbumSearchResultBinding;

import ml.sky233.zero.music.R;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
public final class AlbumSearchResultInflater extends FunctionReferenceImpl implements Function1 {
    public static final AlbumSearchResultInflater inflater = new AlbumSearchResultInflater(1, ActivityAlbumSearchResultBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/github/selbetor/zero/music/databinding/ActivityAlbumSearchResultBinding;", 0);

    public AlbumSearchResultInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object object) {
        LayoutInflater p0 = (LayoutInflater) object;
        Intrinsics.checkNotNullParameter(p0, "p0");
        // The root is built detached and parentless for the caller to place. The argument is cast
        // and then null-checked, so a wrong type throws ClassCastException and null throws a
        // null-parameter exception.
        return (ActivityAlbumSearchResultBinding) DataBindingUtil.inflate(p0,
                R.layout.activity_album_search_result, null, false, null);
    }
}
