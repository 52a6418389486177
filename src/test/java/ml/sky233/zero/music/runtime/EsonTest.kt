/*
 * Checks the lookups of Eson.INSTANCE on JSON text. get by key returns the found value as JSON
 * text, with strings unquoted. get by index returns only the object elements of an array. getSize
 * returns an array's element count as a string. A miss, a wrong container or unparsable input
 * gives "", or "0" for the size.
 */
package ml.sky233.zero.music.runtime

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The script runtime's JSON lookups: text of what is found, "" (or "0") for what is not, never a throw. */
@RunWith(RobolectricTestRunner::class)
class EsonTest {
    private val eson = Eson.INSTANCE

    @Test
    fun objectLookupGivesTheValueTextOrEmpty() {
        val json = """{"name":"Ann","n":5,"list":[1,2],"obj":{"a":1}}"""
        assertEquals("Ann", eson.get(json, "name"))
        assertEquals("5", eson.get(json, "n"))
        assertEquals("[1,2]", eson.get(json, "list"))
        assertEquals("""{"a":1}""", eson.get(json, "obj"))
        assertEquals("", eson.get(json, "missing"))
        assertEquals("", eson.get("[1]", "name"))
        assertEquals("", eson.get("not json", "name"))
    }

    @Test
    fun arrayLookupGivesObjectElementsOnly() {
        val json = """[{"a":1},"text",7]"""
        assertEquals("""{"a":1}""", eson.get(json, 0))
        // Index 1 holds a string and index 2 a number, so both are present yet give "", the same
        // as the out-of-range index 3.
        assertEquals("", eson.get(json, 1))
        assertEquals("", eson.get(json, 2))
        assertEquals("", eson.get(json, 3))
        assertEquals("", eson.get("""{"a":1}""", 0))
    }

    @Test
    fun sizeCountsArrayElementsAndIsZeroForAnythingElse() {
        assertEquals("3", eson.getSize("""[1,{},"x"]"""))
        assertEquals("0", eson.getSize("{}"))
        assertEquals("0", eson.getSize(""))
    }
}
