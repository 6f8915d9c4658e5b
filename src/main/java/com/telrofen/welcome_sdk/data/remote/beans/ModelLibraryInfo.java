package com.telrofen.welcome_sdk.data.remote.beans;

import androidx.annotation.Keep;

/** A model library's name and version, which the repository compares with the stored ones. */
@Keep
public class ModelLibraryInfo {
    private String name;
    private String version;

    public String getName() {
        return name;
    }

    public String getVersion() {
        return version;
    }
}
