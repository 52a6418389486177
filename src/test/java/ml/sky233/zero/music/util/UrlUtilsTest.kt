package ml.sky233.zero.music.util

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** UrlUtils.getParameter: the first decoded value of a name; blank, malformed or absent reads as null. */
class UrlUtilsTest {
    @Test
    fun firstWellFormedPairOfTheNameIsDecoded() {
        assertEquals("x y", UrlUtils.getParameter("http://host/p?a=1&b=x%20y", "b"))
        assertEquals("1", UrlUtils.getParameter("http://host/p?a=1&a=2", "a"))
        // "a=b=c" and a bare "a" are not one name=value pair: they are passed over.
        assertEquals("d", UrlUtils.getParameter("http://host/p?a=b=c&a&a=d", "a"))
    }

    @Test
    fun blankAbsentOrUnparsableGivesNull() {
        assertNull(UrlUtils.getParameter("http://host/p?a=&a=2", "a"))
        assertNull(UrlUtils.getParameter("http://host/p?a=1", "b"))
        assertNull(UrlUtils.getParameter("http://host/p", "a"))
        assertNull(UrlUtils.getParameter("http://host/p?a=1 2", "a"))
    }
}
