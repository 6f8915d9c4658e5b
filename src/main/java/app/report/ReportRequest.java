/*
 * Request handler that shows a biometric prompt and reports the result through PayloadCallback. It
 * declares input id 112, start id 3, end id 131 and no output ids. execute reads the prompt title
 * and subtitle from registry ids 381 and 382 and resolves each with StringTable for the request.
 * It then resets and starts the authenticator's session and begins authentication with a timeout
 * read from the request. setResultListener must run before the prompt completes, because
 * PayloadCallback reads callback from this object.
 */
package app.report;

import androidx.compose.ui.platform.b1_2;

import app.auth.biometric.BiometricAuthenticator;
import app.template.StringTable;

import app.fetch.Constants;
import requests.FetchRequest;
import actions.ContentSink;
import actions.RequestHandler;
import app.values.ValueRegistry;

import java.util.ArrayList;
import java.util.List;

public final class ReportRequest implements RequestHandler {
    public final BiometricAuthenticator client;
    public ContentSink callback;

    public ReportRequest(final BiometricAuthenticator client) {
        super();
        this.client = client;
    }

    @Override
    public final List<Integer> getInputIds() {
        final ArrayList list = new ArrayList<>();
        list.add(Integer.valueOf(112));
        return list;
    }

    @Override
    public final int getStartId() {
        return 3;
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
        final String titleEntry = ((ValueRegistry) Constants.instance.registry).getStringById(fetchRequest, 381);
        final String title = StringTable.resolve(b1_2.D(fetchRequest), titleEntry, null);
        final String subtitleEntry = ((ValueRegistry) Constants.instance.registry).getStringById(fetchRequest, 382);
        final String subtitle = StringTable.resolve(b1_2.D(fetchRequest), subtitleEntry, null);
        final BiometricAuthenticator client = this.client;
        // The session is reset and then started before authenticate; ValidationRequest skips both
        // steps.
        client.session.reset();
        client.session.start();
        // list2 is the result list that PayloadCallback adds to and hands to onSuccess.
        client.authenticate(title, subtitle, BiometricAuthenticator.readTimeoutMillis(fetchRequest), new PayloadCallback(this, fetchRequest, list2));
    }

    @Override
    public final void setResultListener(final ContentSink callback) {
        this.callback = callback;
    }
}
