/*
 * Runnable that loads its stored URL into the owner's web view when run.
 */
package app.config.ui2;

public final class UrlLoader implements Runnable {
    public final Requests owner;
    public final String url;

    public UrlLoader(Requests owner, String url) {
        this.owner = owner;
        this.url = url;
    }

    @Override
    public final void run() {
        owner.webView.loadUrl(url);
    }
}
