package com.telrofen.welcome_sdk.commons;

/** Builds the submit step of a capture; the chain goes on only when the capture may be submitted. */
public class SubmitChainBuilder {
    public boolean submitted;

    public static Object buildSubmitChain(SubmitChainBuilder builder, Boolean canSubmit) {
        builder.submitted = canSubmit;
        return canSubmit;
    }
}
