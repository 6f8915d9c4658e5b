/*
 * Condition tested against a device's info and a set of strings; NestedQuery combines several of
 * these.
 */
package app.config4;

import telemetry.DeviceInfo;

import java.util.HashSet;

public interface Query {
    boolean matches(DeviceInfo deviceInfo, HashSet<String> hashSet);
}
