/*
 * Checks equals and hashCode of EncryptedPacket and ZtpRequestPacket. Two packets built from
 * separate arrays with the same bytes are equal and hash alike, and one differing byte makes them
 * unequal. Request headers held in LinkedHashMaps compare equal whatever their insertion order,
 * while a different path makes two requests unequal.
 */
package protocol.packet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import java.util.LinkedHashMap;
import org.junit.Test;

/** The transfer packets compare their byte arrays by content, not by identity. */
public class PacketEqualityTest {
    @Test
    public void packetsWithEqualBytesAreEqualAndHashAlike() {
        EncryptedPacket a = new EncryptedPacket(new byte[] {1, 2}, new byte[] {3}, new byte[] {4, 5});
        EncryptedPacket b = new EncryptedPacket(new byte[] {1, 2}, new byte[] {3}, new byte[] {4, 5});
        assertEquals(a, b);
        assertEquals(a.hashCode(), b.hashCode());
        // Only the last byte of the third array differs, 5 against 6.
        assertNotEquals(a, new EncryptedPacket(new byte[] {1, 2}, new byte[] {3}, new byte[] {4, 6}));
    }

    @Test
    public void requestHeadersCompareAsMapsWhateverTheirOrder() {
        LinkedHashMap<String, String> h1 = new LinkedHashMap<>();
        h1.put("a", "1");
        h1.put("b", "2");
        LinkedHashMap<String, String> h2 = new LinkedHashMap<>();
        h2.put("b", "2");
        h2.put("a", "1");
        ZtpRequestPacket p = new ZtpRequestPacket(1, "/x", h1, new byte[] {9});
        assertEquals(p, new ZtpRequestPacket(1, "/x", h2, new byte[] {9}));
        assertNotEquals(p, new ZtpRequestPacket(1, "/y", h1, new byte[] {9}));
    }
}
