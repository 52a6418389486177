package app.menu;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteTransactionListener;
import android.os.Build;
import android.os.CancellationSignal;
import android.view.inputmethod.InputMethodManager;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.StringSerializer;
//~ import app.icon.IconTargetHolder;
//~ import app.image.IconTarget;
import app.recycler.grid.GridSpacingDecoration;

import com.github.selbetor.zero.music.ui.common.handler.Tip;
import com.github.selbetor.zero.network.model.AppHelpItem;
import com.github.selbetor.zero.network.model.QqGroupItem;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import valbevel.ValbeVel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * One Function0 class standing in for many small lazy initializers. The index picks which value
 * invoke builds, so a given index always produces the same kind of value. The kinds that name
 * classes neither the tree nor its libraries hold (5, 6, 8, 9, 17-21, 26, 28: serializers and
 * library internals under R8 names) and that nothing in the tree builds are left out (README).
 */
public final class LazyValue implements Function0 {
    public final int index;

    public LazyValue(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke() {
        try {
            int i = this.index;
            Unit unit = Unit.INSTANCE;
            Method method = null;
            switch (i) {
                case 0:
                    // Index 0 returns Unit and serves as the no-op callback in MenuBuilder.
                    return unit;
                case 1:
                    return android.support.v4.media.u52a_2.ވ(Build.MANUFACTURER, " ", Build.MODEL);
                case 2:
                    return 0;
                case 3:
                    // Same value as index 1.
                    return android.support.v4.media.u52a_2.ވ(Build.MANUFACTURER, " ", Build.MODEL);
                case 4: {
                    float dp = 5;
                    ValbeVel valbeVel = ValbeVel.INSTANCE;
                    // Converts 5 dp to pixels, with the +0.5 rounding to the nearest pixel. At
                    // density 2.75, 13.75 + 0.5 = 14.25, which gives 14. Both spacings come out
                    // equal.
                    return new GridSpacingDecoration((int) (android.support.v4.media.u52a_2.Ԭ(valbeVel).density * dp + 0.5F),
                            (int) (dp * android.support.v4.media.u52a_2.Ԭ(valbeVel).density + 0.5F));
                }
//~                 case 5:
//~                     return new u68a.u52a_2(uf41.u58f_2.Ϳ, 0);
//~                 case 6:
//~                     return new u68a.u52a_2(uf41.u780_2.Ϳ, 1);
                case 7: {
                    ValbeVel valbeVel = ValbeVel.INSTANCE;
                    // getPackageInfo can throw the checked NameNotFoundException, which reaches
                    // the caller unchanged through sneakyThrow. versionName may be null.
                    return valbeVel.getContext().getPackageManager().getPackageInfo(valbeVel.getContext().getPackageName(), 0).versionName;
                }
//~                 case 8: {
//~                     // Reading the field makes sure the holder is initialized
//~                     IconTarget target = IconTargetHolder.target;
//~                     return unit;
//~                 }
//~                 case 9: {
//~                     u52a.u787_2 cleaner;
//~                     try {
//~                         // These fields are read by reflection. If any of them is absent on this
//~                         // Android version, the catch below supplies the fallback object instead of
//~                         // failing.
//~                         Field servedViewField = InputMethodManager.class.getDeclaredField("mServedView");
//~                         servedViewField.setAccessible(true);
//~                         Field nextServedViewField = InputMethodManager.class.getDeclaredField("mNextServedView");
//~                         nextServedViewField.setAccessible(true);
//~                         Field hField = InputMethodManager.class.getDeclaredField("mH");
//~                         hField.setAccessible(true);
//~                         cleaner = new u52a.u789_2(hField, servedViewField, nextServedViewField);
//~                     } catch (NoSuchFieldException e) {
//~                         cleaner = u52a.u788_2.Ϳ;
//~                     }
//~                     return cleaner;
//~                 }
                case 10:
                    return kotlin.random.Random.Default.nextInt(2147418112) + 65536;
                case 11:
                    return BuiltinSerializersKt.ListSerializer(StringSerializer.INSTANCE);
                case 12:
                    return BuiltinSerializersKt.ListSerializer(IntSerializer.INSTANCE);
                case 13:
                    return BuiltinSerializersKt.ListSerializer(StringSerializer.INSTANCE);
                case 14:
                    return BuiltinSerializersKt.ListSerializer(IntSerializer.INSTANCE);
                case 15:
                    return BuiltinSerializersKt.ListSerializer(IntSerializer.INSTANCE);
                case 16:
                    return BuiltinSerializersKt.ListSerializer(Tip.$serializer.INSTANCE);
//~                 case 17:
//~                     return u814.u78a_2.Ԩ;
//~                 case 18:
//~                     return u814.u787_2.Ԩ;
//~                 case 19:
//~                     return u814.u785_2.Ԩ;
//~                 case 20:
//~                     return u814.u789_2.Ԩ;
//~                 case 21:
//~                     return u814.u52e_2.Ԩ;
                case 22:
                    return BuiltinSerializersKt.ListSerializer(AppHelpItem.$serializer.INSTANCE);
                case 23:
                    return BuiltinSerializersKt.ListSerializer(QqGroupItem.$serializer.INSTANCE);
                case 24:
                    return Boolean.TRUE;
                case 25:
                    try {
                        // Looked up by reflection, and any failure leaves null, so callers of this
                        // value must handle null.
                        Method declaredMethod = SQLiteDatabase.class.getDeclaredMethod("getThreadSession", (Class[]) null);
                        declaredMethod.setAccessible(true);
                        method = declaredMethod;
                    } catch (Throwable e) {
                        // not available on this platform, stays null
                    }
                    return method;
//~                 case 26:
//~                     try {
//~                         Method getThreadSession = (Method) ((ue44.u52e_2) u8c6.u528_2.ހ).getValue();
//~                         if (getThreadSession != null) {
//~                             Class returnType = getThreadSession.getReturnType();
//~                             if (returnType != null) {
//~                                 // Only the overload with exactly these four parameter types
//~                                 // matches. If the lookup fails, the result stays null.
//~                                 method = returnType.getDeclaredMethod("beginTransaction",
//~                                         new Class[]{int.class, SQLiteTransactionListener.class, int.class, CancellationSignal.class});
//~                             }
//~                         }
//~                     } catch (Throwable e) {
//~                         // not available on this platform, stays null
//~                     }
//~                     return method;
                case 27:
                    // The songs of a transferred playlist (PlaylistDetailDto.musics).
                    return BuiltinSerializersKt.ListSerializer(app.playlist3.MusicInfoDtoSerializer.INSTANCE);
//~                 case 28:
//~                     return new u68a.u52a_2(uf41.u37f_2.Ϳ, 0);
                default:
//~                     // Any index above 28 lands here and builds the same value as index 6.
//~                     return new u68a.u52a_2(uf41.u780_2.Ϳ, 1);
                    throw new IllegalArgumentException("LazyValue " + i);
            }
        } catch (Throwable thrown) {
            // Every exception, checked or not, propagates unchanged.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as from getPackageInfo) without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
