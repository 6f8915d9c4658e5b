/*
 * Receives an event as a Bundle plus a string, one call each.
 */
package events2;

import android.os.Bundle;

public interface BundleEventSink {
    void logEvent(Bundle bundle, String str);
}
