@file:JvmName("LogKt")

package valbevel.extension

import android.content.pm.ApplicationInfo
import valbevel.ValbeVel

/** Whether the app is a debuggable build; LogObject writes its info lines only then. */
fun isDebug(): Boolean =
    (ValbeVel.INSTANCE.context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
