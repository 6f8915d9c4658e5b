package webview.client;

import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Message;
import android.view.KeyEvent;
import android.webkit.ClientCertRequest;
import android.webkit.HttpAuthHandler;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;

import app.log2.Logger2;
import app.log2.LoggerProvider;

/**
 * WebViewClient which delegates through to a WebClient provided in the constructor while logging out
 * requests as we go.
 */
public final class LoggingWebViewClient extends WebViewClient {

    /**
     * A logger.
     */
    public static final Logger2 LOG = LoggerProvider.getLogger(LoggingWebViewClient.class);

    /**
     * An optional delegate web view client.
     */
    @Nullable
    public final WebViewClient delegate;

    /**
     * Construct a new logging web view client.
     *
     * @param delegate an optional delegate
     */
    public LoggingWebViewClient(@Nullable final WebViewClient delegate) {
        this.delegate = delegate;
    }

    /**
     * Notify the host application to update its visited links database.
     *
     * @param view         The WebView that is initiating the callback.
     * @param url          The URL being visited.
     * @param forFirstLoad True if this URL is being loaded in the frame for the first time.
     */
    @Override
    public void doUpdateVisitedHistory(final WebView view, final String url, final boolean forFirstLoad) {
        LOG.logMessage('d', "doUpdateVisitedHistory %s", url);
        if (delegate != null) {
            delegate.doUpdateVisitedHistory(view, url, forFirstLoad);
        }
    }

    /**
     * Ask the host application if the browser should resend data as the requested page was a result of a HTTP POST.
     *
     * @param view         The {@link WebView} that is requesting the resubmission notification.
     * @param dontResend   The message to send if the browser should not resend
     * @param resend       The message to send if the browser should resend data
     */
    @Override
    public void onFormResubmission(final WebView view, final Message dontResend, final Message resend) {
        LOG.logMessage('d', "onFormResubmission");
        if (delegate != null) {
            delegate.onFormResubmission(view, dontResend, resend);
        }
    }

    /**
     * Notify the host application that the WebView is about to load the specified url.
     *
     * @param view The {@link WebView} that is initiating the callback.
     * @param url  The url to be loaded.
     */
    @Override
    public void onLoadResource(final WebView view, final String url) {
        LOG.logMessage('d', "onLoadResource %s", url);
        if (delegate != null) {
            delegate.onLoadResource(view, url);
        }
    }

    /**
     * Notify the host application that a page has finished loading, and inject the detector script into it.
     *
     * @param view The {@link WebView} that is initiating the callback.
     * @param url  The url to be loaded.
     */
    @Override
    public void onPageFinished(final WebView view, final String url) {
        LOG.logMessage('d', "onPageFinished %s", url);
        if (view != null) {
            view.loadUrl("javascript: (function(e,t){var c={detectionScriptURI:\"js/detector-android.js\", debugMode : true},d=t.createElement(\"script\");d.src=c.detectionScriptURI,d.type=\"text/javascript\",d.id=\"_cls_detector\";var i=t.getElementsByTagName(\"head\")[0];i.appendChild(d),e._config=c}(window,document));");
        }
        if (delegate != null) {
            delegate.onPageFinished(view, url);
        }
    }

    /**
     * Notify the host application that a page has started loading.
     *
     * @param view    The {@link WebView} that is initiating the callback.
     * @param url     The url to be loaded.
     * @param favicon The favicon for this page, if available.
     */
    @Override
    public void onPageStarted(final WebView view, final String url, final Bitmap favicon) {
        LOG.logMessage('d', "onPageStarted %s", url);
        if (delegate != null) {
            delegate.onPageStarted(view, url, favicon);
        }
    }

    /**
     * Notify the host application to handle a client certificate request.
     *
     * @param view              The WebView that is initiating the callback.
     * @param clientCertRequest The client certificate request.
     */
    @TargetApi(21)
    @Override
    public void onReceivedClientCertRequest(final WebView view, final ClientCertRequest clientCertRequest) {
        LOG.logMessage('d', "onReceivedClientCertRequest");
        if (delegate != null) {
            delegate.onReceivedClientCertRequest(view, clientCertRequest);
        } else {
            clientCertRequest.cancel();
        }
    }

    /**
     * Report an error to the host application.
     *
     * @param view        The WebView that is initiating the callback.
     * @param errorCode   The error code.
     * @param description A human-readable description of the error.
     * @param failingUrl  The url that failed to load.
     */
    @Override
    public void onReceivedError(final WebView view, final int errorCode, final String description, final String failingUrl) {
        LOG.logMessage('d', "onReceivedError [errorCode : %d; description : %s; failingUrl : %s]", errorCode, description, failingUrl);
        if (delegate != null) {
            delegate.onReceivedError(view, errorCode, description, failingUrl);
        }
    }

