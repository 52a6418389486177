/*
 * Lists the local songs of one album in item_album_music rows showing title, artist and track
 * number, ordered by track. The constructor loads the songs from the DAO by album name. It then
 * reads each song's track number once into a path-keyed map. Both the sort in resetList and the
 * track label in onBindViewHolder read that map, so it must be filled before resetList runs. Taps
 * and long presses hand the MusicInfo at the bound position to optional callbacks.
 */
package ml.sky233.zero.music.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ml.sky233.zero.music.MainApplication;
import ml.sky233.zero.music.R;
import ml.sky233.zero.music.bean.MusicInfo;
import ml.sky233.zero.music.sqlite.ListType;
import ml.sky233.zero.music.sqlite.bean.AlbumInfo;
import ml.sky233.zero.music.util.MusicUtils;

import org.jetbrains.annotations.NotNull;

public final class AlbumMusicAdapter extends RecyclerView.Adapter<AlbumMusicAdapter.ViewHolder> {
    private final Context context;
    private final AlbumInfo info;
    private final ArrayList<MusicInfo> list;
    /**
     * Track number per song path, filled once in the constructor; songs sharing a path share one
     * entry.
     */
    private final HashMap<String, Integer> track;
    private Function1<? super MusicInfo, Unit> block;
    private Function1<? super MusicInfo, Unit> blockLong;

    public AlbumMusicAdapter(Context context, AlbumInfo info) {
        this.context = context;
        this.info = info;
        this.track = new HashMap<>();
        // Queries the DAO with the LocalMusic list type and this album's name; the returned list
        // is sorted in place and kept as the adapter's list.
        ArrayList<MusicInfo> musicList = MainApplication.Companion.getDAO().getMusicInfoList(ListType.LocalMusic, info.getName());
        for (MusicInfo musicInfo : musicList) {
            this.track.put(musicInfo.getPath(), MusicUtils.INSTANCE.getSongTrack(musicInfo.getPath()));
        }

        // Must run after the loop above, because the comparator looks up each song's track in the
        // map.
        this.list = this.resetList(musicList);
    }

    @NotNull
    public final Context getContext() {
        return this.context;
    }

    @NotNull
    public final ArrayList<MusicInfo> getList() {
        return this.list;
    }

    public final void setOnClickListener(@NotNull Function1<? super MusicInfo, Unit> block) {
        this.block = block;
    }

    public final void setOnLongClickListener(@NotNull Function1<? super MusicInfo, Unit> block) {
        this.blockLong = block;
    }

    @NotNull
    public AlbumMusicAdapter.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_album_music, parent, false);
        return new AlbumMusicAdapter.ViewHolder(view);
    }

    public void onBindViewHolder(@NotNull AlbumMusicAdapter.ViewHolder holder, int position) {
        holder.getTitle().setText(this.list.get(position).getTitle());
        holder.getArtist().setText(this.list.get(position).getArtist());
        // String.valueOf turns a null map value into the text "null".
        holder.getId().setText(String.valueOf(this.track.get(this.list.get(position).getPath())));

        if (this.block != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                public final void onClick(View it) {
                    Function1<? super MusicInfo, Unit> clickBlock = AlbumMusicAdapter.this.block;
                    // The song is fetched at click time using the position captured when the row
                    // was bound.
                    MusicInfo musicInfo = AlbumMusicAdapter.this.list.get(position);
                    clickBlock.invoke(musicInfo);
                }
            });
        }

        if (this.blockLong != null) {
            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                public final boolean onLongClick(View it) {
                    Function1<? super MusicInfo, Unit> longClickBlock = AlbumMusicAdapter.this.blockLong;
                    MusicInfo musicInfo = AlbumMusicAdapter.this.list.get(position);
                    longClickBlock.invoke(musicInfo);
                    return true;
                }
            });
        }

    }

    public int getItemCount() {
        return this.list.size();
    }

    // Sorts by track number; songs without one go after the numbered ones.
    private final ArrayList<MusicInfo> resetList(ArrayList<MusicInfo> musicList) {
        // Lists of zero or one songs need no ordering and are returned as they are.
        if (musicList.size() > 1) {
            Collections.sort(musicList, new Comparator<MusicInfo>() {
                public final int compare(MusicInfo first, MusicInfo second) {
                    Integer trackNumber = AlbumMusicAdapter.this.track.get(first.getPath());
                    if (trackNumber == null) {
                        // Missing numbers count as the largest possible track, so an unnumbered
                        // song sorts after every numbered one.
                        trackNumber = Integer.MAX_VALUE;
                    }

                    // Holds the first song's track so trackNumber can be reused for the second.
                    Integer firstTrack = trackNumber;
                    trackNumber = AlbumMusicAdapter.this.track.get(second.getPath());
                    if (trackNumber == null) {
                        trackNumber = Integer.MAX_VALUE;
                    }

                    // For tracks 3 and null this compares 3 with Integer.MAX_VALUE and returns a
                    // negative value, so the numbered song comes first. Two unnumbered songs
                    // compare equal, and since Collections.sort is stable they keep their DAO
                    // order.
                    return firstTrack.compareTo(trackNumber);
                }
            });
        }

        return musicList;
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        @NotNull
        private final TextView id;
        @NotNull
        private final TextView artist;
        @NotNull
        private final TextView title;

        @NotNull
        public final TextView getId() {
            return this.id;
        }

        @NotNull
        public final TextView getArtist() {
            return this.artist;
        }

        @NotNull
        public final TextView getTitle() {
            return this.title;
        }

        public ViewHolder(@NotNull View view) {
            super(view);
            // Expects item_album_music to contain TextViews with ids artist, title and id.
            View found = view.findViewById(R.id.artist);
            this.artist = (TextView) found;
            found = view.findViewById(R.id.title);
            this.title = (TextView) found;
            found = view.findViewById(R.id.id);
            this.id = (TextView) found;
        }
    }
}
