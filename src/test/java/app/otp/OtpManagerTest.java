package app.otp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import app.card.CodedException;
import app.text.Strings2;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The soft token's code generation, on the field store that ReaderSession.init hands it (init itself needs the
 * script runner, which the host's loading screen registers: VTCommonActivity, native here). A value whose check
 * digit is wrong is refused before any code is made; with a right one the generation stops at the code's modulus,
 * a hidden (empty) string here.
 */
@RunWith(RobolectricTestRunner.class)
public class OtpManagerTest {
    @After
    public void forgetTheStore() {
        OtpManager.client = null;
    }

    @Test
    public void valueWithAWrongCheckDigitIsRefused() {
        OtpManager.client = new Strings2();
        String value = "4711" + ((OtpManager.computeCheckDigit("4711") + 1) % 10);
        try {
            OtpManager.generateOtp(new OtpManager.TokenSpec("OCRA:HOTP-6:C"), value, "s1", "", "0", 1L, true);
            fail("no refusal");
        } catch (CodedException e) {
            assertEquals(103, e.code);
        }
    }
}
