package app.fingerprint;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;

import org.robolectric.RuntimeEnvironment;

import app.signal.Lock2;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowFingerprintManager;

/** authenticate2 on the platform fingerprint manager, with a cancel handle. */
@RunWith(RobolectricTestRunner.class)
public class FingerprintHelperTest {
    private Context context;
    private final StringBuilder calls = new StringBuilder();

    private final FingerprintHelper.FingerprintAuthCallback callback = new FingerprintHelper.FingerprintAuthCallback() {
        @Override public void onError(int errMsgId, CharSequence errString) { calls.append("error;"); }
        @Override public void onFailed() { calls.append("failed;"); }
        @Override public void onSucceeded(FingerprintHelper.FingerprintAuthResult result) { calls.append("ok;"); }
    };

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        Shadows.shadowOf(context.getPackageManager()).setSystemFeature(PackageManager.FEATURE_FINGERPRINT, true);
    }

    @Test
    public void authenticationReachesTheCallback() {
        FingerprintHelper helper = new FingerprintHelper(context);
        Lock2 cancel = new Lock2();
        helper.authenticate2(null, cancel, callback);
        assertNotNull(cancel.signalObject);
        ((ShadowFingerprintManager) Shadow.extract(context.getSystemService(FingerprintManager.class))).authenticationSucceeds();
        assertEquals("ok;", calls.toString());
    }

    @Test
    public void aHandleCancelledBeforeTheStartCancelsItsSignal() {
        Lock2 cancel = new Lock2();
        cancel.lock();
        new FingerprintHelper(context).authenticate2(null, cancel, callback);
        assertTrue(cancel.signalObject.isCanceled());
    }

    @Test
    public void withoutTheFeatureNothingStarts() {
        Shadows.shadowOf(context.getPackageManager()).setSystemFeature(PackageManager.FEATURE_FINGERPRINT, false);
        FingerprintHelper helper = new FingerprintHelper(context);
        Lock2 cancel = new Lock2();
        helper.authenticate2(null, cancel, callback);
        assertFalse(helper.hasEnrolledFingerprints2());
        assertEquals(null, cancel.signalObject);
    }
}
