package app.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.auth.biometric.AuthCallback;
import app.auth.biometric.BiometricAuthenticator;
import app.config.store.ConfigStore;
import app.config.ui.ActionCallbackC;

/**
 * The fingerprint login plug-in registers its three requests (status, login, check) with the host, and a
 * login on a device without fingerprint hardware fails with code 1 before any dialog opens. (The requests'
 * own parameters are the engine's registers, ScriptRunner, which cannot be made here.)
 */
@RunWith(RobolectricTestRunner.class)
public class FingerprintLoginTest {

    @Test
    public void registersItsRequestsAndFailsWithoutHardware() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ConfigStore.actions.clear();
        BiometricAuthenticator authenticator = new BiometricAuthenticator(activity);

        List<String> registered = new ArrayList<>();
        for (Object action : ConfigStore.actions) {
            registered.add(((ActionCallbackC) action).source.getClass().getSimpleName());
        }
        assertEquals(List.of("StatusRequest", "ReportRequest", "ValidationRequest"), registered);

        final List<String> calls = new ArrayList<>();
        authenticator.authenticate("title", "subtitle", 0, new AuthCallback() {
            @Override
            public void onError(int code) {
                calls.add("error " + code);
            }

            @Override
            public void onCancel() {
                calls.add("cancel");
            }

            @Override
            public void onHelp(String msg) {
                calls.add("ok");
            }
        });
        assertEquals(List.of("error 1"), calls);
        assertNull(authenticator.dialog);
    }
}
