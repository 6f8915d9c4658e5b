package app.config.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.config.sync.RegistryException;
import app.config.sync.ScriptRunner;
import app.controls.AppContext;

/** When loading finishes, the start page that the configuration names is routed through the link router. */
@RunWith(RobolectricTestRunner.class)
public class LinkRouterTest {

    @Test
    public void loadingFinishRoutesTheStartPage() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        new LinkRouter(activity, null);
        // set from the configuration's start-page parameter (LoadingPresenter.applyParameters; its name is hidden)
        AppContext.getInstance().pendingName = "home";
        new LoadingPresenter(null).onFinish();
        try {
            shadowOf(Looper.getMainLooper()).idle();
            fail();
        } catch (RegistryException expected) {
            // handleUrl reached the script runner, whose services VTCommonActivity (native) sets up
            assertEquals("getAppConfig", expected.getStackTrace()[0].getMethodName());
        } finally {
            AppContext.getInstance().pendingName = null;
        }
    }

    @Test
    public void scriptRunnerIsReadyOnceTheAppHasItsActivity() {
        AppContext.getInstance().setActivity(Robolectric.buildActivity(Activity.class).setup().get());
        assertTrue(ScriptRunner.isReady());
    }
}
