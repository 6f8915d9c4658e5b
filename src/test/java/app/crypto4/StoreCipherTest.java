package app.crypto4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import com.google.android.gms.internal.vision.f0_2;

import org.junit.Test;

/** The value cipher the cipher sessions code their stored values with. */
public class StoreCipherTest {

    @Test
    public void sessionValueComesBackUnderItsKeyOnly() {
        String coded = f0_2.d("0042|token", "session-key");
        assertNotEquals("0042|token", coded);
        assertEquals("0042|token", f0_2.b(coded, "session-key"));
        assertThrows(IllegalStateException.class, () -> f0_2.b(coded, "other-key"));
        assertNull(f0_2.b(null, "session-key"));
    }

    @Test
    public void blockCodedPayloadDecodesWithKeyAndIv() {
        byte[] key = "0123456789abcdef".getBytes();
        byte[] iv = new byte[16];
        iv[0] = 7;
        byte[] coded = f0_2.a("payload".getBytes(), key, iv, true, true);
        assertEquals("payload", new String(f0_2.a(coded, key, iv, false, true)));
        String text = java.util.Base64.getEncoder().encodeToString(coded);
        assertEquals("payload", f0_2.c(text, "07000000000000000000000000000000", key));
    }
}
