package net.jalvovia;

import static org.junit.Assert.assertEquals;

import java.nio.charset.StandardCharsets;

import okhttp3.MediaType;
import okio.Buffer;
import okio.ByteString;

import org.junit.Test;

/** The request bodies write exactly their bytes and report that length. */
public class RequestBodiesTest {
    private static final MediaType TEXT = MediaType.get("text/plain; charset=utf-8");

    @Test
    public void byteArrayBodyWritesItsSliceOnly() throws Exception {
        ByteArrayRequestBody body = new ByteArrayRequestBody(TEXT, "abcdefgh".getBytes(StandardCharsets.UTF_8), 2, 3);
        Buffer sink = new Buffer();
        body.writeTo(sink);
        assertEquals("cde", sink.readUtf8());
        assertEquals(3L, body.contentLength());
        assertEquals(TEXT, body.contentType());
    }

    @Test
    public void byteStringBodyWritesTheWholeString() throws Exception {
        StreamRequestBody body = new StreamRequestBody(TEXT, ByteString.encodeUtf8("payload"));
        assertEquals(7L, body.contentLength());
        Buffer sink = new Buffer();
        body.writeTo(sink);
        assertEquals("payload", sink.readUtf8());
    }
}
