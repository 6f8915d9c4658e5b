package app.presenter2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.hardware.biometrics.BiometricManager;

import actions.ContentLoader;
import actions.ContentSink;
import biometric2.BiometricChecker;
import requests.FetchRequest;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBiometricManager;

/**
 * The biometric availability action (end id 614) as the host's engine calls it: the first argument names the
 * authenticator, and the answer is (usable now, present) in the first two items, or an error code. Nothing in this
 * copy registers the action: the engine's call is made here.
 */
@RunWith(RobolectricTestRunner.class)
public class BiometricActionTest {
    private final List<String> answered = new ArrayList<>();
    private Integer failed;

    private ContentLoader action() {
        ContentLoader action = new ListPresenter(new BiometricChecker(RuntimeEnvironment.getApplication()));
        action.setResultListener(new ContentSink() {
            @Override public void onSuccess(List<String> result) { answered.addAll(result); }
            @Override public void onFailure(int code) { failed = code; }
        });
        return action;
    }

    private static ArrayList<String> args(String type) {
        ArrayList<String> args = new ArrayList<>();
        args.add(type);
        return args;
    }

    private static ArrayList<String> items() {
        ArrayList<String> items = new ArrayList<>();
        items.add("");
        items.add("");
        items.add("kept");
        return items;
    }

    @Test
    public void anOfferedStrongBiometricIsUsableAndPresent() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ShadowBiometricManager device = Shadow.extract(app.getSystemService(BiometricManager.class));
        device.setCanAuthenticate(true);
        device.setAuthenticatorType(androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_STRONG);

        ContentLoader action = action();
        action.execute(new FetchRequest(null), args("biometric_strong"), items());

        assertEquals(614, action.getEndId());
        assertEquals(List.of("true", "true", "kept"), answered);
        assertNull(failed);
    }

    @Test
    public void anUnknownAuthenticatorFailsWith103() throws Exception {
        action().execute(new FetchRequest(null), args("retina"), items());
        assertEquals(Integer.valueOf(103), failed);
        assertEquals(List.of(), answered);
    }
}
