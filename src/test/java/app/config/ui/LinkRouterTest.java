package app.config.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.config.sync.RegistryException;
import app.controls.AppContext;

/** A link router takes the app's actions: AppContext.runAction reaches its handleUrl. */
@RunWith(RobolectricTestRunner.class)
public class LinkRouterTest {

    @Test
    public void appActionsReachTheRouter() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        new LinkRouter(activity, null);
        try {
            // the script runner's services are set by VTCommonActivity (native): the route stops there
            AppContext.getInstance().runAction("", null);
            fail();
        } catch (RegistryException expected) {
            assertEquals("getAppConfig", expected.getStackTrace()[0].getMethodName());
        }
    }
}
