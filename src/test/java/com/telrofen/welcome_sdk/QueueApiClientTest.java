package com.telrofen.welcome_sdk;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import identityserver.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class QueueApiClientTest {
    /**
     * The client builds its two Retrofit services against the server's URL; validateClient then
     * names the API version by a hidden string, whose decoder looks up a class by a hidden name.
     * Such lookups find nothing in this copy, so the call stops there and no request is sent.
     */
    @Test
    public void validateClientStopsAtHiddenApiVersion() throws Exception {
        try (StandInServer server = new StandInServer()) {
            QueueApiClient client = QueueApiClient.getInstance(server.url(), false);
            assertSame(client, QueueApiClient.getInstance(server.url()));
            assertThrows(TypeNotPresentException.class, () -> client.validateClient("client-1"));
        }
    }
}
