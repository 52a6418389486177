package app.rules

//~ import app.collect.IntList
//~ import app.convert.ifNotEmpty
import androidx.sqlite.SQLiteStatement as DatabaseStatement
import app.net.RouteBuilder
//~ import app.serial.TagSerializer
//~ import app.serial.descriptors.SerialDescriptorBuilder
//~ import app.util.immutable
//~ import app.util.mapAll
//~ import valbevel.databinding.recycler.DataList
//~ import valbevel.databinding.recycler.Layout
import kotlinx.coroutines.flow.internal.u785_2
import ml.sky233.zero.music.R
//~ import u814.u560_2
//~ import yaml.NodeMapper
//~ import yaml.NodeSerializer
//~ import yaml.YamlValue

/**
 * One class serves many single-argument lambdas. caseIndex picks the body, and any index above 28
 * falls through to multiplying two Ints.
 */
class RouteLambda(@JvmField val caseIndex: Int) : Function1<Any, Any?> {
    override operator fun invoke(parameters: Any): Any? = when (caseIndex) {
        0 -> (parameters as DatabaseStatement).step()
//~         1 -> {
//~             val stmt = parameters as DatabaseStatement
//~             val out = IntList()
//~             // Only column 0 is read. Each Long is narrowed with toInt, so values outside Int range
//~             // wrap.
//~             while (stmt.step()) out.add(stmt.getLong(0).toInt())
//~             out.ifNotEmpty()
//~         }
//~         2 -> ArrayList<Any?>().apply {
//~             // The header layout is added before the data list, so it comes first in the built
//~             // list.
//~             Layout(this, R.layout.item_custom_folder_add_header)
//~             DataList(
//~                 this, parameters as List<*>, R.layout.item_custom_folder, R.layout.item_empty_state,
//~             )
//~         }.immutable()
        3 -> parameters as Int != 0
        4 -> {
            (parameters as RouteBuilder).route("api", RouteLambda(5))
            Unit
        }
        5 -> {
            (parameters as RouteBuilder).action("version", u785_2(2, null, 3) as suspend (app.net.TransferCall) -> Unit)
            Unit
        }
//~         6 -> (parameters as YamlValue).asString()
//~         7 -> (parameters as YamlValue).asInt()
//~         8 -> (parameters as YamlValue).asBoolean()
//~         9 -> (parameters as YamlValue).asLong()
//~         10 -> (parameters as YamlValue).asDouble()
//~         11 -> (parameters as YamlValue).asList()
//~         12 -> (parameters as YamlValue).asMap()
//~         13 -> (parameters as YamlValue).isNull()
//~         14 -> (parameters as YamlValue).isEmpty()
//~         15 -> with(parameters as SerialDescriptorBuilder) {
//~             elementDescriptors = elementDescriptors.mapAll(NodeMapper())
//~         }
//~         16 -> with(parameters as SerialDescriptorBuilder) {
//~             element("tag", TagSerializer.descriptor)
//~             element("node", NodeSerializer.descriptor)
//~             Unit
//~         }
//~         17 -> (parameters as u560_2).run {
//~             Ԩ = true
//~             Ϳ = true
//~             ԩ = true
//~         }
        18 -> (parameters as List<*>).run {
            get(0) as Boolean && get(1) as Boolean
        }
        19 -> (parameters as List<*>).run {
            get(0) as Boolean || get(1) as Boolean
        }
        20 -> (parameters as List<*>).run {
            (get(0) as Int) - (get(1) as Int)
        }
        // Expects a list whose index 0 holds a Boolean; any later items are ignored.
        21 -> !((parameters as List<*>)[0] as Boolean)
//~         22 -> (parameters as List<*>).immutable()
        // A null element yields "", while an index past the end throws.
        23 -> (parameters as List<*>).run { (get(0) as List<*>)[get(1) as Int] } ?: ""
        24 -> ((parameters as List<*>)[0] as List<*>).size
        // Appends in place and returns that same list, so the caller's list is changed.
        25 -> (parameters as List<*>).run { (get(0) as MutableList<Any?>).also { it.add(get(1)) } }
        26 -> (parameters as List<*>).run { (get(0) as Int) + (get(1) as Int) }
        27 -> mutableMapOf<String, Any?>()
        28 -> (parameters as List<*>).run { (get(0) as MutableMap<String, Any?>).also { it[get(1) as String] = get(2) } }
        else -> (parameters as List<*>).run { (get(0) as Int) * (get(1) as Int) }
    }
}
