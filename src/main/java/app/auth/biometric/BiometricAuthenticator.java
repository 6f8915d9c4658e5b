/*
 * Runs fingerprint authentication for one activity. authenticate checks availability and
 * enrollment, loads the key store, has CipherInitializer prepare a cipher, then wraps it in a
 * crypto holder for a FingerprintDialog that shows the prompt. This class implements AuthCallback,
 * so both the dialog and the cipher setup report back through it. It passes each result on to the
 * caller's callback, which authenticate stores, and clears the key store provider first on code
 * 104. The constructor also touches shared messages and settings and registers three request
 * objects bound to this instance.
 */
package app.auth.biometric;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.widget.Toast;

import androidx.appcompat.widget.o_2;
import androidx.biometric.r0_2;
import androidx.compose.ui.platform.b1_2;

import butterknife.ViewCollections$1;

import app.core.CommonUtils;
import app.core.ConfigurationProcessor;
import app.config.ui.ListenerRegistrar;
import app.config.ui.SettingsBridge;
import app.fingerprint.FingerprintHelper;
import app.lifecycle.LifecycleCallbacks;
import app.messages.Strings2;
import app.report.ReportRequest;
import app.report.StatusRequest;
import app.report.ValidationRequest;
import app.fetch.Constants;
import requests.FetchRequest;
import app.store.SettingsStore;
import app.template.StringTable;

public final class BiometricAuthenticator implements LifecycleCallbacks, AuthCallback {
    public final Activity activity;
    public final FingerprintHelper manager;
    /**
     * Holds the KeyStore that authenticate loads on first use; onError clears it on code 104.
     */
    public final ColumnSpec keyStoreProvider;
    /**
     * Replaced on every authenticate call; onError, onCancel and onHelp forward to it, so they
     * assume authenticate has run.
     */
    public AuthCallback callback;
    public final CipherInitializer cipherInitializer;
    /**
     * A new dialog is built each time the cipher initialises in authenticate.
     */
    public FingerprintDialog dialog;
    /**
     * Wraps the cipher that CipherInitializer just initialised, and is handed to the dialog.
     */
    public FingerprintHelper.CryptoHolder cryptoObject;
    public final LoginSession session = new LoginSession();

    /**
     * Builds the fingerprint helper, may reset Strings2 and write a localized value to the shared
     * SettingsStore, stores one setting, then creates the helpers and registers the requests.
     */
    public BiometricAuthenticator(Activity activity) {
        this.activity = activity;
        this.manager = new FingerprintHelper(activity);
        Strings2 sm = Strings2.getInstance();
        int msgVal = ViewCollections$1.a();
        int m = msgVal*4;
        int q= m%msgVal;
        String str2 = ViewCollections$1.b(3, 61, (q!=0)?CommonUtils.transformChars(1, 88, ""):"");
        String msg = sm.getMessage(str2);
        // The reset branch runs when no message is stored under the computed key, or when the
        // stored number compares lower.
        if(msg == null || java.lang.Integer.parseInt(msg) < java.lang.Integer.parseInt("")) {
            Strings2.getInstance().reset();
            SettingsBridge sre = ((SettingsBridge) Constants.instance.registry);
            int keySeed = CommonUtils.getSeedValue();
            final String key = CommonUtils.transformChars(4, 13, (keySeed*5%keySeed==0)?"":CommonUtils.transformChars(6, 12, ""));
            String value = sre.localize(key);
            if (value != null && !value.isEmpty()) {
                // SettingsStore is a shared instance, created here on first use.
                if (SettingsStore.instance == null) {
                    SettingsStore.instance = new SettingsStore();
                }
                SettingsStore ss = SettingsStore.instance;
                int storeSeed = CommonUtils.getSeedValue();
                ss.write(CommonUtils.transformChars(3, 62, (storeSeed * 3 % storeSeed == 0) ? "" : ConfigurationProcessor.decodeText(56, 31, "")));
                // The message queue is flushed only after a non-empty localized value has been
                // written.
                Strings2.getInstance().flushMessageQueue();
            }
        }
        Strings2.getInstance();
        int settingSeed = r0_2.z();
        ((SettingsBridge) Constants.instance.registry).storeSetting(r0_2.A(123, 4, (settingSeed*3%settingSeed == 0)?"":o_2.B(87, 116, "")), "");
        // Both helpers exist before this object is passed to the StatusRequest, ReportRequest and
        // ValidationRequest registered below.
        this.keyStoreProvider = new ColumnSpec();
        this.cipherInitializer = new CipherInitializer();
        ((ListenerRegistrar) Constants.instance.handle).registerActionC(new StatusRequest(this));
        ((ListenerRegistrar) Constants.instance.handle).registerActionC(new ReportRequest(this));
        ((ListenerRegistrar) Constants.instance.handle).registerActionC(new ValidationRequest(this));
    }

