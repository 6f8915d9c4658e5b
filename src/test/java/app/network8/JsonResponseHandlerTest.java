package app.network8;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import app.net5.ReportedException;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A failed token request ends the sign-in request with an error that carries the failure's text. */
@RunWith(RobolectricTestRunner.class)
public class JsonResponseHandlerTest {

    @Test
    public void failedRequestEndsTheSignInWithAnError() {
        HtmlAreaWebClient client = new HtmlAreaWebClient();
        HtmlAreaWebClient.Target request = new HtmlAreaWebClient.Target();
        client.currentTarget = request;
        List<HtmlAreaWebClient.Message> delivered = new ArrayList<>();
        client.listener = delivered::add;

        new JsonResponseHandler(new Bundle(), new SchemaWriter(client), request)
                .onError(new ReportedException("no connection", null));

        assertEquals(1, delivered.size());
        HtmlAreaWebClient.Message message = delivered.get(0);
        assertSame(request, message.target);
        assertEquals(HtmlAreaWebClient.Message.MessageType.ERROR, message.type);
        assertTrue(message.errorMessage.contains("no connection"));
        assertNull(client.currentTarget);
    }
}
