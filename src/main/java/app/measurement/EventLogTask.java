/*
 * Runnable that builds an event parcel from an origin and a parameter bundle, then forwards it
 * under a name through the uploader of an AppEventSink.
 */
package app.measurement;

import android.os.Bundle;

import butterknife.ButterKnife$1;

import com.google.android.gms.common.internal.Preconditions;

import app.core.CommonUtils;

import events.AppEventSink;

public final class EventLogTask implements Runnable {
    public final String name;
    public final AppEventSink owner;
    public final Bundle params;
    public final String origin;

    public EventLogTask(AppEventSink appEventSink, String str, String str2, Bundle bundle) {
        this.owner = appEventSink;
        this.name = str;
        this.origin = str2;
        this.params = bundle;
    }

    @Override
    public final void run() {
        AppEventSink appEventSink = this.owner;
        int seed;
        // The event is stamped with the uploader clock's time when the task runs, not when it was
        // built. checkNotNull throws NullPointerException if buildEvent returns null, so nothing
        // is forwarded in that case.
        EventParcel conditionalEvent = ((MeasurementUploader) appEventSink.uploader).getEventUtils().buildEvent(this.origin, this.params, ButterKnife$1.b(1, (seed = ButterKnife$1.a()) * 2 % seed != 0 ? CommonUtils.decode(28, 59, "") : ""), ((MeasurementUploader) appEventSink.uploader).getClock().currentTimeMillis(), false);
        ((MeasurementUploader) appEventSink.uploader).forwardStoredRecord(Preconditions.checkNotNull(conditionalEvent), this.name);
    }
}
