package app.cache2;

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
}
