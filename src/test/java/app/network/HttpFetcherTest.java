package app.network;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.HostServer;

/** A fetch gives the body and its key in the HTTP cache; a missing file is a failure. */
@RunWith(RobolectricTestRunner.class)
public class HttpFetcherTest {

    @Test
    public void fetchesTheBodyAndItsCacheKey() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        byte[] page = "<p>hi</p>".getBytes(StandardCharsets.UTF_8);
        try (HostServer server = new HostServer()) {
            server.serve("page.html", page);
            HttpFetcher fetcher = new HttpFetcher(app);

            Fetcher.FetchResult.Success ok = (Fetcher.FetchResult.Success) fetcher.fetch(server.url() + "page.html");
            assertArrayEquals(page, ok.bytes);
            assertTrue(ok.key, ok.key.startsWith(app.getCacheDir().getAbsolutePath() + "/"));

            assertTrue(fetcher.fetch(server.url() + "missing.html") instanceof Fetcher.FetchResult.Failure);
        }
    }

    /** A failed fetch closes its response, so its connection goes back to the pool. */
    @Test
    public void aFailedFetchReleasesItsConnection() throws Exception {
        try (HostServer server = new HostServer()) {
            HttpFetcher fetcher = new HttpFetcher(RuntimeEnvironment.getApplication());
            assertTrue(fetcher.fetch(server.url() + "missing.html") instanceof Fetcher.FetchResult.Failure);
            assertEquals(1, fetcher.client.connectionPool().idleConnectionCount());
        }
    }
}
