package com.telrofen.welcome_sdk.data.remote.beans;

/** One threshold of a ThresholdListResponse: code, name and value. */
public final class ThresholdEntry {
    private String code;
    private String name;
    private long value;

    public void setCode(String code) {
        this.code = code;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setValue(long value) {
        this.value = value;
    }
}
