/*
 * Mutable box whose single value field starts null and is reassigned in place.
 */
package numeric;

public final class ValueHolder {

    public DeviceInfoCollector.Info value = null;
}
