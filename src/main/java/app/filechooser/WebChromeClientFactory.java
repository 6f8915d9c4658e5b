/*
 * Chains chrome clients: the given client is wrapped in a GeolocationChromeClient, which is
 * wrapped in a FileChooserHandler, and that chain becomes the delegate.
 */
package app.filechooser;

import android.webkit.WebChromeClient;

import net.dorlevan.VTCommonActivity;

public final class WebChromeClientFactory extends DelegatingWebChromeClient {


    public WebChromeClientFactory(final IdGenerator idGenerator, final VTCommonActivity activity, final WebChromeClient webChromeClient) {
        super(new FileChooserHandler(idGenerator, activity, new GeolocationChromeClient(activity, webChromeClient)));
    }
}
