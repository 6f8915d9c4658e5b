package app.debug;

import com.dorlevan.debug_interfaces.array.VTDebugArrayManager;

public final class ArrayDebugManager implements VTDebugArrayManager {

    public static final ArrayDebugManager INSTANCE = new ArrayDebugManager();

}
