package app.codec3;

import static org.junit.Assert.assertEquals;

import java.nio.ByteBuffer;

import org.junit.Test;

/** The capture channel's header frame: 20 bytes, a 48-bit offset, read back as written. */
public class HeaderFrameTest {

    @Test
    public void encodesAndDecodesEveryField() {
        HeaderFrame frame = new HeaderFrame();
        frame.channel = 200;
        frame.priority = 2;
        frame.urgent = true;
        frame.length = 17;
        frame.timestamp = 4_000_000_000L;
        frame.offset = 0x123456789ABL;
        frame.state = 7;
        frame.count = 65_535;
        frame.limit = 300;
        frame.mode = 3;
        frame.size = 1024;

        ByteBuffer bytes = frame.encode();
        assertEquals(20, frame.encodedLength());

        HeaderFrame read = new HeaderFrame();
        read.decode(bytes);
        assertEquals(frame, read);
        assertEquals(0x123456789ABL, read.offset);
    }
}
