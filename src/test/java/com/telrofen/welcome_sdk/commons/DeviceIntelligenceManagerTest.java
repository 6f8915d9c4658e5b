package com.telrofen.welcome_sdk.commons;

import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DeviceIntelligenceManagerTest {
    /**
     * The manager's class set-up reads its 753-character string table, which is hidden (empty, with
     * its charset name) in this copy: the class cannot be set up, so no manager is made and
     * neither initialize() nor submit() can run.
     */
    @Test
    public void hiddenStringTableStopsClassSetUp() {
        ExceptionInInitializerError error = assertThrows(ExceptionInInitializerError.class,
                () -> new DeviceIntelligenceManager(RuntimeEnvironment.getApplication(), null));
        assertTrue(error.getCause() instanceof IllegalArgumentException);
    }
}
