package com.dorlevan.debug_interfaces;

import com.dorlevan.debug_interfaces.context.VTDebugContextManager;

/** Entry point of the host's debug tools. */
public final class VTDebugManager {
    public static final VTDebugManager INSTANCE = new VTDebugManager();

    public VTDebugContextManager debugContextManager = new VTDebugContextManager() { };

    public VTDebugContextManager getDebugContextManager() {
        return debugContextManager;
    }
}
