/*
 * Request handler that reports biometric status without showing a prompt. execute fills the result
 * list with eight entries in a fixed order. These are a padded status string, 1 or 0 for whether
 * the authenticator can authenticate, five values looked up in Strings2, and a final lookup that
 * falls back to a default. The filled list then goes to the ContentSink in the same call. The
 * handler declares eight input ids, start id 1, end id 131 and no output ids.
 */
package app.report;

import androidx.appcompat.widget.o_2;

import app.auth.biometric.BiometricAuthenticator;
import app.core.ConfigurationProcessor;
import app.fingerprint.FingerprintHelper;

import app.fetch.Constants;
import requests.FetchRequest;
import actions.ContentSink;
import actions.RequestHandler;
import services.ServiceRegistry;
import app.text.Strings2;
import app.values.ValueRegistry;
import butterknife.ButterKnife$1;
import butterknife.ViewCollections$1;
import unnamed.MessageUtils;
import unnamed.StringDecoder;

import java.util.ArrayList;
import java.util.List;

public final class StatusRequest implements RequestHandler {
    public final BiometricAuthenticator client;
    public ContentSink callback;

    public StatusRequest(final BiometricAuthenticator client) {
        super();
        this.client = client;
    }

    @Override
    public final List<Integer> getInputIds() {
        final ArrayList<Integer> list = new ArrayList<Integer>();
        list.add(Integer.valueOf(112));
        list.add(Integer.valueOf(255));
        list.add(Integer.valueOf(247));
        list.add(Integer.valueOf(248));
        list.add(Integer.valueOf(249));
        list.add(Integer.valueOf(250));
        list.add(Integer.valueOf(251));
        list.add(Integer.valueOf(252));
        return list;
    }

    @Override
    public final int getStartId() {
        return 1;
    }

    @Override
    public final int getEndId() {
        return 131;
    }

    @Override
    public final List<Integer> getOutputIds() {
        return null;
    }

    @Override
    public final void execute(final FetchRequest fetchRequest, final ArrayList list, final ArrayList list2) {
        final BiometricAuthenticator client = this.client;
        String status;
        // Enrollment is only examined when authentication is possible and a FingerprintHelper
        // exists; otherwise enrolled is 0.
        if (client.canAuthenticate()) {
            final FingerprintHelper manager = client.manager;
            int enrolled;
            if (manager != null) {
                final ServiceRegistry registry = Constants.instance.registry;
                int seedB = ButterKnife$1.a();
                final String checkedText = ButterKnife$1.b(4, (seedB * 5 % seedB != 0 ? StringDecoder.decode(4, "") : ""));
                // enrolled is 1 only when the registry treats the transformed text as blank and
                // the helper reports enrolled fingerprints. Because && short-circuits, the
                // fingerprint query is skipped when the first test fails.
                enrolled = ((((ValueRegistry) registry).isBlankValue(checkedText) && manager.hasEnrolledFingerprints2()) ? 1 : 0);
            }
            else {
                enrolled = 0;
            }
            status = ((enrolled == 0) ? "" : "");
        }
        else {
            status = "";
        }
        Strings2.getInstance();
        int seedC = StringDecoder.seed();
        final String lastKey = StringDecoder.decode(2, (seedC * 2 % seedC != 0 ? StringDecoder.decode(47, "") : ""));
        // This value is looked up first but added last, at index 7. A null result is replaced by
        // the default below.
        String lastValue = Strings2.lookup(lastKey);
        final List<String> results = list2;
        final String padToThree = BiometricAuthenticator.padToThree(status);
        // Entries go in at indices 0 to 7 in ascending order, so each one lands after the previous
        // and any prior contents of list2 follow them.
        results.add(0, padToThree);
        // canAuthenticate is called again here, so this entry reflects a fresh answer rather than
        // the one from the check above.
        final String value = String.valueOf(client.canAuthenticate() ? 1 : 0);
        results.add(1, value);
        Strings2.getInstance();
        int seedD = StringDecoder.seed();
        final String thirdKey = StringDecoder.decode(3, (seedD * 4 % seedD != 0 ? ViewCollections$1.b(126, 62, ""): ""));
        // Indices 2 to 6 take the lookup results as returned, with no default substituted, unlike
        // index 7.
        results.add(2, Strings2.lookup(thirdKey));
        Strings2.getInstance();
        int seedE = StringDecoder.seed();
        String fourthKey = StringDecoder.decode(3, (seedE*2%seedE == 0 ? "" : o_2.B(22, 31, "")));
        results.add(3, Strings2.lookup(fourthKey));
        Strings2.getInstance();
        int seedF = StringDecoder.seed();
        String fifthKey = StringDecoder.decode(3, (seedF*2%seedF == 0 ? "" : o_2.B(97, 26, "")));
        results.add(4, Strings2.lookup(fifthKey));
        Strings2.getInstance();
        int seedG = StringDecoder.seed();
        String sixthKey = StringDecoder.decode(6, (seedG*5%seedG == 0? "" : MessageUtils.decode(1, "")));
        results.add(5, Strings2.lookup(sixthKey));
        Strings2.getInstance();
        int seedH = StringDecoder.seed();
        String seventhKey = StringDecoder.decode(4, (seedH*4%seedH == 0? "" : ConfigurationProcessor.decodeText(74, 39, "")));
        results.add(6, Strings2.lookup(seventhKey));
        if (lastValue == null) {
            int seedJ = StringDecoder.seed();
            lastValue = StringDecoder.decode(5, (seedJ*2%seedJ == 0? "" : ButterKnife$1.b(49, "")));
        }
        results.add(7, lastValue);
        // results and list2 are the same list, so the eight entries added above reach the sink.
        // callback must be set before execute.
        this.callback.onSuccess(list2);
    }

    @Override
    public final void setResultListener(final ContentSink callback) {
        this.callback = callback;
    }
}
