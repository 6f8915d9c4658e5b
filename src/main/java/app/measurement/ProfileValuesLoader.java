/*
 * Builds a map of profile values for one app instance id when called. It reads the stored metadata
 * for that id, puts a constant string value, the id itself and a fixed long under decoded keys,
 * then adds the app name, open time and first active time only when metadata exists.
 */
package app.measurement;

import butterknife.ViewCollections$1;

import java.util.HashMap;
import java.util.concurrent.Callable;

public final class ProfileValuesLoader implements Callable {
    public final AppConfigStore owner;
    public final String appInstanceId;

    public ProfileValuesLoader(AppConfigStore configStore, String appInstanceId) {
        this.owner = configStore;
        this.appInstanceId = appInstanceId;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        EventStore store = this.owner.getMetadataStore();
        String appInstanceId = this.appInstanceId;
        // readAppMetadata may yield null, in which case the later block adds nothing and only the
        // fixed entries are returned.
        AppMetadata2 appMetadata = store.readAppMetadata(appInstanceId);
        // A HashMap keeps no order, and a later put under an equal decoded key replaces the
        // earlier value.
        HashMap hashMap = new HashMap();
        int key = androidx.biometric.r0_2.z();
        String firstKey = androidx.biometric.r0_2.A(108, 4, key * 3 % key != 0 ? app.core.ConfigurationProcessor.decode(79, 35, "") : "");
        int key1 = androidx.biometric.r0_2.z();
        hashMap.put(firstKey, androidx.biometric.r0_2.A(84, 5, key1 * 5 % key1 != 0 ? unnamed.MessageUtils.decode(13, "") : ""));
        int key2 = androidx.biometric.r0_2.z();
        hashMap.put(androidx.biometric.r0_2.A(32, 1, key2 * 5 % key2 != 0 ? template.StringTable.decode(3, "") : ""), appInstanceId);
        int key3 = androidx.biometric.r0_2.z();
        hashMap.put(androidx.biometric.r0_2.A(49, 3, key3 * 5 % key3 != 0 ? ViewCollections$1.b(1, 91, "") : ""), 81010L);
        if (appMetadata != null) {
            String appName = appMetadata.getAppName();
            // The app name is added only when non-null, while the open and first active times are
            // put with whatever their getters return.
            if (appName != null) {
                int key4 = androidx.biometric.r0_2.z();
                hashMap.put(androidx.biometric.r0_2.A(10, 5, key4 * 2 % key4 != 0 ? ViewCollections$1.b(12, 28, "") : ""), appName);
            }
            int key5 = androidx.biometric.r0_2.z();
            hashMap.put(androidx.biometric.r0_2.A(64, 5, key5 * 3 % key5 == 0 ? "" : androidx.appcompat.widget.o_2.B(16, 92, "")), appMetadata.getOpenTime());
            int key6 = androidx.biometric.r0_2.z();
            hashMap.put(androidx.biometric.r0_2.A(43, 3, key6 * 4 % key6 != 0 ? unnamed.MessageUtils.decode(104, "") : ""), appMetadata.getFirstActiveTime());
        }
        return hashMap;
    }
}
