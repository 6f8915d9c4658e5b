/*
 * Exposes a DeferredTask as a Record whose data is the task info's value in a single-entry map
 * under a decoded key, and whose type is another decoded string. getData builds a new map on each
 * call, so callers can change it without affecting later results.
 */
package tasks4;

import androidx.biometric.ResourceStrings;

import app.records.Record;

import app.template.StringTable;

import butterknife.TextLookup;
import butterknife.TextResources;

import java.util.HashMap;

public final class KeyValueProvider implements Record {
    public final DeferredTask task;

    public KeyValueProvider(DeferredTask task) {
        this.task = task;
    }

    @Override
    public final HashMap getData() {
        HashMap res = new HashMap<>();

        int seed = ResourceStrings.seed();
        res.put(ResourceStrings.decode(55, 2, seed * 4 % seed == 0 ? "" : TextLookup.decode(9, 54, "")), task.info.value);

        return res;
    }

    @Override
    public final String getType() {
        int seed = StringTable.seed();
        return StringTable.decode(4, seed * 3 % seed == 0 ? "" : TextResources.decode(33, ""));
    }
}
