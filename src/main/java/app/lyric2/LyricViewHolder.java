/*
 * Caches the four views of one lyric row, looked up by id. The inflated layout must contain lyric
 * and translation TextViews and frame and cardview LinearLayouts; a missing id throws
 * NullPointerException from the Kotlin check, and a wrong type throws ClassCastException. The
 * adapter scales frame and puts its click listener on cardview.
 */
package app.lyric2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

import ml.sky233.zero.music.R;

import androidx.recyclerview.widget.RecyclerView;

public final class LyricViewHolder extends RecyclerView.ViewHolder {
    public final LinearLayout cardView;
    public final LinearLayout frameLayout;
    public final TextView lyricText;
    public final TextView translationText;

    public LyricViewHolder(View view) {
        super(view);
        View findViewById = view.findViewById(R.id.lyric);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.lyricText = (TextView) findViewById;
        View findViewById2 = view.findViewById(R.id.translation);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        this.translationText = (TextView) findViewById2;
        View findViewById3 = view.findViewById(R.id.frame);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
        this.frameLayout = (LinearLayout) findViewById3;
        View findViewById4 = view.findViewById(R.id.cardview);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(...)");
        this.cardView = (LinearLayout) findViewById4;
    }
}
