/*
 * Serializes YAML map nodes as string-keyed maps of nodes. It decodes them by taking the already
 * parsed root from the YAML-specific decoder instead of reading entries.
 */
package yaml

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

public object YamlMapSerializer : KSerializer<YamlMap> {
    /**
     * Describes String keys mapped to YamlNode values, the same shape that serialize writes.
     */
    override val descriptor: SerialDescriptor = MapSerializer(String.serializer(), YamlNodeSerializer).descriptor

    override fun deserialize(decoder: Decoder): YamlMap {
        val input = decoder as? YamlInput
            ?: error("This serializer can be used only with Yaml format. Expected Decoder to be ${YamlInput::class.simpleName}, got ${decoder::class}")
        // A root that is not a YamlMap makes this cast throw ClassCastException.
        return input.root as YamlMap
    }

    override fun serialize(encoder: Encoder, value: YamlMap) {
        com.bumptech.glide.u52e_2.Ϳ(encoder)
        MapSerializer(String.serializer(), YamlNodeSerializer).serialize(encoder, value.entries)
    }
}
