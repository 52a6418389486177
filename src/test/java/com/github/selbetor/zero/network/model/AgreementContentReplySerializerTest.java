/*
 * Round-trips AgreementContentReply through its companion serializer with the default Json
 * instance. A reply holding only need_update and server_version decodes with empty strings in both
 * optional fields. Encoding writes back only the optional fields that are non-empty, as the
 * content-only case shows. Leaving out server_version makes decoding throw MissingFieldException.
 */
package com.github.selbetor.zero.network.model;

import static org.junit.Assert.assertEquals;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.MissingFieldException;
import kotlinx.serialization.json.Json;
import org.junit.Test;

/** The reply's hand-written serializer: optional fields default to "" and are written only when set. */
public class AgreementContentReplySerializerTest {
    /**
     * The serializer is raw-typed, so decoded values are cast back to AgreementContentReply.
     */
    private final KSerializer serializer = AgreementContentReply.Companion.serializer();

    @Test
    public void absentOptionalFieldsReadAsEmptyAndAreNotWrittenBack() {
        AgreementContentReply reply = (AgreementContentReply) Json.Default.decodeFromString(serializer, "{\"need_update\":true,\"server_version\":3}");
        assertEquals(new AgreementContentReply(15, true, 3, "", ""), reply);
        assertEquals("{\"need_update\":true,\"server_version\":3}", Json.Default.encodeToString(serializer, reply));
        assertEquals("{\"need_update\":false,\"server_version\":4,\"content\":\"c\"}",
                Json.Default.encodeToString(serializer, new AgreementContentReply(15, false, 4, "", "c")));
    }

    @Test(expected = MissingFieldException.class)
    public void aMissingRequiredFieldIsRefused() {
        Json.Default.decodeFromString(serializer, "{\"need_update\":true}");
    }
}
