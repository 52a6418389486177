/*
 * Serves as one of two album menu callbacks, chosen by index. Index 0 fills a menu list with a
 * display-mode item and a switch-letter item. Any other index hands an Integer to
 * ActivityKt.finish together with the activity.
 */
package app.album2;

import app.album3.AlbumViewModel;
import app.menu.MenuBuilder;

import com.github.selbetor.zero.music.ui.album.menu.AlbumMenuActivity;

import java.util.List;

import valbevel.extension.ActivityKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import ml.sky233.zero.music.R;

public final class AlbumMenuProvider implements Function1 {
    public final AlbumMenuActivity activity;
    public final int index;

    public AlbumMenuProvider(AlbumMenuActivity albumMenuActivity, int i) {
        this.index = i;
        this.activity = albumMenuActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        AlbumMenuActivity albumMenuActivity = this.activity;
        // Index 0 expects a List and every other index expects an Integer, so an argument of the
        // wrong kind fails the cast.
        switch (this.index) {
            case 0:
                List list = (List) obj;
                Intrinsics.checkNotNullParameter(list, "$this$LazyMenuList");
                // The display-mode item shows the view model's displayMode LiveData, read through
                // the activity's lazy delegate, which creates the view model on first access.
                MenuBuilder.addContentItem(list, R.string.album_display_mode,
                        ((AlbumViewModel) ((kotlin.Lazy) albumMenuActivity.viewModelDelegate).getValue()).displayMode,
                        new AlbumMenuAction(albumMenuActivity, 0));
                // Mask 6 has bit 2 set, so the text becomes an empty string and the null passed
                // here is never used. Bit 8 is clear, so AlbumMenuAction index 1 stays the click.
                MenuBuilder.addTextItem(list, R.string.switch_letter, null, new AlbumMenuAction(albumMenuActivity, 1), 6);
                return Unit.INSTANCE;
            default:
                Integer integer = (Integer) obj;
                ActivityKt.finish(albumMenuActivity, integer);
                return Unit.INSTANCE;
        }
    }
}
