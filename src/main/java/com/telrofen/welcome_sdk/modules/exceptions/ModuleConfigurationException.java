package com.telrofen.welcome_sdk.modules.exceptions;

/** A flow whose modules are configured in a way the SDK cannot run. */
public class ModuleConfigurationException extends RuntimeException {
    public ModuleConfigurationException(String message) {
        super(message);
    }
}
