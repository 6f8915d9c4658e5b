/*
 * Reads the WebViewClient set on a WebView by following private fields through reflection: the
 * WebView's mProvider, that object's mContentsClientAdapter, then its mWebViewClient. The static
 * initializer resolves the three fields once with the thread's context class loader.
 * getWebViewClient then reads the chain on each call and throws when initialization did not
 * complete.
 */
package app.webview;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import tasks.ExceptionWrapperRuntime;

import app.log2.Logger2;
import app.log2.LoggerProvider;

import java.lang.reflect.Field;

public final class WebViewClientAccessor {
    public static final Logger2 LOG = LoggerProvider.getLogger(WebViewClientAccessor.class);
    public static Field providerField;
    public static Field contentsClientAdapterField;
    public static Field webViewClientField;
    public static boolean initialized;

    static {
        initReflection(Thread.currentThread().getContextClassLoader());
    }

    public static WebViewClient getWebViewClient(WebView webView) {
        if (initialized) {
            try {
                Object provider = providerField.get(webView);
                Object contentsClientAdapter = contentsClientAdapterField.get(provider);
                Object client = webViewClientField.get(contentsClientAdapter);

                // A client whose class is simply named NullWebViewClient counts as no client, so
                // callers get null.
                if (client != null && client.getClass().getSimpleName().equals("NullWebViewClient")) {
                    return null;
                } else {
                    return (WebViewClient)client;
                }
            } catch (Exception ex) {
                throw new ExceptionWrapperRuntime(ex.getMessage());
            }
        } else {
            throw new ExceptionWrapperRuntime("Failed to initialize WebView internals reflection fields");
        }
    }

    public static void initReflection(ClassLoader classLoader) {
        try {
            providerField = WebView.class.getDeclaredField("mProvider");
            providerField.setAccessible(true);
            // Loading with initialize set to false finds the class without running its static
            // initializers.
            Class webViewChromiumClass = Class.forName("com.android.webview.chromium.WebViewChromium", false, classLoader);
            contentsClientAdapterField = webViewChromiumClass.getDeclaredField("mContentsClientAdapter");
            contentsClientAdapterField.setAccessible(true);
            Class contentsClientAdapterClass = Class.forName("com.android.webview.chromium.WebViewContentsClientAdapter", false, classLoader);
            webViewClientField = contentsClientAdapterClass.getDeclaredField("mWebViewClient");
            webViewClientField.setAccessible(true);
            // Set last, so a failure at any step leaves it false and every later getWebViewClient
            // call throws.
            initialized = true;
        } catch (Exception ex) {
            // The error is logged rather than rethrown, so loading this class still succeeds.
            LOG.logThrowable('e', "Failed to initialize webview reflection fields.", ex, new Object[0]);
        }

    }
}
