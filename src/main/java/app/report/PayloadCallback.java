/*
 * Receives the outcome of the biometric prompt that ReportRequest starts and forwards it to that
 * request's ContentSink. Errors pass their code straight through, and cancellation only logs an
 * event. The help callback first stores the message in the registry under id 254 for the current
 * fetch request. It then reports success with a padded "0" status placed at the front of the
 * shared result list.
 */
package app.report;

import androidx.biometric.r0_2;

import app.auth.biometric.AuthCallback;
import app.auth.biometric.BiometricAuthenticator;
import app.config.ui.SettingsStore;

import app.fetch.Constants;
import requests.FetchRequest;
import app.text.Strings2;
import app.values.ValueRegistry;
import butterknife.ButterKnife$1;
import unnamed.MessageUtils;

import java.util.ArrayList;
import java.util.List;

public final class PayloadCallback implements AuthCallback {
    public final ReportRequest owner;
    public final FetchRequest context;
    public final List results;

    public PayloadCallback(final ReportRequest owner, final FetchRequest context, final ArrayList results) {
        super();
        this.owner = owner;
        this.context = context;
        this.results = results;
    }

    @Override
    public final void onError(final int code) {
        // owner.callback must already be set through setResultListener when the prompt finishes,
        // because it is dereferenced here.
        this.owner.callback.onFailure(code);
    }

    @Override
    public final void onCancel() {
        Strings2 strings = Strings2.getInstance();
        int seedA = r0_2.z();
        strings.logEvent(r0_2.A(107, 3, (seedA * 4 % seedA != 0 ? MessageUtils.decode(17, "") : "")));
    }

    @Override
    public final void onHelp(final String msg) {
        ((ValueRegistry) Constants.instance.registry).putString(this.context, 254, msg);
        // Creates the shared SettingsStore on first use, before the event is logged through it.
        if (SettingsStore.instance == null) {
            SettingsStore.instance = new SettingsStore();
        }
        final SettingsStore store = SettingsStore.instance;
        int seedA = r0_2.z();
        store.logEvent(r0_2.A(35, 4, (seedA * 3 % seedA != 0) ? ButterKnife$1.b(56, "") : ""));
        final String padToThree = BiometricAuthenticator.padToThree(String.valueOf(0));
        final List results = this.results;
        // Inserting at index 0 shifts any existing entries right, so the status always leads the
        // list passed to onSuccess.
        results.add(0, padToThree);
        this.owner.callback.onSuccess(results);
    }
}
