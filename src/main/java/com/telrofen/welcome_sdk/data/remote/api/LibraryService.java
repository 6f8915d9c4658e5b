package com.telrofen.welcome_sdk.data.remote.api;

/** Retrofit service of the SDK's library and model downloads on the identity server; the modules create it from the Retrofit instance. */
public interface LibraryService {
}