    /**
     * Notify the host application that a request to automatically log in the user has been processed.
     *
     * @param view    The WebView requesting the login.
     * @param realm   The account realm used to look up accounts.
     * @param account An optional account.
     * @param args    The login arguments.
     */
    @Override
    public void onReceivedLoginRequest(final WebView view, final String realm, final String account, final String args) {
        LOG.logMessage('d', "onReceivedLoginRequest [realm %s; account : %s; args : %s]", realm, account, args);
        if (delegate != null) {
            delegate.onReceivedLoginRequest(view, realm, account, args);
        }
    }

    /**
     * Notify the host application to handle an HTTP authentication request.
     *
     * @param view        The WebView that is initiating the callback.
     * @param handler     The HTTP authentication request.
     * @param host        The host to which the authentication request is requesting access.
     * @param realm       The realm to which the authentication request is requesting access.
     */
    @Override
    public void onReceivedHttpAuthRequest(final WebView view, final HttpAuthHandler handler, final String host, final String realm) {
        LOG.logMessage('d', "onReceivedHttpAuthRequest [host : %s; realm : %s]", host, realm);
        if (delegate != null) {
            delegate.onReceivedHttpAuthRequest(view, handler, host, realm);
        } else {
            handler.cancel();
        }
    }

    /**
     * Notify the host application to handle an SSL certificate error.
     *
     * @param view    The WebView that is initiating the callback.
     * @param handler The handler used to proceed or cancel.
     * @param error   The SSL error object.
     */
    @Override
    public void onReceivedSslError(final WebView view, final SslErrorHandler handler, final SslError error) {
        if (delegate != null) {
            delegate.onReceivedSslError(view, handler, error);
        } else {
            handler.cancel();
        }
    }

    /**
     * This method was called when the scale applied to this WebView changed.
     *
     * @param view     The WebView that is initiating the callback.
     * @param oldScale The old scale factor.
     * @param newScale The new scale factor.
     */
    @Override
    public void onScaleChanged(final WebView view, final float oldScale, final float newScale) {
        LOG.logMessage('d', "onScaleChanged");
        if (delegate != null) {
            delegate.onScaleChanged(view, oldScale, newScale);
        }
    }

    /**
     * Notify application of a redirect loop.
     *
     * @param view        The WebView that is initiating the callback.
     * @param cancelMsg   The message to send if the load should be cancelled
     * @param continueMsg The message to send if the load should continue
     */
    @Override
    public void onTooManyRedirects(final WebView view, final Message cancelMsg, final Message continueMsg) {
        LOG.logMessage('d', "onTooManyRedirects");
        if (delegate != null) {
            delegate.onTooManyRedirects(view, cancelMsg, continueMsg);
        }
    }

    /**
     * Notify the host application that the WebView will not handle the specified key down event.
     *
     * @param view  The WebView that is initiating the callback.
     * @param event The key event.
     */
    @Override
    public void onUnhandledKeyEvent(final WebView view, final KeyEvent event) {
        LOG.logMessage('d', "onUnhandledKeyEvent");
        if (delegate != null) {
            delegate.onUnhandledKeyEvent(view, event);
        }
    }

    /**
     * Notify the host application of a resource request and allow the application to return the data.
     *
     * @param view    The {@link WebView} that is initiating the callback.
     * @param request The resource request.
     * @return the delegate's response, or null
     */
    @TargetApi(21)
    @Override
    public WebResourceResponse shouldInterceptRequest(final WebView view, final WebResourceRequest request) {
        LOG.logMessage('d', "shouldInterceptRequest");
        if (delegate != null) {
            return delegate.shouldInterceptRequest(view, request);
        }
        return null;
    }

    /**
     * Notify the host application of a resource request and allow the application to return the data.
     *
     * @param view The {@link WebView} that is initiating the callback.
     * @param url  The raw url of the resource.
     * @return the delegate's response, or null
     */
    @Override
    public WebResourceResponse shouldInterceptRequest(final WebView view, final String url) {
        LOG.logMessage('d', "shouldInterceptRequest %s", url);
        if (delegate != null) {
            return delegate.shouldInterceptRequest(view, url);
        }
        return null;
    }

    /**
     * Give the host application a chance to take over the control when a new URL is about to be loaded in the current WebView.
     *
     * @param view The {@link WebView} that is initiating the callback.
     * @param url  The url to be loaded.
     * @return the delegate's result, or false without a delegate.
     */
    @Override
    public boolean shouldOverrideUrlLoading(final WebView view, final String url) {
        LOG.logMessage('d', "shouldOverrideUrlLoading %s", url);
        if (delegate != null) {
            return delegate.shouldOverrideUrlLoading(view, url);
        }
        return false;
    }

    /**
     * Give the host application a chance to handle the key event synchronously.
     *
     * @param view  The {@link WebView} that is initiating the callback.
     * @param event The key event.
     * @return the delegate's result, or false without a delegate.
     */
    @Override
    public boolean shouldOverrideKeyEvent(final WebView view, final KeyEvent event) {
        LOG.logMessage('d', "shouldOverrideKeyEvent");
        if (delegate != null) {
            return delegate.shouldOverrideKeyEvent(view, event);
        }
        return false;
    }
}
