/*
 * Adapts the generated binding's inflate method into a one-argument Kotlin function. INFLATER is
 * the shared instance, and invoke casts its argument to a LayoutInflater, rejects null, and
 * inflates the artist search result layout through DataBindingUtil with no parent.
 */
package app.artistsearch;

import android.view.LayoutInflater;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.selbetor.zero.music.databinding.ActivityArtistSearchResultBinding;

import ml.sky233.zero.music.R;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.FunctionReferenceImpl;
public final class ArtistSearchResultInflater extends FunctionReferenceImpl implements Function1 {
    /**
     * Arity 1 and the JVM signature describe the referenced inflate(LayoutInflater) method for
     * Kotlin's function-reference machinery.
     */
    public static final ArtistSearchResultInflater INFLATER = new ArtistSearchResultInflater(1, ActivityArtistSearchResultBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/github/selbetor/zero/music/databinding/ActivityArtistSearchResultBinding;", 0);

    @Override // u6c3.Function1
    public final Object invoke(Object obj) {
        LayoutInflater p0 = (LayoutInflater) obj;
        Intrinsics.checkNotNullParameter(p0, "p0");
        int i = ActivityArtistSearchResultBinding.ROOT_INDEX;
        DataBinderMapperImpl dataBinderMapperImpl = DataBindingUtil.sMapper;
        // With a null parent and attachToParent false, the root view stays detached, so the caller
        // decides where to attach it.
        return (ActivityArtistSearchResultBinding) DataBindingUtil.inflate(p0, R.layout.activity_artist_search_result, null, false, null);
    }

    public ArtistSearchResultInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
