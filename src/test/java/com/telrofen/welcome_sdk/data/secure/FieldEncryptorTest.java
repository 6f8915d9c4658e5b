package com.telrofen.welcome_sdk.data.secure;

import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.telrofen.welcome_sdk.commons.utils.WelcomeCrypto;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * FieldEncryptor and WelcomeCrypto name their algorithms, charsets and hex table by hidden
 * strings, decoded when the class is first used. Their ciphertexts are empty, so the
 * decoders run off their empty tables and neither class can be initialised.
 */
@RunWith(RobolectricTestRunner.class)
public class FieldEncryptorTest {
    @Test
    public void fieldEncryptorFromItsModuleStopsAtHiddenAlgorithmName() {
        Application app = RuntimeEnvironment.getApplication();
        EncryptionModule module = new EncryptionModule();
        EncryptionHelper helper = module.providesEncryptHelper();
        ExceptionInInitializerError e = assertThrows(ExceptionInInitializerError.class,
                () -> module.providesFieldEncryptor(app, helper));
        assertTrue(e.getCause() instanceof ArrayIndexOutOfBoundsException);
    }

    @Test
    public void welcomeCryptoStopsAtHiddenHexTable() {
        ExceptionInInitializerError e = assertThrows(ExceptionInInitializerError.class,
                () -> WelcomeCrypto.interleave("https://server.test/", "0123456789"));
        assertTrue(e.getCause() instanceof StringIndexOutOfBoundsException);
    }
}
