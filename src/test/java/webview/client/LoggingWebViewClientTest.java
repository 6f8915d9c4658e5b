package webview.client;

import static org.junit.Assert.assertEquals;

import android.webkit.ClientCertRequest;
import android.webkit.HttpAuthHandler;
import android.webkit.SslErrorHandler;

import java.security.Principal;
import java.security.PrivateKey;
import java.security.cert.X509Certificate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LoggingWebViewClientTest {

    /** Without a delegate a certificate error cancels the load, as a plain WebViewClient does, instead of leaving it waiting. */
    @Test
    public void certificateErrorWithoutDelegateIsCancelled() {
        StringBuilder answers = new StringBuilder();
        new LoggingWebViewClient(null).onReceivedSslError(null, new SslErrorHandler() {
            @Override
            public void proceed() {
                answers.append("proceed;");
            }

            @Override
            public void cancel() {
                answers.append("cancel;");
            }
        }, null);
        assertEquals("cancel;", answers.toString());
    }

    /** Without a delegate an HTTP login or client certificate request is cancelled too, as a plain WebViewClient does. */
    @Test
    public void loginAndClientCertificateRequestsWithoutDelegateAreCancelled() {
        StringBuilder answers = new StringBuilder();
        LoggingWebViewClient client = new LoggingWebViewClient(null);
        client.onReceivedHttpAuthRequest(null, new HttpAuthHandler() {
            @Override
            public void cancel() {
                answers.append("login cancelled;");
            }
        }, "host", "realm");
        client.onReceivedClientCertRequest(null, new ClientCertRequest() {
            @Override public String[] getKeyTypes() { return null; }
            @Override public Principal[] getPrincipals() { return null; }
            @Override public String getHost() { return "host"; }
            @Override public int getPort() { return 443; }
            @Override public void proceed(PrivateKey privateKey, X509Certificate[] chain) {}
            @Override public void ignore() {}
            @Override public void cancel() {
                answers.append("certificate cancelled;");
            }
        });
        assertEquals("login cancelled;certificate cancelled;", answers.toString());
    }
}
