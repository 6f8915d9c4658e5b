package com.dorlevan.debug_interfaces.configuration;

/** A debug manager of the host's debug tools. */
public interface VTDebugConfigurationManager {
}
