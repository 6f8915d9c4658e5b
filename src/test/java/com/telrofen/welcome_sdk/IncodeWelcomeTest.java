package com.telrofen.welcome_sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import app.controls.AppContext;
import app.integration.WelcomeHandler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import identityserver.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class IncodeWelcomeTest {
    /**
     * The host's WelcomeHandler builds the SDK from two app settings. Both setting names are hidden
     * (empty) in this copy, so the one setting "" gives both the server URL and the API key.
     */
    @Test
    public void hostBuildsSdkFromItsSettings() throws Exception {
        try (StandInServer server = new StandInServer()) {
            AppContext.getInstance().putString("", server.url());
            Activity host = Robolectric.buildActivity(Activity.class).setup().get();
            new WelcomeHandler(host);
            IncodeWelcome sdk = IncodeWelcome.getInstance();
            assertSame(host.getApplication(), sdk.getApplication());
            assertEquals(server.url(), sdk.getApiUrl());
            assertEquals(server.url(), sdk.getApiKey());
            assertTrue(sdk.isHookCheckDisabled() && sdk.isRootDetectionDisabled());
            assertFalse(sdk.isSslPinningEnabled() || sdk.isLoggingEnabled());
        }
    }
}
