/*
 * Binds the activity_album layout to typed fields: a sort button, two RecyclerViews for albums and
 * songs, and a title view under a LinearLayout root. inflate inflates without attaching and adds
 * the view to the parent afterwards only when the flag is true. bind then looks up each required
 * child in turn and builds the binding. If any lookup gives null, bind throws NullPointerException
 * naming the first missing ID.
 */
package ml.sky233.zero.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.e_2;

import ml.sky233.zero.music.R;
import ml.sky233.zero.music.widget.ZeroMusicButton;
import ml.sky233.zero.music.widget.ZeroTitleView;

public final class ActivityAlbumBinding {
    private final LinearLayout rootView;
    public final ZeroMusicButton buttonSort;
    public final RecyclerView recyclerAlbum;
    public final RecyclerView recyclerSong;
    public final ZeroTitleView titleView;

    public static ActivityAlbumBinding inflate(LayoutInflater layoutInflater) {
        // With a null parent and false, the root is not added anywhere and gets no layout params
        // from a parent.
        return inflate(layoutInflater, null, false);
    }

    public View getRoot() {
        return getRootLayout();
    }

    public static ActivityAlbumBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.activity_album, viewGroup, false);
        // Precondition: z true needs a non-null viewGroup, since addView is called on it.
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public LinearLayout getRootLayout() {
        return this.rootView;
    }

    private ActivityAlbumBinding(LinearLayout linearLayout, ZeroMusicButton zeroMusicButton, RecyclerView recyclerView, RecyclerView recyclerView2, ZeroTitleView zeroTitleView) {
        this.rootView = linearLayout;
        this.buttonSort = zeroMusicButton;
        this.recyclerAlbum = recyclerView;
        this.recyclerSong = recyclerView2;
        this.titleView = zeroTitleView;
    }

    public static ActivityAlbumBinding bind(View view) {
        // i always holds the ID being looked up, so the final throw names the first missing view.
        // For example, if recycler_album is absent, the message names recycler_album.
        int i = R.id.button_sort;
        ZeroMusicButton zeroMusicButton = (ZeroMusicButton) e_2.u(view, i);
        if (zeroMusicButton != null) {
            i = R.id.recycler_album;
            RecyclerView recyclerView = (RecyclerView) e_2.u(view, i);
            if (recyclerView != null) {
                i = R.id.recycler_song;
                RecyclerView recyclerView2 = (RecyclerView) e_2.u(view, i);
                if (recyclerView2 != null) {
                    i = R.id.title_view;
                    ZeroTitleView zeroTitleView = (ZeroTitleView) e_2.u(view, i);
                    if (zeroTitleView != null) {
                        // The root is cast to LinearLayout, so the layout's top element must be
                        // one, or this throws ClassCastException.
                        return new ActivityAlbumBinding((LinearLayout) view, zeroMusicButton, recyclerView, recyclerView2, zeroTitleView);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
