/*
 * Holds one event value in a public final field that the constructor sets once and nothing
 * reassigns afterwards.
 */
package app.analytics5;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.common.internal.ShowFirstParty;
import com.google.android.gms.internal.measurement.q1_2;

@KeepForSdk
@ShowFirstParty
public final class EventWrapper {
    public final q1_2 event;

    public EventWrapper(q1_2 event) {
        super();
        this.event = event;
    }
}
