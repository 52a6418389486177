/*
 * Decodes JSON strings with Json.Default through LayoutSpec's companion serializer and checks the
 * object tree that results. That tree holds a background, a map of LiveDataSpec entries, and a
 * root Component with nested components and constraints. The first test also encodes the result
 * and decodes it again. The other tests expect kotlinx.serialization exceptions for a missing
 * root, a component without a type and an unknown key.
 */
package app.layout.serial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Map;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.MissingFieldException;
import kotlinx.serialization.SerializationException;
import kotlinx.serialization.json.Json;
import org.junit.Test;

/** The layout model's hand-written serializers: nesting, optional parts, required fields. */
public class LayoutParsingTest {
    /**
     * A raw KSerializer, so parse has to cast its result to LayoutSpec.
     */
    private final KSerializer serializer = LayoutSpec.Companion.serializer();

    private LayoutSpec parse(String json) {
        return (LayoutSpec) Json.Default.decodeFromString(serializer, json);
    }

    @Test
    public void aLayoutReadsItsNestedComponentsBackgroundConstraintsAndLiveData() {
        // Several JSON keys differ from the field names: "top_toTopOf" is read into topToTopOf,
        // "center_toParent" into centerToParent, "then" into thenValue and "element" into
        // elementSpec.
        String json = "{\"background\":{\"type\":\"color\",\"color\":\"#000000\"},"
                + "\"liveData\":{\"cover\":{\"if\":\"isPlaying\",\"then\":\"pause\",\"else\":\"play\",\"element\":{\"a\":\"b\"}}},"
                + "\"layout\":{\"type\":\"column\",\"width\":\"match_parent\",\"components\":["
                + "{\"type\":\"text\",\"text\":\"{{title}}\",\"weight\":1.5,\"singleLine\":true,"
                + "\"constraints\":{\"top_toTopOf\":\"parent\",\"center_toParent\":true,\"guidelinePercent\":0.5}},"
                + "{\"type\":\"row\",\"components\":[{\"type\":\"icon\",\"onClick\":\"play()\"}]}]}}";
        LayoutSpec spec = parse(json);
        assertEquals("color", spec.background.type);
        // A background without "cornerRadius" leaves that field null.
        assertNull(spec.background.cornerRadius);
        LiveDataSpec cover = (LiveDataSpec) spec.liveData.get("cover");
        assertEquals("pause", cover.thenValue);
        // An arbitrary "element" object is kept as a Map, here {"a": "b"}.
        assertEquals("b", ((Map) cover.elementSpec).get("a"));
        Component root = spec.layout;
        assertEquals("column", root.type);
        assertEquals(2, root.components.size());
        Component text = root.components.get(0);
        // Optional numbers and flags are boxed, as Float and Boolean, so that an absent value can
        // read as null.
        assertEquals(Float.valueOf(1.5f), text.weight);
        assertEquals(Boolean.TRUE, text.singleLine);
        assertEquals("parent", text.constraints.topToTopOf);
        assertEquals(Boolean.TRUE, text.constraints.centerToParent);
        assertEquals(Float.valueOf(0.5f), text.constraints.guidelinePercent);
        assertEquals("play()", root.components.get(1).components.get(0).onClick);
        // Written back without the absent parts, it reads as the same layout.
        String written = Json.Default.encodeToString(serializer, spec);
        // Null fields are left out when writing, so the text contains no "null". The written text
        // is the assertion message.
        assertTrue(written, !written.contains("null"));
        assertEquals(spec, parse(written));
    }

    @Test
    public void anOptionalFieldWrittenAsNullReadsAsAbsent() {
        // An explicit null is accepted and gives the same null as leaving the key out.
        assertNull(parse("{\"layout\":{\"type\":\"text\",\"onClick\":null}}").layout.onClick);
    }

    @Test(expected = MissingFieldException.class)
    public void aLayoutWithoutItsRootIsRefused() {
        // A background alone is not enough: without "layout" the decode throws
        // MissingFieldException.
        parse("{\"background\":{\"type\":\"color\"}}");
    }

    @Test
    public void aComponentWithoutATypeIsRefusedByName() {
        try {
            // The AssertionError is thrown only if parsing succeeds. Since it is not a
            // MissingFieldException, the catch does not swallow it.
            parse("{\"layout\":{\"type\":\"box\",\"components\":[{\"text\":\"x\"}]}}");
            throw new AssertionError("accepted");
        } catch (MissingFieldException e) {
            // The exception lists exactly the missing field, "type", even though that field
            // belongs to a nested component.
            assertEquals("[type]", e.getMissingFields().toString());
        }
    }

    @Test(expected = SerializationException.class)
    public void anUnknownKeyIsRefused() {
        // Json.Default refuses keys it does not know, so "colour" throws SerializationException
        // and is not simply skipped.
        parse("{\"layout\":{\"type\":\"box\",\"colour\":\"red\"}}");
    }
}
