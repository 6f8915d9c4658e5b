package app.cache2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.database.sqlite.SQLiteDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.config.sync.ServiceRegistry;
import app.controls.AppContext;
import app.db.DatabaseHelper;
import app.db.RequestFactory;

/** The data manager opens its cipher stores in the app's database, in one transaction; their tables' SQL is hidden (empty). */
@RunWith(RobolectricTestRunner.class)
public class DataManagerTest {

    @Test
    public void storesOpenInOneTransactionUntilTheHiddenTableSql() {
        // the version a previous start stored (its key is hidden, so "")
        AppContext.getInstance().putString("", "0");
        try {
            assertStoresOpenUntilTheHiddenTableSql();
        } finally {
            AppContext.getInstance().remove("");
        }
    }

    @Test
    public void firstStartWithoutAStoredVersionOpensTheStores() {
        AppContext.getInstance().remove("");
        assertStoresOpenUntilTheHiddenTableSql();
    }

    private static void assertStoresOpenUntilTheHiddenTableSql() {
        SQLiteDatabase db = SQLiteDatabase.create(null);
        ServiceRegistry.dataStore = new RequestFactory(new DatabaseHelper(db));
        ServiceRegistry.settings = AppContext.getInstance();
        try {
            new DataManager();
            fail("the cipher tables' SQL is hidden");
        } catch (StringIndexOutOfBoundsException expected) {
            // the stores' transaction was opened on the app's database before the first table stopped it
            assertTrue(db.inTransaction());
        }
    }

    /** The special-id check stops what it starts for an ordinary id too. */
    @Test
    public void specialIdCheckRunsItsStopHookForAnyId() {
        StringBuilder hooks = new StringBuilder();
        BaseRegistry registry = new BaseRegistry() {
            @Override
            public void onStart() {
                hooks.append("start;");
            }

            @Override
            public void onStop() {
                hooks.append("stop;");
            }
        };
        assertFalse(registry.isSpecialId(42));
        assertEquals("start;stop;", hooks.toString());
    }
}
