package com.telrofen.welcome_sdk.data.remote;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import okio.Buffer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ProgressBodiesTest {
    /** A download reports its running total on each read and marks only the end of stream as finished. */
    @Test
    public void downloadReportsRunningTotalAndEnd() throws Exception {
        List<String> reports = new ArrayList<>();
        ResponseBody body = new DownloadProgressResponseBody(
                ResponseBody.create("hello", MediaType.get("text/plain")), 7,
                (id, read, length, done) -> reports.add(id + ":" + read + "/" + length + ":" + done));
        assertEquals("hello", body.string());
        assertEquals(List.of("7:5/5:false", "7:5/5:true"), reports);
    }

    /** With the last-frame flag an upload reports nothing on its first pass and counts from the second. */
    @Test
    public void flaggedUploadReportsFromSecondPass() throws Exception {
        List<Long> written = new ArrayList<>();
        RequestBody body = new UploadProgressRequestBody(RequestBody.create("hello", MediaType.get("text/plain")),
                (bytes, length) -> written.add(bytes), true);
        Buffer first = new Buffer();
        body.writeTo(first);
        assertEquals("hello", first.readUtf8());
        assertEquals(List.of(), written);
        body.writeTo(new Buffer());
        assertEquals(List.of(5L), written);
    }
}
