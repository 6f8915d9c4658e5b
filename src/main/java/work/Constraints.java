/*
 * Holds the conditions under which work may run: network type, battery, charging, idle and storage
 * flags, content-URI triggers and two trigger delays. Every constructor first sets the same
 * baseline of network NOT_REQUIRED, both delays -1 and an empty trigger set, then overrides parts
 * of it. equals and hashCode cover all eight fields, so instances with matching values are
 * interchangeable as keys.
 */
package work;

public final class Constraints {
    /**
     * Built from a fresh Builder, so every flag is false, no network is required, both delays are
     * -1 and the triggers are the builder's empty set.
     */
    public static final Constraints DEFAULT;

    public long contentTriggerMaxDelayMillis;
    public long contentTriggerUpdateDelayMillis;
    public ContentUriTriggers contentUriTriggers;
    public NetworkType requiredNetworkType;
    public boolean requiresBatteryNotLow;
    public boolean requiresCharging;
    public boolean requiresDeviceIdle;
    public boolean requiresStorageNotLow;

    static {
        Builder builder = new Builder();

        DEFAULT = new Constraints(builder);
    }

    public Constraints() {
        requiredNetworkType = NetworkType.NOT_REQUIRED;
        contentTriggerUpdateDelayMillis = -1L;
        contentTriggerMaxDelayMillis = -1L;
        contentUriTriggers = new ContentUriTriggers();
    }


    /**
     * Takes the four flags, the network type and the trigger object itself rather than a new set;
     * both delays keep the baseline -1.
     */
    public Constraints(Constraints constraints) {
        requiredNetworkType = NetworkType.NOT_REQUIRED;
        contentTriggerUpdateDelayMillis = -1L;
        contentTriggerMaxDelayMillis = -1L;
        contentUriTriggers = new ContentUriTriggers();
        requiresBatteryNotLow = constraints.requiresBatteryNotLow;
        requiresCharging = constraints.requiresCharging;
        requiredNetworkType = constraints.requiredNetworkType;
        requiresDeviceIdle = constraints.requiresDeviceIdle;
        requiresStorageNotLow = constraints.requiresStorageNotLow;
        contentUriTriggers = constraints.contentUriTriggers;
    }

    /**
     * Only the builder's trigger set is taken; the flags, network type and delays are set to their
     * baseline values.
     */
    public Constraints(Builder builder) {
        requiredNetworkType = NetworkType.NOT_REQUIRED;
        contentTriggerUpdateDelayMillis = -1L;
        contentTriggerMaxDelayMillis = -1L;
        contentUriTriggers = new ContentUriTriggers();
        requiresBatteryNotLow = false;
        requiresCharging = false;
        requiredNetworkType = NetworkType.NOT_REQUIRED;
        requiresDeviceIdle = false;
        requiresStorageNotLow = false;
        contentUriTriggers = builder.contentUriTriggers;
        contentTriggerUpdateDelayMillis = -1L;
        contentTriggerMaxDelayMillis = -1L;
    }

    public final boolean equals(Object obj) {
        if(this == obj) {
            return true;
        }
        if(obj != null) {
            Class clazz = obj.getClass();
            // Exact class match, so null or any other type gives false.
            if(Constraints.class == clazz) {
                Constraints constraints = (Constraints) obj;
                if(requiresBatteryNotLow != constraints.requiresBatteryNotLow) {
                    return false;
                }
                if(requiresCharging != constraints.requiresCharging) {
                    return false;
                }
                if(requiresDeviceIdle != constraints.requiresDeviceIdle) {
                    return false;
                }
                if(requiresStorageNotLow != constraints.requiresStorageNotLow) {
                    return false;
                }
                if(contentTriggerUpdateDelayMillis != constraints.contentTriggerUpdateDelayMillis) {
                    return false;
                }
                if(contentTriggerMaxDelayMillis != constraints.contentTriggerMaxDelayMillis) {
                    return false;
                }
                if(requiredNetworkType != constraints.requiredNetworkType) {
                    return false;
                }
                return contentUriTriggers.equals(constraints.contentUriTriggers);
            }
        }
        return false;
    }

    public final int hashCode() {
        // Folds network type and the four flags with multiplier 31, e.g. network hash h with only
        // requiresCharging true gives (((h*31+0)*31+1)*31+0)*31+0, then times 31.
        int requiredNetworkTypeHashCode = ((((requiredNetworkType.hashCode() * 31 + (requiresBatteryNotLow ? 1 : 0)) * 31 + (requiresCharging ? 1 : 0)) * 31 + (requiresDeviceIdle ? 1 : 0)) * 31 + (requiresStorageNotLow ? 1 : 0)) * 31;
        long updateDelay = contentTriggerUpdateDelayMillis;
        long maxDelayMillis = contentTriggerMaxDelayMillis;

        // Each long delay is reduced to an int by xoring its high and low halves; -1 becomes 0
        // since both halves are all ones.
        return contentUriTriggers.hashCode() + ((requiredNetworkTypeHashCode + (int) (updateDelay ^ (updateDelay >>> 32))) * 31 + (int) (maxDelayMillis ^ (maxDelayMillis >>> 32))) * 31;
    }

    public static final class Builder {
        /**
         * Created once per builder and handed by reference to the Constraints built from it.
         */
        public final ContentUriTriggers contentUriTriggers = new ContentUriTriggers();
    }
}
