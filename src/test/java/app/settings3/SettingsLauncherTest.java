package app.settings3;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import listeners.SettingsReturnRegistry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SettingsLauncherTest {

    /** The app's settings screen is opened for this package; the success callback runs once the user is back. */
    @Test
    public void opensTheAppSettingsAndFinishesOnReturn() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> calls = new ArrayList<>();

        new SettingsLauncher(activity).openAppSettings(
                () -> { calls.add("back"); return Unit.INSTANCE; },
                code -> { calls.add("failed " + code); return Unit.INSTANCE; });

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(activity.getPackageName(), started.getData().getSchemeSpecificPart());
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP, started.getFlags());
        assertEquals(List.of(), calls);

        SettingsReturnRegistry.returned();
        SettingsReturnRegistry.returned();
        assertEquals(List.of("back"), calls);
    }
}
