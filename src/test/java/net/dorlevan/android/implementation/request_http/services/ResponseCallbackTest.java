package net.dorlevan.android.implementation.request_http.services;

import static org.junit.Assert.assertEquals;

import handlers.RequestHandler;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.RequestBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import retrofit2.Retrofit;
import retrofit2.converter.scalars.ScalarsConverterFactory;

import standin.HostServer;

/** A form POST through the app's HttpApi: the status and body, or the failure, reach the handler. */
@RunWith(RobolectricTestRunner.class)
public class ResponseCallbackTest {
    private final List<Object> heard = new ArrayList<>();
    private final RequestHandler.Listener listener = new RequestHandler.Listener() {
        @Override
        public void onResult(List results) {
            heard.addAll(results);
        }

        @Override
        public void onError(int code) {
            heard.add(code);
        }
    };

    private RequestHandler post(String url) throws Exception {
        RequestSender.HttpApi api = new Retrofit.Builder().baseUrl("http://127.0.0.1/")
                .addConverterFactory(ScalarsConverterFactory.create()).build().create(RequestSender.HttpApi.class);
        RequestHandler handler = new RequestHandler(new RequestHandler.Owner(listener));
        api.postForm(HttpUrl.get(url), RequestBody.create(null, "a=1&b=2")).enqueue(new ResponseCallback(handler));
        handler.task.get(10, TimeUnit.SECONDS);
        return handler;
    }

    @Test
    public void postReportsStatusAndBody() throws Exception {
        try (HostServer server = new HostServer()) {
            post(server.url() + "form");
            assertEquals("200", heard.get(0));
            assertEquals("a=1&b=2", heard.get(1));
        }
    }

    @Test
    public void errorStatusStillGoesToResultWithItsBody() throws Exception {
        try (HostServer server = new HostServer()) {
            post(server.url() + "form/status/500");
            assertEquals("500", heard.get(0));
            assertEquals("a=1&b=2", heard.get(1));
        }
    }

    @Test
    public void unreachableServerIsANetworkError() throws Exception {
        HostServer server = new HostServer();
        String url = server.url();
        server.close();
        RequestHandler handler = post(url + "form");
        assertEquals(RequestService.ErrorKind.NETWORK_ERROR.code, heard.get(0));
        assertEquals(handler.results.get(0) == null, false);
    }
}
