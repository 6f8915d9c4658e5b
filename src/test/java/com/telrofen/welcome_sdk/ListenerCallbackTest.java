package com.telrofen.welcome_sdk;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import com.telrofen.welcome_sdk.listeners.UserConsentListener;
import com.telrofen.welcome_sdk.results.ResultCode;
import com.telrofen.welcome_sdk.results.UserConsentResult;

import org.junit.Test;

public class ListenerCallbackTest {
    /** A consent result reaches its listener as completed, cancelled or an error, by its result code. */
    @Test
    public void consentResultRoutedByCode() throws Exception {
        List<String> calls = new ArrayList<>();
        UserConsentListener listener = new UserConsentListener() {
            @Override
            public void onUserConsentCompleted() {
                calls.add("completed");
            }

            @Override
            public void onUserCancelled() {
                calls.add("cancelled");
            }

            @Override
            public void onError(Throwable throwable) {
                calls.add("error:" + throwable.getMessage());
            }
        };
        ListenerCallback callback = new ListenerCallback(listener, 1);
        callback.accept(new UserConsentResult(ResultCode.SUCCESS));
        callback.accept(new UserConsentResult(ResultCode.USER_CANCELLED));
        callback.accept(new UserConsentResult(ResultCode.ERROR, new IllegalStateException("no consent")));
        assertEquals(List.of("completed", "cancelled", "error:no consent"), calls);
    }
}
