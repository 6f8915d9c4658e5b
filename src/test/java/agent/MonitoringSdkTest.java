package agent;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.IntentFilter;
import android.content.pm.ServiceInfo;
import android.os.Build;
import android.os.Bundle;

import com.soltefen.mobile.GlassboxJob;

import identityserver.StandInServer;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

/** The SDK's start through its public entry, MonitoringSdk.start, with its own agent (SessionModule). */
@RunWith(RobolectricTestRunner.class)
public class MonitoringSdkTest {
    private StandInServer server;
    private Application app;
    private int sdk;

    @Before
    public void setUp() throws Exception {
        server = new StandInServer();
        app = RuntimeEnvironment.getApplication();
        sdk = Build.VERSION.SDK_INT;
        // the agent supports devices up to level 34
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 34);
        shadowOf(app).grantPermissions("android.permission.INTERNET");
        ServiceInfo info = new ServiceInfo();
        info.packageName = app.getPackageName();
        info.name = GlassboxJob.class.getName();
        info.processName = app.getPackageName();
        info.metaData = new Bundle();
        info.metaData.putString("url", server.url());
        info.metaData.putString("appid", "0123abcd-0123-4567-89ab-0123456789ab");
        shadowOf(app.getPackageManager()).addOrUpdateService(info);
        shadowOf(app.getPackageManager()).addIntentFilterForService(new ComponentName(app, GlassboxJob.class), new IntentFilter());
    }

    @After
    public void tearDown() throws Exception {
        if (MonitoringSdk.config.initialized) {
            MonitoringSdk.config.shutdown();
        }
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        server.close();
    }

    @Test
    public void startBuildsTheCapturePipelineAndRegistersTheLifecycleDispatcher() throws Exception {
        MonitoringSdk.start(new StartupSettings(false, null, app, new ArrayList()));
        ShadowLooper.idleMainLooper();

        AgentCore core = MonitoringSdk.config;
        assertTrue(core instanceof SessionModule);
        assertTrue(core.initialized);
        // SessionModule.onStartup hands the agent's activity callbacks to the application
        List<?> callbacks = ReflectionHelpers.getField(app, "mActivityLifecycleCallbacks");
        assertTrue(callbacks.contains(core.activityCallbacks));
        // the pipeline SessionModule builds heads every chain with the screen filter
        assertTrue(core.inputCaptureHandler.getHeader() instanceof analytics.events.ScreenEventFilter);
        assertSame(core, core.locator.core);
    }
}
