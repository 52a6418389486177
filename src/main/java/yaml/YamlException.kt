/*
 * Defines the base exception for YAML decoding errors and ties each error to the YamlPath where it
 * arose. The line and column are read from that path's location once, at construction. toString
 * turns the path's segments into a short readable trail, so a message shows where in the document
 * the fault sits.
 */
package yaml

import kotlinx.serialization.SerializationException
import yaml.YamlPathSegment.AliasReference
import yaml.YamlPathSegment.Item
import yaml.YamlPathSegment.ListEntry
import yaml.YamlPathSegment.MapKey
import yaml.YamlPathSegment.MergeKey
import yaml.YamlPathSegment.Null
import yaml.YamlPathSegment.Root
import yaml.YamlPathSegment.ValueEntry

public sealed class YamlException(message: String, path: YamlPath, cause: Throwable?) : SerializationException(message, cause) {
    final override val message: String = message
    public final override val cause: Throwable? = cause

    public val path: YamlPath = path
    public val line: Int = path.location.line
    public val column: Int = path.location.column

    /**
     * Index 0 is skipped, so the first segment never appears. Map keys are joined with dots, list
     * entries are shown as [n] and aliases as ->&name, and an empty result becomes <root>.
     */
    private fun YamlPath.toReadableString(): String {
        val segments: List<YamlPathSegment> = segments
        return buildString {
            var i = 1
            while (i <= segments.lastIndex) {
                when (val it = segments[i]) {
                    is Root,
                    is ValueEntry,
                    is Item,
                    is Null,
                    -> Unit
                    is AliasReference -> append("->&").append(it.name)
                    is ListEntry -> append('[').append(it.index).append(']')
                    is MergeKey -> {
                        // A merge key looks ahead at up to two segments, an optional ListEntry and
                        // then an optional AliasReference, and folds them into the bracket, giving
                        // for example ">>(merged entry 1 &base)".
                        append(">>(merged")
                        var offset = 0
                        segments.getOrNull(i + 1)?.let {
                            if (it is ListEntry) {
                                offset = 1
                                append(" entry ").append(it.index)
                            }
                        }
                        segments.getOrNull(i + 1 + offset)?.let {
                            if (it is AliasReference) {
                                offset += 1
                                append(" &").append(it.name)
                            }
                        }
                        append(")")
                        // Segments consumed by the merge description are skipped
                        i += offset
                    }

                    is MapKey -> {
                        // A dot is added only after earlier text, so keys a then b give "a.b", [0]
                        // then a gives "[0].a", and a leading key gets no dot.
                        if (isNotEmpty()) append('.')
                        append(it.key)
                    }
                }
                // Together with i += offset, this steps past the segments the merge text already
                // used.
                i++
            }
        }.ifEmpty { "<root>" }
    }

    public override fun toString(): String {
        return "${this::class.simpleName} at ${path.toReadableString()} on line $line, column $column: $message"
    }
}
