package com.telrofen.welcome_sdk.processing;

import com.telrofen.welcome_sdk.data.remote.beans.ResponseProcessingResult;

/** Processes the SDK's requests to the server; keeps the last result it was handed. */
public class RequestProcessor {
    public static volatile ResponseProcessingResult lastResult;

    /** A request that failed is logged; no result is kept for it. */
    public static void onError(RequestProcessor processor, Throwable error) {
        gf0.a_2.c(error);
    }

    /** A request's text: nothing in the copy transforms it, so it is handed on as it is. */
    public static Object processText(RequestProcessor processor, String text) {
        return text;
    }

    public static void handleResponse(ResponseProcessingResult result) {
        lastResult = result;
    }

    /** The request is done: its result is kept like any other. */
    public static void completeRequest(com.telrofen.welcome_sdk.processing.model.PendingRequest request,
            RequestProcessor processor, ResponseProcessingResult result) {
        handleResponse(result);
    }
}
