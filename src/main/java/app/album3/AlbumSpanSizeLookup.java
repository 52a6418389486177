/*
 * Decides how many grid columns each list position spans on the album screen. Header and
 * empty-state rows fill the whole row, and every other position takes a single column.
 */
package app.album3;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.selbetor.zero.music.databinding.ActivityAlbumBinding;
import com.github.selbetor.zero.music.ui.album.AlbumActivity;

import ml.sky233.zero.music.R;

public final class AlbumSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final AlbumActivity activity;
    public final GridLayoutManager layoutManager;

    public AlbumSpanSizeLookup(AlbumActivity albumActivity, GridLayoutManager gridLayoutManager) {
        this.activity = albumActivity;
        this.layoutManager = gridLayoutManager;
    }

    @Override
    public final int getSpanSize(int position) {
        // The adapter is read on every call rather than cached, so it follows whichever adapter is
        // currently attached. With no adapter the type is null, and the position gets one span.
        RecyclerView.Adapter rv = ((ActivityAlbumBinding) this.activity.getBinding()).recyclerView.getAdapter();
        Integer viewType;
        if (rv != null) {
            viewType = Integer.valueOf(rv.getItemViewType(position));
        } else {
            viewType = null;
        }
        // headers and the empty state take the whole row
        if ((viewType == null || viewType.intValue() != R.layout.item_album_header)
                && (viewType == null || viewType.intValue() != R.layout.item_empty_state)) {
            return 1;
        }
        return this.layoutManager.getSpanCount();
    }
}
