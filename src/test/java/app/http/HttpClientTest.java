package app.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import app.net.ResourceHolder;

import java.io.IOException;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.HostServer;

/** The batched request client sends its body through the HTTP transport and checks the answer's status. */
@RunWith(RobolectricTestRunner.class)
public class HttpClientTest {

    private static HttpClient client(String url) {
        HttpClient client = new HttpClient(2000, 2000, "batch");
        client.setTransport(new HttpTransport());
        client.current.set(new ResourceHolder(url));
        return client;
    }

    @Test
    public void postsTheBodyWithTheParametersInTheAddress() throws IOException {
        try (HostServer server = new HostServer()) {
            ResourceHolder target = new ResourceHolder(server.url() + "events")
                    .appendParams(Collections.singletonMap("session", "s 1"));
            assertEquals(server.url() + "events?session=s+1", target.value);
            HttpClient client = client(target.value);
            assertEquals("[1,2]", client.execute("[1,2]"));
        }
    }

    @Test
    public void refusedStatusThrows() throws IOException {
        try (HostServer server = new HostServer()) {
            HttpClient client = client(server.url() + "status/503");
            assertThrows(IOException.class, () -> client.execute("x"));
        }
    }
}
