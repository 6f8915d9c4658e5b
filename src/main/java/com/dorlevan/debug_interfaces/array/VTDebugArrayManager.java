package com.dorlevan.debug_interfaces.array;

/** A debug manager of the host's debug tools. */
public interface VTDebugArrayManager {
}
