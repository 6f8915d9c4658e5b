package safetynet;

import static org.junit.Assert.assertEquals;

import animation.keyframe.ConfigHolder;
import app.emulator.BorderAttributesHolder;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * SafetyNetChecker's checks. Play services' SafetyNet server does not answer under Robolectric (a
 * verifyApps call stays pending), so only the checker's own branch runs: without a client it answers at once.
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
    }
}
