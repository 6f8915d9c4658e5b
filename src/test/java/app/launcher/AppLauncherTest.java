package app.launcher;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import app.config.sync.ServiceRegistry;
import config.ConfigurationException;

import org.junit.Test;

/** The app-launch action refuses to load while the host has registered no launch service. */
public class AppLauncherTest {

    @Test
    public void loadingWithoutLaunchServiceFails() {
        assertNull(ServiceRegistry.logSink);
        ExceptionInInitializerError error = assertThrows(ExceptionInInitializerError.class,
                () -> Class.forName("app.launcher.AppLauncher", true, AppLauncherTest.class.getClassLoader()));
        assertTrue(error.getCause() instanceof ConfigurationException);
    }
}
