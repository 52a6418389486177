package app.net

import kotlinx.serialization.json.Json
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.serializer
import kotlin.reflect.KClass

/** What a call of the transfer server works with: the server's context and its body converter. */
class ContextHolder(val context: Any?) {
    val converter = Converter

    /** JSON bodies through the classes' own serializers. */
    object Converter {
        @Suppress("UNCHECKED_CAST")
        fun <T : Any> decode(content: ByteArray, type: KClass<T>): T =
            Json.decodeFromString(serializer(type.java) as kotlinx.serialization.KSerializer<T>, content.decodeToString())

        /** A list goes as a JSON array of its elements' own form (an empty one as []). */
        @Suppress("UNCHECKED_CAST")
        fun encode(value: Any): ByteArray = when (value) {
            is List<*> -> {
                val element = value.firstOrNull()?.let { serializer(it.javaClass) } ?: String.serializer()
                Json.encodeToString(ListSerializer(element as KSerializer<Any?>), value)
            }
            else -> Json.encodeToString(serializer(value.javaClass), value)
        }.toByteArray(Charsets.UTF_8)
    }
}
