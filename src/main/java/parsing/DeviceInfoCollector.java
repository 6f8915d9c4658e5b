package parsing;

/** A stream parse that failed: the reader could not be read (StreamParser.parse, ScanHost.read). */
public final class DeviceInfoCollector extends Exception {
    public DeviceInfoCollector(Throwable cause) {
        super(cause);
    }
}
