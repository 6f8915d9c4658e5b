package device;

import java.util.UUID;

/** The id of this installation: made once per process, as nothing here keeps it across runs. */
public final class DeviceIds {

    private static final String ID = UUID.randomUUID().toString();

    private DeviceIds() {
    }

    public static String getId() {
        return ID;
    }
}
