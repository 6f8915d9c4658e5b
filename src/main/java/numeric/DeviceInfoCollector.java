package numeric;

/** Collector of device information; ValueHolder holds one of its Info entries. */
public final class DeviceInfoCollector {
    public static final class Info {
    }
}
