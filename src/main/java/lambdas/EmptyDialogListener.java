package lambdas;

import app.playback4.PlayMode;
import app.setting.ProgressBarTouchMode;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * The encode and decode functions that the settings pass to their enum fields (app.setting),
 * picked by kind: 1 stores a progress bar touch mode as its value ("drag"/"tap",
 * InterfaceSetting), 2 stores a play mode by name and 3 reads it back (PlaySetting), 5 stores a
 * sort order by name (StoreSetting; SortTypeFunction reads it back). Kind 0 is the dialogs' no-op
 * listener (ConfirmDialog's cancel): it does nothing and returns Unit. Kind 17 is the play queue's
 * observer of its header state: it only keeps that LiveData observed while the screen runs. Kind 19
 * is the main screen's flowing background colour callback, which does nothing.
 * Kind 6 labels the interface screen's app scale bar: the scale in per cent ("110%").
 */
public final class EmptyDialogListener implements Function1<Object, Object> {
    public final int kind;

    public EmptyDialogListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0:
            case 17:
            case 19:
                return kotlin.Unit.INSTANCE;
            case 1:
                Intrinsics.checkNotNullParameter(value, "it");
                return ((ProgressBarTouchMode) value).value;
            case 3:
                Intrinsics.checkNotNullParameter(value, "it");
                return PlayMode.valueOf((String) value);
            case 6:
                return value + "%";
            default:
                Intrinsics.checkNotNullParameter(value, "it");
                return ((Enum<?>) value).name();
        }
    }
}
