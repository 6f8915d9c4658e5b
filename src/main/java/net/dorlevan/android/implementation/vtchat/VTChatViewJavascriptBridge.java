package net.dorlevan.android.implementation.vtchat;

import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import androidx.appcompat.widget.o_2;
import androidx.biometric.r0_2;

import butterknife.ViewCollections$1;

import com.google.gson.Gson;

import core.MessageFormatter;
import core.TextCodec;

import java.security.InvalidParameterException;
import java.util.HashMap;
import java.util.Map;

import unnamed.StringDecoder;

/**
 * Bidirectional bridge between vtchat's webpage and the app
 */
public class VTChatViewJavascriptBridge {

    public final WebView webView;
    /**
     * Callbacks waiting for _callAndroidResponse, keyed by the id built in callHandler.
     */
    public final HashMap<String, ResultListener> responseCallbacks;
    public final HashMap<String, MapHandler> handlers;
    public int requestCount = 0;

    /**
     * Provided for vtchat's webpage to get app content and actions
     */
    @JavascriptInterface
    public String _callAndroidHandler(String handlerName, String data) {
        if (!handlers.containsKey(handlerName)) {
            StringBuilder builder = new StringBuilder();
            int seed = TextCodec.seed();
            throw new InvalidParameterException(MessageFormatter.format(31, 2,
                    seed * 2 % seed != 0 ? StringDecoder.decode(124, "\ud83c\udec6") : "Iqh<0r~y*re%;}a4pgo#(go;r'",
                    builder, handlerName));
        }
        Gson gson = new Gson();
        // data must be a JSON object with string values. A null data string makes fromJson return
        // null, and the handler then receives null.
        Map<String, String> params = gson.fromJson(data, new MapTypeToken().getType());
        return gson.toJson(handlers.get(handlerName).handle(params));
    }

    /**
     * Returns vtchat's webpage response during a callhandler action
     */
    @JavascriptInterface
    public void _callAndroidResponse(String id, String response) {
        // Each id is answered once. Its listener is removed before it runs, so a repeated id
        // throws.
        ResultListener listener;
        synchronized (responseCallbacks) {
            if (!responseCallbacks.containsKey(id)) {
                int seed = o_2.A();
                throw new InvalidParameterException(o_2.B(5, 19,
                        seed * 2 % seed != 0 ? r0_2.A(65, 108, "kzj)g+ev/u1u7j<~=.!u>zr|va#m!b/?,:*h")
                        : "Jx\u007f}#+1(ik2$(4~e3+<87}a\"k") + id);
            }
            listener = responseCallbacks.remove(id);
        }
        listener.onResponse(response);
    }

    public final void callHandler(String name, HashMap params, ResultListener callback) {
        // The count goes up before the id is built, so ids start at 1.
        UrlLoader loader;
        synchronized (responseCallbacks) {
            requestCount += 1;
            int seed = r0_2.z();
            responseCallbacks.put(r0_2.A(115, 1,
                    seed * 3 % seed != 0 ? ViewCollections$1.b(115, 109, "ft\u007f+=67cob 1") : "}g&84 2q") + requestCount,
                    callback);
            loader = new UrlLoader(this, params, name);
        }
        // WebView methods must be called on its UI thread, so loadUrl is posted instead of called
        // directly.
        webView.post(loader);
    }

    public VTChatViewJavascriptBridge(WebView webView) {
        this.webView = webView;
        responseCallbacks = new HashMap<>();
        handlers = new HashMap<>();
    }

    public interface MapHandler {
        Object handle(Map<String, String> input);
    }

    public interface ResultListener {
        void onResponse(String input);
    }
}
