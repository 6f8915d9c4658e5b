package app.init2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import android.app.Application;
import android.os.Build;
import org.robolectric.RuntimeEnvironment;
import app.agent2.PackageConfig;
import java.util.HashMap;
import java.util.Map;
import org.junit.After;
import org.junit.Before;
import org.robolectric.Shadows;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;
import agent.BackgroundWorkerService;
import tasks.ErrorCodeException;

/** The SDK's start checks, as AgentCore runs them on its PackageConfig. */
@RunWith(RobolectricTestRunner.class)
public class AppBootstrapTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final int sdk = Build.VERSION.SDK_INT;

    @Before
    public void install() {
        // INTERNET is a normal permission the manifest asks for: a device grants it at install.
        Shadows.shadowOf(app).grantPermissions("android.permission.INTERNET");
    }

    @After
    public void restoreSdk() {
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
    }

    private PackageConfig config(String url, String appid, String cuid) {
        Map<String, Object> map = new HashMap<>();
        map.put("url", url);
        map.put("appid", appid);
        map.put("CUID", cuid);
        map.put("configPath", null);
        map.put("sensitiveDataHardeningConfiguration", Boolean.FALSE);
        map.put("monitorSessionRatio", null);
        map.put("deviceMonitorSessionRation", null);
        return new PackageConfig(app, BackgroundWorkerService.class, map, null);
    }

    private int failure(PackageConfig cfg) {
        try {
            new AppBootstrap(app, cfg).updateUrl();
        } catch (ErrorCodeException e) {
            return e.code;
        }
        fail("no check failed");
        return -1;
    }

    @Test
    public void allChecksPassAndCuidJoinsTheStoredUrl() throws Exception {
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 34);
        PackageConfig cfg = config("https://example.com/rec", "0123abcd-0123-4567-89ab-0123456789ab", "user1");
        new AppBootstrap(app, cfg).updateUrl();
        assertEquals("https://example.com/rec/user1", cfg.getMetadata("url"));
        assertEquals(Boolean.TRUE, cfg.getMetadata("monitorSession"));
    }

    @Test
    public void firstFailingCheckGivesItsCodeAndLeavesUrl() {
        // This device (API 35) is above the newest level the agent supports.
        PackageConfig cfg = config("https://example.com/rec", "bad", "user1");
        assertEquals(1, failure(cfg));
        assertEquals("https://example.com/rec", cfg.getMetadata("url"));

        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 34);
        assertEquals(3, failure(config("not a url", "0123abcd-0123-4567-89ab-0123456789ab", null)));
        assertEquals(3, failure(cfg));
        assertEquals(3, failure(config("https://example.com/rec", "0123abcd-0123-4567-89ab-0123456789ab", "abc")));
        Shadows.shadowOf(app).denyPermissions("android.permission.INTERNET");
        assertEquals(5, failure(config("https://example.com/rec", "0123abcd-0123-4567-89ab-0123456789ab", null)));
        Shadows.shadowOf(app).grantPermissions("android.permission.INTERNET");
        app.getSharedPreferences("SoltefenConfiguration.xml", 0).edit().putBoolean("optOut", true).commit();
        assertEquals(8, failure(config("https://example.com/rec", "0123abcd-0123-4567-89ab-0123456789ab", null)));
    }
}
