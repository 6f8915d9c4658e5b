package device;

/** The installed app as the settings store records it: its version code and name. */
public interface DeviceState {
    int getVersion();

    String getName();
}
