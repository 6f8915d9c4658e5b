package com.dorlevan.debug_interfaces.rat;

/** A debug manager of the host's debug tools. */
public interface VTGlobalVariableManagerInterface {
}
