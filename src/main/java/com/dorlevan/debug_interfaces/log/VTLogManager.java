package com.dorlevan.debug_interfaces.log;

/** A debug manager of the host's debug tools. */
public interface VTLogManager {
}
