/*
 * A dialog that shows a picker for artists. It inflates its layout through ArtistPickerInflater,
 * keeps the artist list and a callback for later use, and applies its own theme on a light
 * background.
 */
package ui.dialogs;

import java.util.List;

import valbevel.dialog.BaseDialog;

import ml.sky233.zero.music.R;

import app.album3.FunctionAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class ArtistPickerDialog extends BaseDialog {
    public final List artists;
    public final FunctionAdapter callback;

    @Override
    public final boolean isBlackBackground() {
        return false;
    }

    public ArtistPickerDialog(List list, FunctionAdapter function) {
        super(ArtistPickerInflater.inflate);
        // A null list is rejected here, while the callback is stored without any check.
        Intrinsics.checkNotNullParameter(list, "artists");
        this.artists = list;
        this.callback = function;
    }

    @Override
    public final int getTheme() {
        return R.style.Theme_ZeroMusic_Dialog;
    }

}
