/*
 * Turns a status returned by the service into an activity result. If the status carries a
 * resolution, it is started for the stored request code. Otherwise, or if starting it fails, the
 * callback sends a pending result created by the activity. The activity is held only weakly, and
 * if it has already been collected the status is dropped.
 */
package app.collect;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentSender;

import androidx.biometric.r0_2;

import app.core.CommonUtils;
import app.strings.Strings2;
import app.template.StringTable;

import butterknife.ButterKnife$1;

import com.google.android.gms.common.api.Status;

import java.lang.ref.WeakReference;

import unnamed.MessageUtils;

public final class ResolutionCallback extends BaseStatusCallback {
    public final WeakReference activityRef;
    public final int requestCode;

    public ResolutionCallback(Activity activity, int i) {
        this.activityRef = new WeakReference(activity);
        this.requestCode = i;
    }

    @Override
    public final void onStatus(Status status) {
        Activity activity = (Activity) this.activityRef.get();
        if (activity == null) {
            int seed = r0_2.z();
            r0_2.A(102, 3, seed * 4 % seed == 0 ? "" : StringTable.decodeText(47, ""));
            int seed2 = r0_2.z();
            r0_2.A(89, 1, seed2 * 3 % seed2 != 0 ? CommonUtils.transformChars(61, 58, "") : "");
            return;
        }
        int i = this.requestCode;
        // A resolvable status launches its resolution, and the outcome reaches the activity's
        // onActivityResult under requestCode.
        if (status.hasResolution()) {
            try {
                status.startResolutionForResult(activity, i);
                return;
            } catch (IntentSender.SendIntentException unused) {
                int seed = r0_2.z();
                r0_2.A(56, 4, seed * 4 % seed != 0 ? MessageUtils.decode(92, "") : "");
                int seed2 = r0_2.z();
                r0_2.A(35, 5, seed2 * 4 % seed2 != 0 ? StringTable.decodeText(122, "") : "");
            }
        }
        Intent intent = new Intent();

        PendingIntent pendingIntentCreatePendingResult = activity.createPendingResult(i, intent, 1073741824);
        // Without a pending result there is no way to report the status, so the callback returns
        // without delivering it.
        if (pendingIntentCreatePendingResult == null) {
            int seed = r0_2.z();
            r0_2.A(5, 3, seed * 2 % seed != 0 ? r0_2.A(13, 96, "") : "");
            int seed2 = r0_2.z();
            r0_2.A(32, 4, seed2 * 3 % seed2 == 0 ? "" : ButterKnife$1.b(57, ""));
            return;
        }
        try {
            // The result code is Activity.RESULT_OK (-1) on success and the status code otherwise.
            // For example, a failed status with code 16 arrives as result code 16.
            pendingIntentCreatePendingResult.send(status.isSuccess() ? -1 : status.getStatusCode());
        } catch (PendingIntent.CanceledException unused2) {
            int seed = r0_2.z();
            r0_2.A(6, 5, seed * 4 % seed == 0 ? "" : MessageUtils.decode(45, ""));
            int seed2 = r0_2.z();
            r0_2.A(109, 4, seed2 * 3 % seed2 != 0 ? Strings2.decodeText(83, 29, "") : "");
        }
    }
}
