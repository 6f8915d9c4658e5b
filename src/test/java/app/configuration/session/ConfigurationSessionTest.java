package app.configuration.session;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.api.request.ApiRequests;
import app.configuration.ConfigurationReader;
import app.model3.Pair2;
import app.table.TextCell;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationInterfaceRegisterBind;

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

    @Test
    public void boundRegisterKeepsItsValueInTheSession() {
        ConfigurationSession session = new ConfigurationSession("main", null, new ConfigurationReader(folder.getRoot()));
        session.bindRegister(new ConfigurationInterfaceRegisterBind(new Pair2("total", "1500")), "42");
        assertEquals("42", ((TextCell) session.listener.getEntry(1500)).text);

        // a named register must match the alias pattern, which is hidden: it is not bound
        session.bindRegister(new ConfigurationInterfaceRegisterBind(new Pair2("total", "amount")), "7");
        assertNull(session.listener.getEntry(-2));
    }

    @Test
    public void libraryReaderQueriesTheModuleItsLookupFound() {
        List<String> queries = new ArrayList<>();
        ApiRequests api = new ApiRequests() {
            @Override
            public Object query(String part, String name, String... pairs) {
                queries.add(part + " " + name);
                return null;
            }
        };
        new ConfigurationReader(api, "main").getLibrary("bank").getConfigurationManager().getView("home");
        assertEquals("view BANK", queries.get(queries.size() - 1));
    }
}
