/*
 * Holds one lyric row's views, looked up once in the constructor from the inflated row layout,
 * plus the translation color animator that the adapter cancels and replaces.
 */
package app.lyric2;

import android.animation.ValueAnimator;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.selbetor.zero.music.widget.lyric.LyricTextView;

import ml.sky233.zero.music.R;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class LyricViewHolder2 extends RecyclerView.ViewHolder {

    public final LyricTextView lyricText;
    /**
     * The running translation color fade, or null. It is set by animateTextColor and cleared by
     * ClearAnimatorListener, by the bind paths and on recycle.
     */
    public ValueAnimator animator;
    public final TextView translationText;
    /**
     * cardView receives the line's click listener, while frame is the view that is scaled and
     * pivoted for the active line.
     */
    public final LinearLayout cardView;
    public final LinearLayout frame;

    public LyricViewHolder2(View itemView) {
        super(itemView);

        // Each lookup fails fast on a null result if the layout lacks the id, and the casts
        // require a LyricTextView, a TextView and two LinearLayouts.
        View lyricViewById = itemView.findViewById(R.id.lyric);
        Intrinsics.checkNotNullExpressionValue(lyricViewById, "findViewById(...)");
        this.lyricText = (LyricTextView) lyricViewById;

        View translationViewById = itemView.findViewById(R.id.translation);
        Intrinsics.checkNotNullExpressionValue(translationViewById, "findViewById(...)");
        this.translationText = (TextView) translationViewById;

        View cardViewById = itemView.findViewById(R.id.cardview);
        Intrinsics.checkNotNullExpressionValue(cardViewById, "findViewById(...)");
        this.cardView = (LinearLayout) cardViewById;

        View frameViewById = itemView.findViewById(R.id.frame);
        Intrinsics.checkNotNullExpressionValue(frameViewById, "findViewById(...)");
        this.frame = (LinearLayout) frameViewById;
    }
}
