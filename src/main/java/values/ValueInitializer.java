package values;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import androidx.core.content.pm.PackageInfoCompat;

import kotlin.jvm.functions.Function0;

import valbevel.ValbeVel;

/**
 * Small lazily computed values, picked by kind: 7 is the about page's version line, "v<version
 * name> (<version code>)" of the installed app.
 */
public final class ValueInitializer implements Function0 {
    public final int kind;

    public ValueInitializer(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            default: return versionLine();
        }
    }

    private static String versionLine() {
        Context context = ValbeVel.INSTANCE.getContext();
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return "v" + info.versionName + " (" + PackageInfoCompat.getLongVersionCode(info) + ")";
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
