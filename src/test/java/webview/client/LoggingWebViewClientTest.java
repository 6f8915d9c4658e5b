package webview.client;

import static org.junit.Assert.assertEquals;

import android.webkit.SslErrorHandler;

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

}
