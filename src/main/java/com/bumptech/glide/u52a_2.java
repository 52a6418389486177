package com.bumptech.glide;

import android.widget.CompoundButton;
import com.github.selbetor.zero.widget.ZeroSwitchItem;
import java.io.File;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import valbevel.setting.SettingField;

/**
 * Static helpers that R8 gathered under this name (each its own method; others of the name are
 * added by the parts that call them). The path helpers compare file-system paths as strings:
 * absolute, without "." and ".." parts or a trailing slash.
 */
public final class u52a_2 {
    private u52a_2() {
    }

    /** The normalized form of a path ("/" for the root). */
    public static String ޏ(String path) {
        return new File(path).getAbsoluteFile().toPath().normalize().toString();
    }

    /** The key under which two spellings of one path are equal. */
    public static String ސ(String path) {
        return ޏ(path);
    }

    /** True when path lies under parent (the parent itself excluded). */
    public static boolean ތ(String path, String parent) {
        String child = ޏ(path);
        String folder = ޏ(parent);
        return !child.equals(folder) && child.startsWith(folder.endsWith("/") ? folder : folder + "/");
    }

    /**
     * The switch rows' two-way binding to a setting: the row shows the setting, and a toggle writes it (a
     * Pro-only setting refuses the write for a user who is not Pro; the app shows the refusal's toast).
     * A null setting unbinds the row.
     */
    public static void ޓ(ZeroSwitchItem item, SettingField field) {
        if (field == null) {
            item.setOnCheckedChangeListener((CompoundButton.OnCheckedChangeListener) null);
            return;
        }
        item.setChecked(Boolean.TRUE.equals(field.getValue()));
        item.setOnCheckedChangeListener((Function1) checked -> {
            field.setValue(checked);
            // A refused write (Pro-only) leaves the stored value: the row goes back to it.
            boolean stored = Boolean.TRUE.equals(field.getValue());
            if (stored != Boolean.TRUE.equals(checked)) {
                item.setChecked(stored);
            }
            return Unit.INSTANCE;
        });
    }
}
