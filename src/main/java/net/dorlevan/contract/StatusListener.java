/*
 * Implements the action callback for one reporting session, keyed by a random integer rendered as
 * a string when the listener is built. Finishing, failing and being cancelled each ask the shared
 * API object from AppContext to remove the session under that key, so whichever terminal callback
 * arrives ends it. Results are ignored, and progress events make a call into o_2 without using the
 * progress value. submitReport resolves a title and a message through VersionChecker.check and
 * sends both under the same key.
 */
package net.dorlevan.contract;

import androidx.appcompat.widget.o_2;
import androidx.biometric.r0_2;

import butterknife.ButterKnife$1;

import app.security.codec.RandomSource;
import app.controls.ActionCallback;
import app.controls.AppContext;
import app.template.StringTable;
import app.threading.VersionChecker;
import unnamed.StringDecoder;

public final class StatusListener implements ActionCallback {
    /**
     * Session key shared by submitReport and the three terminal callbacks; it is fixed for the
     * listener's lifetime.
     */
    public final String deviceId;
    public final AppContext client;

    public StatusListener(AppContext client) {
        this.client = client;
        this.deviceId = String.valueOf(RandomSource.getInstance().nextRandomInt());
    }

    @Override
    public void onResult(String result) {
    }

    @Override
    public void onFinish() {
        AppContext.getApi().removeSession(this.deviceId);
    }

    @Override
    public void onError(int code, String message) {
        AppContext.getApi().removeSession(this.deviceId);
    }

    @Override
    public void onCancelled() {
        AppContext.getApi().removeSession(this.deviceId);
    }

    @Override
    public void onProgress(int progress) {

        // The progress argument is not read; each call only passes fixed numbers and a
        // seed-dependent string to o_2.B.
        int seed = o_2.A();
        o_2.B(3, 56, seed * 5 % seed != 0 ? StringTable.lookup(111, "") : "");
    }

    public final void submitReport() {
        AppContext appContext = this.client;
        // getClass() throws NullPointerException when client is null, so a missing context fails
        // here before any report text is built.
        appContext.getClass();
        VersionChecker versionChecker = AppContext.versionChecker;
        int titleSeed = r0_2.z();
        String titleKey = r0_2.A(90, 4, titleSeed * 2 % titleSeed != 0 ? ButterKnife$1.b(68, "") : "");
        versionChecker.getClass();
        String title = VersionChecker.check(titleKey);
        int messageSeed = r0_2.z();
        String message = VersionChecker.check(r0_2.A(22, 4, messageSeed * 4 % messageSeed != 0 ? StringDecoder.decrypt(96, "") : ""));

        AppContext.getApi().sendReport(this.deviceId, title, message);
    }
}
