package app.configuration.session;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.configuration.ConfigurationReader;

/** A configuration read from its package folder; a session opens an interface of it. */
@RunWith(RobolectricTestRunner.class)
public class ConfigurationSessionTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void sessionOnAnEmptyPackageFindsNothing() {
        ConfigurationReader reader = new ConfigurationReader(folder.getRoot());
        assertNull(reader.getView("home"));
        assertTrue(reader.getParameters().isEmpty());
        assertTrue(reader.findVisualComponents("home", "main", "", "").isEmpty());

        ConfigurationSession session = new ConfigurationSession("main", "main", null, reader);
        assertNull(session.configuration);
        assertEquals("main" + session.index, session.getKey());
        session.close();
        assertNull(ConfigurationSession.findByName(session.getKey()));
    }
}
