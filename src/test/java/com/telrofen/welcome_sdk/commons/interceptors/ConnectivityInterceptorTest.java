package com.telrofen.welcome_sdk.commons.interceptors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;

import com.telrofen.welcome_sdk.commons.exceptions.NoConnectivityException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import identityserver.StandInServer;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

@RunWith(RobolectricTestRunner.class)
public class ConnectivityInterceptorTest {
    /** The SDK's client sends while the device is online and fails at once, unsent, while it is offline. */
    @Test
    public void requestsFailWithoutNetwork() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new ConnectivityInterceptor(context))
                .addInterceptor(new AuthenticationInterceptor())
                .build();
        try (StandInServer server = new StandInServer()) {
            Request request = new Request.Builder().url(server.url() + "omni/start").build();
            try (Response response = client.newCall(request).execute()) {
                assertEquals(200, response.code());
            }
            ConnectivityManager manager = context.getSystemService(ConnectivityManager.class);
            shadowOf(manager).setActiveNetworkInfo(null);
            assertThrows(NoConnectivityException.class, () -> client.newCall(request).execute());
        }
    }
}
