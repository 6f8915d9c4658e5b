/*
 * Handles the biometric prompt outcome for ValidationRequest. onError forwards the code to the
 * request's ContentSink, and onCancel only logs an event. onHelp puts three entries at the front
 * of the shared result list and then reports success. In order, these are a padded status code,
 * the help message, and a text looked up in Strings2, with a built-in default when the lookup
 * finds nothing.
 */
package app.report;

import androidx.biometric.r0_2;

import app.auth.biometric.AuthCallback;
import app.auth.biometric.BiometricAuthenticator;
import app.config.ui.ConfigStore;
import app.core.CommonUtils;
import app.core.ConfigurationProcessor;

import app.fetch.Constants;
import services.ServiceRegistry;
import app.text.Strings2;
import app.values.ValueRegistry;
import unnamed.MessageUtils;

import java.util.ArrayList;
import java.util.List;

public final class ReportCallback implements AuthCallback {
    public final ValidationRequest listener;
    public final List results;

    public ReportCallback(final ValidationRequest listener, final ArrayList results) {
        super();
        this.listener = listener;
        this.results = results;
    }

    @Override
    public final void onError(final int code) {
        // listener.callback must have been set through setResultListener on the ValidationRequest
        // before the prompt ends.
        this.listener.callback.onFailure(code);
    }

    @Override
    public final void onCancel() {
        Strings2 strings = Strings2.getInstance();
        int seedA = ConfigurationProcessor.getSeed();
        strings.logEvent(ConfigurationProcessor.decodeText(23, 2, (seedA * 2 % seedA == 0 ? "": MessageUtils.decode(67, ""))));
    }

    @Override
    public final void onHelp(final String msg) {
        if (ConfigStore.instance == null) {
            // Creates the shared ConfigStore on first use, so the logEvent call below always has
            // an instance.
            ConfigStore.instance = new ConfigStore();
        }
        final ConfigStore store = ConfigStore.instance;
        int seedA = CommonUtils.getSeedValue();
        store.logEvent(CommonUtils.transformChars(1, 38, (seedA * 3 % seedA != 0) ? Strings2.decode(37, 73, "") : ""));
        Strings2.getInstance();
        final ServiceRegistry registry = Constants.instance.registry;
        int seedB = r0_2.z();
        final String localizedKey = r0_2.A(32, 3, (seedB*2%seedB == 0 ? "" : r0_2.A(38, 6, "")));
        // localize can return null or an empty string; either case becomes status 10 in the next
        // step.
        final String localized = ((ValueRegistry) registry).localize(localizedKey);
        // 0 when a localized value exists, 10 otherwise
        final int code = (localized != null && !localized.isEmpty()) ? 0 : 10;
        Strings2.getInstance();
        int seedC = CommonUtils.getSeedValue();
        final String key = CommonUtils.transformChars(5, 100, (seedC * 5 % seedC != 0) ? ConfigurationProcessor.decodeText(26, 27, "") : "");
        String text = Strings2.lookup(key);
        final String padToThree = BiometricAuthenticator.padToThree(String.valueOf(code));
        final List results = this.results;
        // Inserting at 0, 1 and 2 in this order places status, message and text ahead of anything
        // already in the list. Changing the order of these calls changes the positions.
        results.add(0, padToThree);
        results.add(1, msg);
        // When Strings2.lookup finds nothing and returns null, a fixed transformed string fills
        // index 2 instead.
        if (text == null) {
            int seedD = CommonUtils.getSeedValue();
            text = CommonUtils.transformChars(3, 80, (seedD*3%seedD == 0 ? "" : ConfigurationProcessor.decodeText(37, 13, "")));
        }
        results.add(2, text);
        this.listener.callback.onSuccess(results);
    }
}
