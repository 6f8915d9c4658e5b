package com.telrofen.welcome_sdk.data.local.db;

import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.room.g0_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WelcomeDatabaseTest {
    /**
     * The local store is built the way LocalModule builds it: Room finds the generated
     * WelcomeDatabase_Impl, which asks for its table names first. Those names (like all its SQL)
     * are hidden strings with an empty ciphertext in this copy, so the decoder runs off its empty
     * table and the database cannot be opened.
     */
    @Test
    public void buildReachesGeneratedDatabaseAndStopsAtHiddenTableNames() {
        Application app = RuntimeEnvironment.getApplication();
        ArrayIndexOutOfBoundsException e = assertThrows(ArrayIndexOutOfBoundsException.class,
                () -> g0_2.a("welcome.db", app, WelcomeDatabase.class).b());
        boolean fromTracker = false;
        for (StackTraceElement frame : e.getStackTrace()) {
            fromTracker |= frame.getClassName().equals(WelcomeDatabase_Impl.class.getName())
                    && frame.getMethodName().equals("createInvalidationTracker");
        }
        assertTrue(fromTracker);
    }
}
