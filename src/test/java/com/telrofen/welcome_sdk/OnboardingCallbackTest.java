package com.telrofen.welcome_sdk;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import com.telrofen.welcome_sdk.results.NameResult;
import com.telrofen.welcome_sdk.results.ResultCode;

import org.junit.Test;

public class OnboardingCallbackTest {
    /** A module's result reaches the host's listener method for its type; an error reaches onError. */
    @Test
    public void resultRoutedByType() {
        List<String> calls = new ArrayList<>();
        IncodeWelcome.OnboardingListener listener = new IncodeWelcome.OnboardingListener() {
            @Override
            public void onAddNameCompleted(NameResult result) {
                calls.add("name:" + result.name);
            }

            @Override
            public void onError(Throwable throwable) {
                calls.add("error:" + throwable.getMessage());
            }
        };
        OnboardingCallback callback = new OnboardingCallback(null, null, new FlowConfig.Builder().build(), listener);
        callback.accept(new NameResult(ResultCode.SUCCESS, null, "Ana"));
        callback.accept(new IllegalStateException("offline"));
        assertEquals(List.of("name:Ana", "error:offline"), calls);
    }
}
