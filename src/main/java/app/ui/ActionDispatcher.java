/*
 * Packs three callbacks into one Function1, picked by kind. Kind 0 writes a switch's state to a
 * boolean setting and resets the switch if the setting keeps its old value. Kind 1 registers three
 * upload routes on a route builder. Any other kind runs a query and maps each row to a music-info
 * object. Each kind casts the three stored values and invoke's argument to its own types.
 */
package app.ui;

import androidx.emoji2.text.u78e_2;
import androidx.lifecycle.u7a2_2;

import com.github.selbetor.zero.widget.ZeroSwitchItem;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;

import valbevel.setting.SettingField;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import app.artist.data.MusicInfoDao;

import app.flow.LoadSlotContinuation;

import app.coroutines.ZeroMultiSuspendLambda;

import app.net.RouteBuilder;

import app.bridge.TaggedHandler;

import app.playlist3.ThemeDirLoader;

import app.database.DatabaseConnection;
import app.database.DatabaseStatement;

public final class ActionDispatcher implements Function1 {
    // kind selects which of the callbacks below this instance performs
    public final int kind;
    /**
     * Their types depend on kind; a mismatch throws ClassCastException when invoke runs.
     */
    public final Serializable context;
    public final Object extra;
    public final Object payload;

    /**
     * kind is passed last though it is declared first; any value but 0 or 1 selects the query
     * branch.
     */
    public ActionDispatcher(Serializable context, Object extra, Object payload, int kind) {
        this.kind = kind;
        this.context = context;
        this.extra = extra;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object arg) {
        try {
            switch (kind) {
                case 0:
                    Ref.BooleanRef booleanRef = (Ref.BooleanRef) context;
                    SettingField settingField = (SettingField) extra;
                    ZeroSwitchItem zeroSwitchItem = (ZeroSwitchItem) payload;
                    boolean booleanValue = ((Boolean) arg).booleanValue();
                    // The flag is true only during the reset below, so a call made then writes
                    // nothing; an unchanged value writes nothing either.
                    if (!booleanRef.element && ((Boolean) settingField.getValue()).booleanValue() != booleanValue) {
                        settingField.setValue(Boolean.valueOf(booleanValue));
                        // Reading back shows whether the setting accepted the write; if not, the
                        // switch is set to the stored value again.
                        if (((Boolean) settingField.getValue()).booleanValue() != booleanValue) {
                            booleanRef.element = true;
                            zeroSwitchItem.setChecked((Boolean) settingField.getValue());
                            booleanRef.element = false;
                        }
                    }
                    return Unit.INSTANCE;
                case 1:
                    RouteBuilder route = (RouteBuilder) arg;
                    File file = (File) context;
                    u78e_2 uploadContext = (u78e_2) extra;
                    ZeroMultiSuspendLambda zeroMultiSuspendLambda = (ZeroMultiSuspendLambda) payload;
                    Intrinsics.ԫ(route, "$this$route");
                    // All three handlers share the same file and upload context.
                    route.post("upload", new u7a2_2(file, uploadContext, zeroMultiSuspendLambda, null, 9));
                    route.get("upload/status", new ThemeDirLoader(file, uploadContext, null, 0));
                    route.put("upload/{taskId}", new ThemeDirLoader(file, uploadContext, null, 1));
                    return Unit.INSTANCE;
                default:
                    String query = (String) context;
                    TaggedHandler taggedHandler = (TaggedHandler) extra;
                    DatabaseConnection connection = (DatabaseConnection) arg;
                    Intrinsics.ԫ(connection, "_connection");
                    DatabaseStatement statement = connection.prepareStatement(query);
                    ArrayList list;
                    // The payload runs on the statement before any row is read, inside the try so
                    // the statement is closed even if it or the row mapping throws; no rows gives
                    // an empty list.
                    try {
                        ((LoadSlotContinuation) taggedHandler.payload).invoke(statement);
                        list = new ArrayList();
                        while (statement.next()) {
                            list.add(MusicInfoDao.mapCursorToMusicInfo(statement));
                        }
                    } finally {
                        statement.close();
                    }
                    return list;
            }
        } catch (Throwable thrown) {
            // rethrow never returns, so the original throwable leaves invoke unwrapped; the throw
            // keyword only satisfies the compiler.
            throw rethrow(thrown);
        }
    }

    // Passes checked exceptions from the callbacks on without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Type erasure removes this cast at run time, so any throwable, checked or not, is thrown
        // as it is.
        throw (T) thrown;
    }
}