    // Reads the configured timeout in seconds and returns it in milliseconds, or 0 when unset.
    public static int readTimeoutMillis(FetchRequest request) {
        SettingsBridge sre1 = (SettingsBridge) Constants.instance.registry;
        String lbl = sre1.getStringById(request, 383);
        String value = StringTable.getValue(b1_2.D(request), lbl, null);
        // An empty setting counts as unset.
        if (value.equals("")) {
            return 0;
        }
        int iVal = Integer.valueOf(value);
        // MIN_VALUE is also treated as unset.
        if (iVal == Integer.MIN_VALUE) {
            return 0;
        } else {
            // Non-positive values give 0. For example, "30" gives 30000 and "-5" gives 0.
            return iVal > 0 ? iVal * 1000 : 0;
        }
    }

    public static String padToThree(String input) {
        while (input.length() < 3) {
            input = "".concat(input);
        }
        return input;
    }

    @Override
    public void onError(int code) {
        // CipherInitializer sends 104 for a permanently invalidated key. The provider is cleared
        // before the code is forwarded.
        if (code == 104) {
            keyStoreProvider.clear();
        }

        callback.onError(code);
    }

    @Override
    public void onCancel() {
        callback.onCancel();
    }

    @Override
    public void onHelp(String msg) {
        callback.onHelp(msg);
    }

    /**
     * Returns true only when the manager exists, a SettingsBridge value is blank and hardware is
     * detected. Because && short-circuits, hardware is not queried when the setting check fails.
     */
    public boolean canAuthenticate() {
        if (manager == null) {
            return false;
        }
        int seed = StringTable.getSeed();
        return ((SettingsBridge) Constants.instance.registry).isBlankValue(StringTable.decodeText(5, (seed*5%seed==0)?"":r0_2.A(57, 38, "")))
                && manager.isHardwareDetected2();
    }

/**
 * Starts one authentication attempt. Every early exit reports code 1; otherwise the outcome
 * arrives later through this object's AuthCallback methods.
 */
@SuppressLint("MissingPermission")
    public void authenticate(String title, String subtitle, int timeoutMillis, AuthCallback callback) {
        // Stored first, because CipherInitializer reports through this object's onError, which
        // forwards to this field.
        this.callback = callback;
        if (!canAuthenticate()) {
            callback.onError(1);
            return;
        }
        if (manager == null) {
            callback.onError(1);
            return;
        }

        int v = ViewCollections$1.a();
        int q=2;
        // A second blank-setting check gates the whole flow; when it fails, code 1 is reported.
        if (((SettingsBridge) Constants.instance.registry).isBlankValue(ViewCollections$1.b(3, 86, (v*q%v==0)?"":Strings2.decodeText(20, 65, "")))) {
            // With no enrolled fingerprints, a long toast is shown before code 1 is reported.
            if(!manager.hasEnrolledFingerprints2()) {
                int toastSeed = ViewCollections$1.a();
                Toast.makeText(activity, ViewCollections$1.b(1, 79, (toastSeed * 3 % toastSeed == 0) ? "" : r0_2.A(100, 83, "")), Toast.LENGTH_LONG).show();
                callback.onError(1);
                return;
            }
            // The key store is loaded once and then reused on later calls until something clears
            // it.
            if (keyStoreProvider.keyStore == null) {
                keyStoreProvider.load();
            }
            // On false, initCipher has already reported 1 or 104 through onError, so nothing more
            // is sent here.
            if (cipherInitializer.initCipher(keyStoreProvider.keyStore, this)) {
                cryptoObject = new FingerprintHelper.CryptoHolder(cipherInitializer.cipher);
                dialog = new FingerprintDialog(activity, this, manager);
                dialog.showDialog(title, subtitle);
                // timeoutMillis is in milliseconds, the unit readTimeoutMillis returns; 0 or less
                // starts no timer.
                dialog.authenticate4(cryptoObject, timeoutMillis);
            }
        }
        else{
            callback.onError(1);
        }
    }

    /**
     * Lifecycle events are ignored. getName returns null and getTag returns an empty string.
     */
    @Override
    public void onEvent(String event) {

    }

    @Override
    public String getName() {
        return null;
    }

    @Override
    public String getTag() {
        return "";
    }
}
