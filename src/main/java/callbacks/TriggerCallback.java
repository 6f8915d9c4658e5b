package callbacks;

import app.measurement.EventManager;
import app.measurement.TriggerUriParcel;

import com.google.common.util.concurrent.FutureCallback;

/** The end of one trigger URI's registration: the next one goes out; a failed one goes back in the queue. */
public final class TriggerCallback implements FutureCallback<Object> {
    public final EventManager owner;
    public final TriggerUriParcel parcel;

    public TriggerCallback(EventManager owner, TriggerUriParcel parcel) {
        this.owner = owner;
        this.parcel = parcel;
    }

    @Override
    public final void onSuccess(Object result) {
        owner.ensureThread();
        owner.uploading = false;
        owner.uploadNextTrigger();
        owner.getLogger().sessionLog.logArg(parcel.uri, "");
    }

    @Override
    public final void onFailure(Throwable error) {
        owner.ensureThread();
        owner.uploading = false;
        owner.getPendingUploads().add(parcel);
        owner.getLogger().errorLog.logArg(error, "");
    }
}
