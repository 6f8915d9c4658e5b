package com.telrofen.welcome_sdk.data.remote.beans;

/**
 * The next module of a server-driven workflow, as the SDK hands it on after a module's result.
 */
public class ProcessableMappedModule {
}
