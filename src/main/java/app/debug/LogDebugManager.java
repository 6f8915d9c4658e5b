package app.debug;

import com.dorlevan.debug_interfaces.log.VTLogManager;

public final class LogDebugManager implements VTLogManager {

    public static final LogDebugManager INSTANCE = new LogDebugManager();

}
