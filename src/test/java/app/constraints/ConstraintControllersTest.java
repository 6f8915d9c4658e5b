package app.constraints;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.worktag.WorkSpec;
import work.NetworkType;
import work.constraints.ConstraintsCallback;
import work.constraints.WorkConstraintsTracker;

@RunWith(RobolectricTestRunner.class)
public class ConstraintControllersTest {

    private final List<List<String>> met = new ArrayList<>();
    private final List<List<String>> notMet = new ArrayList<>();
    private final ConstraintsCallback callback = new ConstraintsCallback() {
        @Override
        public void onConstraintsChanged(ArrayList list) {
            notMet.add(new ArrayList<String>(list));
        }

        @Override
        public void onWorkUnconstrained(List<String> list) {
            met.add(new ArrayList<>(list));
        }
    };

    private WorkSpec spec(String id) {
        WorkSpec spec = new WorkSpec(id, "Worker");
        spec.constraints = new work.Constraints();
        return spec;
    }

    @Test
    public void chargingWorkRunsOncePowerIsConnected() {
        Context context = RuntimeEnvironment.getApplication();
        WorkConstraintsTracker tracker = new WorkConstraintsTracker(context, Runnable::run, callback);
        WorkSpec spec = spec("charge");
        spec.constraints.requiresCharging = true;
        tracker.replaceAllConstraints(Collections.singletonList(spec));
        assertEquals(Collections.singletonList("charge"), notMet.get(notMet.size() - 1));

        context.sendBroadcast(new Intent(Intent.ACTION_POWER_CONNECTED));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Collections.singletonList("charge"), met.get(met.size() - 1));
        assertTrue(tracker.isWorkConstrained("charge"));

        context.sendBroadcast(new Intent(Intent.ACTION_POWER_DISCONNECTED));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(false, tracker.isWorkConstrained("charge"));
    }

    @Test
    public void meteredControllerNeedsAConnectedMeteredNetwork() {
        NetworkMeteredController controller = new NetworkMeteredController(RuntimeEnvironment.getApplication(), Runnable::run);
        WorkSpec spec = spec("m");
        spec.constraints.requiredNetworkType = NetworkType.METERED;
        assertTrue(controller.hasConstraint(spec));
        assertTrue(controller.isConstrained(new constraints.NetworkStatus(false, false, true, true)));
        assertTrue(controller.isConstrained(new constraints.NetworkStatus(true, true, false, true)));
        assertEquals(false, controller.isConstrained(new constraints.NetworkStatus(true, true, true, false)));
    }
}
