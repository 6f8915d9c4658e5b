package com.dorlevan.debug_interfaces.register;

/** A debug manager of the host's debug tools. */
public interface VTDebugRegisterManager {
}
