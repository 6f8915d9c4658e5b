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
    public final String deviceId;
    public final AppContext client;

    public StatusListener(AppContext client) {
        this.client = client;
        this.deviceId = String.valueOf(RandomSource.getInstance().nextRandomInt());
    }

    @Override
    public void onResult(String str) {
    }

    @Override
    public void onFinish() {
        AppContext.getApi().removeSession(this.deviceId);
    }

    @Override
    public void onError(int code, String str) {
        AppContext.getApi().removeSession(this.deviceId);
    }

    @Override
    public void onCancelled() {
        AppContext.getApi().removeSession(this.deviceId);
    }

    @Override
    public void onProgress(int progress) {

        int instrId = o_2.A();
        o_2.B(3, 56, instrId * 5 % instrId != 0 ? StringTable.lookup(111, "") : "");
    }

    public final void submitReport() {
        AppContext appContext = this.client;
        appContext.getClass();
        VersionChecker versionChecker = AppContext.versionChecker;
        int instrId1 = r0_2.z();
        String instrStr1 = r0_2.A(90, 4, instrId1 * 2 % instrId1 != 0 ? ButterKnife$1.b(68, "") : "");
        versionChecker.getClass();
        String label1 = VersionChecker.check(instrStr1);
        int instrId2 = r0_2.z();
        String label2 = VersionChecker.check(r0_2.A(22, 4, instrId2 * 4 % instrId2 != 0 ? StringDecoder.decrypt(96, "") : ""));

        AppContext.getApi().sendReport(this.deviceId, label1, label2);
    }
}
