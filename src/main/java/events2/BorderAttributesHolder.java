package events2;

import android.os.Bundle;

/** Receives the analytics events that are logged (EventLatchWaiter waits for one). */
public interface BorderAttributesHolder {
    void onEvent(String name, Bundle params);
}
