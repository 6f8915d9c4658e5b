package app.identity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import immutable.trie.AppContext;
import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import time.Clock;

/** The install id source makes the id once (time, then a random UUID) and reports the stored one after. */
@RunWith(RobolectricTestRunner.class)
public class InstallIdStoreTest {

    @Test
    public void installIdIsMadeOnceAndKept() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String first = new InstallIdStore(new AppContext(app), new Clock() { }).getOrCreateInstallId();

        JSONArray payload = ((IdJsonArraySource) new InstallIdStore(new AppContext(app), new Clock() { }).collect())
                .getJsonArray();

        assertTrue(first.matches("\\d{13}[0-9a-f]{8}-[0-9a-f]{4}-[0-9a-f]{4}-[0-9a-f]{4}-[0-9a-f]{12}"));
        assertEquals("INSTALL_ID", payload.getString(0));
        assertEquals(first, payload.getString(1));
    }
}
