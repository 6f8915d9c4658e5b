package com.dorlevan.debug_interfaces.device;

/** A debug manager of the host's debug tools. */
public interface VTDebugDeviceManager {
}
