package app.emulator;

import safetynet.HarmfulAppsTask;
import safetynet.ResultCallback;
import safetynet.VerifyAppsTask;

/** The callbacks the SafetyNet checker answers with (SafetyNetChecker.verifyApps, fetchHarmfulApps). */
public final class BorderAttributesHolder {
    private BorderAttributesHolder() {
    }

    /** Told whether the device verifies apps. */
    public interface VerifyAppsCallback extends ResultCallback<VerifyAppsTask> {
    }

    /** Told which harmful apps the device knows of. */
    public interface HarmfulAppsCallback extends ResultCallback<HarmfulAppsTask> {
    }
}
