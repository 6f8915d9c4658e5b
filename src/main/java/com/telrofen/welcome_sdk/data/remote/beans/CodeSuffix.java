package com.telrofen.welcome_sdk.data.remote.beans;

/** The last nine characters of the value the server answers in a reply header: the code the call hands on. */
public class CodeSuffix {
    private final String code;

    public CodeSuffix(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
