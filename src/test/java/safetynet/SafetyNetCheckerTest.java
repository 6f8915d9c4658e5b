package safetynet;

import static org.junit.Assert.assertEquals;

import android.os.Looper;

import animation.keyframe.ConfigHolder;
import app.emulator.BorderAttributesHolder;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

/**
 * SafetyNetChecker's checks. Play services' SafetyNet server does not answer under Robolectric (a
 * verifyApps call is answered FAILED), so only the checker's own branch runs: without a client it answers at once.
 */
@RunWith(RobolectricTestRunner.class)
public class SafetyNetCheckerTest {

    @Test
    public void aDisconnectedCheckerWithoutContextReportsNoClient() {
        SafetyNetChecker checker = new SafetyNetChecker(RuntimeEnvironment.getApplication());
        checker.disconnect();
        checker.contextRef.clear();
        List<ConfigHolder> answers = new ArrayList<>();
        checker.fetchHarmfulApps((BorderAttributesHolder.HarmfulAppsCallback) answers::add);
        HarmfulAppsResult result = (HarmfulAppsResult) answers.get(0).target;
        assertEquals(Callback.NO_CLIENT.message, result.message);
        // SafetyNet.getClient has Play's API manager read the manifest's Play version on its own thread, once per
        // process: it reads while this app is alive, not after it is torn down (which would cache a missing version)
        for (Looper looper : ShadowLooper.getAllLoopers()) {
            if ("GoogleApiHandler".equals(looper.getThread().getName())) {
                Shadows.shadowOf(looper).idle();
            }
        }
    }
}
