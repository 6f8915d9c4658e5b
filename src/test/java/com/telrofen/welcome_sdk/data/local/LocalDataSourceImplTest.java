package com.telrofen.welcome_sdk.data.local;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.Context;

import com.telrofen.welcome_sdk.IdCategory;
import com.telrofen.welcome_sdk.modules.IdScan;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LocalDataSourceImplTest {
    /**
     * Session values and settings outlive the store object: a new store on the same preferences
     * reads them back, the chosen ID type is kept per category and objects come back from JSON.
     * (The Room database cannot open in this copy, so the face calls are not run.)
     */
    @Test
    public void storeKeepsSessionValuesPerKey() {
        Application app = RuntimeEnvironment.getApplication();
        LocalDataSource store = new LocalDataSourceImpl(app, app.getSharedPreferences("sdk", Context.MODE_PRIVATE), null);
        store.setToken("t-1");
        store.setInterviewId("i-1");
        store.persistUserChosenIdType(IdScan.IdType.PASSPORT, IdCategory.SECOND);
        store.persistRegion(new Region("Mexico", "MX", "flag"));
        store.persistShowRetakeScreenForManualCapture(true);

        LocalDataSource again = new LocalDataSourceImpl(app, app.getSharedPreferences("sdk", Context.MODE_PRIVATE), null);
        assertEquals("t-1", again.getToken());
        assertEquals("i-1", again.getInterviewId());
        assertNull(again.getInterviewCode());
        assertEquals(IdScan.IdType.PASSPORT, again.getUserChosenIdType(IdCategory.SECOND));
        assertNull(again.getUserChosenIdType(IdCategory.FIRST));
        assertEquals("MX", again.getPersistedRegion().getCode());
        assertEquals(true, again.isShowRetakeScreenForManualCapture());
        assertEquals(false, again.isShowRetakeScreenForAutoCapture());

        again.persistUserChosenIdType(null, IdCategory.SECOND);
        assertNull(store.getUserChosenIdType(IdCategory.SECOND));
    }
}
