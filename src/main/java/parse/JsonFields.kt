package parse

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser

/**
 * Field readers of the playlist file parser (android.support.v4.media.u52c_2's ނ): a missing key,
 * a JSON null and a value of another kind read as absent.
 */
object JsonFields {
    /** The JSON tree of [content]; malformed text throws. */
    @JvmStatic
    fun parse(content: String): JsonElement = JsonParser.parseString(content)

    private fun primitive(obj: JsonObject, key: String) =
        obj.get(key)?.takeIf { it.isJsonPrimitive }?.asJsonPrimitive

    /** The string under [key], trimmed; missing or blank throws IllegalArgumentException([message]). */
    @JvmStatic
    fun requireString(obj: JsonObject, key: String, message: String): String =
        optString(obj, key)?.trim()?.takeUnless { it.isBlank() } ?: throw IllegalArgumentException(message)

    /** The string under [key] (a number or boolean as its text), or null. */
    @JvmStatic
    fun optString(obj: JsonObject, key: String): String? = primitive(obj, key)?.asString

    /** The whole number under [key], or [default] when it is absent or not a number. */
    @JvmStatic
    fun optInt(obj: JsonObject, key: String, default: Int): Int =
        primitive(obj, key)?.takeIf { it.isNumber }?.asInt ?: default

    /** The whole number under [key], or 0 when it is absent or not a number. */
    @JvmStatic
    fun optLong(obj: JsonObject, key: String): Long =
        primitive(obj, key)?.takeIf { it.isNumber }?.asLong ?: 0L
}
