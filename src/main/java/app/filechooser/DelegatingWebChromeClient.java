/*
 * Forwards the WebChromeClient callbacks it overrides to a wrapped client, so a subclass can
 * change a few of them and keep the rest. Each forwarding method passes its arguments through and
 * returns the delegate's result unchanged. Return values, side effects and exceptions therefore
 * all come from the delegate. Nineteen of the twenty-two overrides are final. Only the geolocation
 * prompt, the permission request and the file chooser callbacks stay open for subclasses to
 * replace.
 */
package app.filechooser;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Message;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.GeolocationPermissions;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

public class DelegatingWebChromeClient extends WebChromeClient {

    /**
     * Set once by the constructor and read by every forwarding method. It is public, so outside
     * code can also reach the wrapped client directly.
     */
    public final WebChromeClient delegate;

    public DelegatingWebChromeClient(final WebChromeClient delegate) {
        this.delegate = delegate;
    }

    @Override public final Bitmap getDefaultVideoPoster() {
        return delegate.getDefaultVideoPoster();
    }

    @Override public final View getVideoLoadingProgressView() {
        return delegate.getVideoLoadingProgressView();
    }

    /**
     * The visited-history result comes back through the callback, not a return value, so the
     * delegate decides when and whether it is invoked.
     */
    @Override public final void getVisitedHistory(ValueCallback<String[]> callback) {
        delegate.getVisitedHistory(callback);
    }

    @Override public final void onCloseWindow(WebView window) {
        delegate.onCloseWindow(window);
    }

    @Override public final boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        return delegate.onConsoleMessage(consoleMessage);
    }

    /**
     * The delegate's boolean tells WebView whether a new window is being created. Whoever returns
     * true is responsible for completing resultMsg.
     */
    @Override public final boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
        return delegate.onCreateWindow(view, isDialog, isUserGesture, resultMsg);
    }

    @Override public final void onGeolocationPermissionsHidePrompt() {
        delegate.onGeolocationPermissionsHidePrompt();
    }

    /**
     * Not final, so a subclass can take over geolocation prompts. Here it only forwards origin and
     * callback.
     */
    @Override public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
        delegate.onGeolocationPermissionsShowPrompt(origin, callback);
    }

    @Override public final void onHideCustomView() {
        delegate.onHideCustomView();
    }

    /**
     * For this and the other JS dialog methods, a true result means the delegate has taken
     * ownership of the JsResult and must confirm or cancel it.
     */
    @Override public final boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        return delegate.onJsAlert(view, url, message, result);
    }

    @Override public final boolean onJsBeforeUnload(WebView view, String url, String message, JsResult result) {
        return delegate.onJsBeforeUnload(view, url, message, result);
    }

    @Override public final boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
        return delegate.onJsConfirm(view, url, message, result);
    }

    @Override public final boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
        return delegate.onJsPrompt(view, url, message, defaultValue, result);
    }

    /**
     * Not final: FileChooserHandler overrides it to decide on page permission requests itself,
     * without calling the delegate.
     */
    @Override public void onPermissionRequest(PermissionRequest request) {
        delegate.onPermissionRequest(request);
    }

    @Override public final void onPermissionRequestCanceled(PermissionRequest request) {
        delegate.onPermissionRequestCanceled(request);
    }

    @Override public final void onProgressChanged(WebView view, int newProgress) {
        delegate.onProgressChanged(view, newProgress);
    }

    @Override public final void onReceivedIcon(WebView view, Bitmap icon) {
        delegate.onReceivedIcon(view, icon);
    }

    @Override public final void onReceivedTitle(WebView view, String title) {
        delegate.onReceivedTitle(view, title);
    }

    @Override public final void onReceivedTouchIconUrl(WebView view, String url, boolean precomposed) {
        delegate.onReceivedTouchIconUrl(view, url, precomposed);
    }

    @Override public final void onRequestFocus(WebView view) {
        delegate.onRequestFocus(view);
    }

    /**
     * The delegate receives the CustomViewCallback and is the one that must call it when the
     * custom view should be hidden.
     */
    @Override public final void onShowCustomView(View view, CustomViewCallback callback) {
        delegate.onShowCustomView(view, callback);
    }

    /**
     * Not final. The returned boolean tells WebView whether filePathCallback will be answered, so
     * an override must keep that promise.
     */
    @Override public boolean onShowFileChooser(WebView view, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
        return delegate.onShowFileChooser(view, filePathCallback, fileChooserParams);
    }
}
