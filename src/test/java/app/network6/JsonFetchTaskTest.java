package app.network6;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

import kotlin.jvm.internal.Ref;

import org.junit.Test;

import standin.HostServer;

/** The fetch task reads one key of the JSON that a URL serves and wakes the waiting thread. */
public class JsonFetchTaskTest {

    private static String fetch(URL url, String key) throws Exception {
        ReentrantLock lock = new ReentrantLock();
        Condition done = lock.newCondition();
        Ref.ObjectRef<String> result = new Ref.ObjectRef<>();
        lock.lock();
        try {
            new Thread(new JsonFetchTask(url, result, key, lock, done)).start();
            assertTrue(done.await(10, TimeUnit.SECONDS));
        } finally {
            lock.unlock();
        }
        return result.element;
    }

    @Test
    public void readsTheKeyOfTheServedJson() throws Exception {
        try (HostServer server = new HostServer()) {
            server.serve("config.json", "{\"token\":\"abc\",\"other\":1}".getBytes(StandardCharsets.UTF_8));
            assertEquals("abc", fetch(new URL(server.url() + "config.json"), "token"));
        }
    }

    @Test
    public void aMissingDocumentLeavesNoResultButStillSignals() throws Exception {
        try (HostServer server = new HostServer()) {
            assertNull(fetch(new URL(server.url() + "absent.json"), "token"));
        }
    }
}
