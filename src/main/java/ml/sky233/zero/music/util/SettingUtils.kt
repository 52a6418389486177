/*
 * Keeps app settings in the default SharedPreferences of MainApplication.context, which is
 * resolved when the object is first used, so that context must exist by then. Generic put picks a
 * typed editor call from the runtime type of the value, and get picks a typed read from the
 * reified type at the call site. The typed getters catch read failures and fall back to "", -1 or
 * false. Every write goes through apply(), so later reads in the process see the new value at once
 * while the disk write runs in the background.
 */
package ml.sky233.zero.music.util

import android.content.SharedPreferences
import android.preference.PreferenceManager

import ml.sky233.zero.music.MainApplication

object SettingUtils {
    val sharedPreferences =
        PreferenceManager.getDefaultSharedPreferences(MainApplication.context)

    val DEVICE = "device"

    /**
     * Values of any other type, such as Double or a list, match the else branch and are silently
     * not stored.
     */
    fun <T> put(name: String, value: T) = when (value) {
        is Boolean -> sharedPreferences.edit().putBoolean(name, value).apply()
        is String -> sharedPreferences.edit().putString(name, value).apply()
        is Int -> sharedPreferences.edit().putInt(name, value).apply()
        is Long -> sharedPreferences.edit().putLong(name, value).apply()
        is Float -> sharedPreferences.edit().putFloat(name, value).apply()
        else -> {}
    }

    /**
     * T is reified, so T::class is the static type at the call site. For example, get("device", 3)
     * takes the Int branch and returns getInt("device", 3). A default of the wrong type falls back
     * to false, "", 0 or 0F.
     */
    inline fun <reified T> get(name: String, defaultValue: T): T = when (T::class) {
        Boolean::class -> sharedPreferences.getBoolean(name, (defaultValue as? Boolean) ?: false)
        String::class -> sharedPreferences.getString(name, (defaultValue as? String).orEmpty())
        Int::class -> sharedPreferences.getInt(name, (defaultValue as? Int) ?: 0)
        Long::class -> sharedPreferences.getLong(name, (defaultValue as? Long) ?: 0)
        Float::class -> sharedPreferences.getFloat(name, (defaultValue as? Float) ?: 0F)
        else -> throw IllegalArgumentException("This type of class is not supported.")
    } as T

    /**
     * Any exception from the read, such as a stored value of another type, is printed, and "" is
     * returned instead.
     */
    fun getString(name: String): String {
        var value = ""
        try {
            value = sharedPreferences.getString(name, "")
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        return value
    }

    fun setString(name: String, value: String) =
        sharedPreferences.edit().putString(name, value).apply()

    /**
     * -1 is returned both for a missing key and for a failed read, so callers cannot tell those
     * two cases apart.
     */
    fun getInt(name: String): Int {
        var value = -1
        try {
            value = sharedPreferences.getInt(name, -1)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return value
    }

    fun setInt(name: String, value: Int) = sharedPreferences.edit().putInt(name, value).apply()

    fun getBoolean(name: String): Boolean {
        var value = false
        try {
            value = sharedPreferences.getBoolean(name, false)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        return value
    }

    fun setBoolean(name: String, value: Boolean) {
        try {
            sharedPreferences.edit().putBoolean(name, value).apply()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }
}
