/*
 * Runs as a task that moves the web view held by the first FormHost into that host's webview
 * layout, while pointing the web view's owner and form at the second host. If the web view has
 * already loaded, the first host is hidden before the move and marked ready after it, and loading
 * is finished unless the host is suspended.
 */
package app.permission2;

import android.view.ViewGroup;
import android.widget.RelativeLayout;

import net.dorlevan.smart.R;

public final class FormViewAttacher extends Task2 {
    public final FormHost from;
    public final FormHost to;

    public FormViewAttacher(FormHost medalliaDigitalFormInternal, FormHost medalliaDigitalFormInternal2) {
        this.from = medalliaDigitalFormInternal;
        this.to = medalliaDigitalFormInternal2;
    }

    @Override
    public final void run() {
        FormHost medalliaDigitalFormInternal = this.from;
        FormHost medalliaDigitalFormInternal2 = this.to;
        medalliaDigitalFormInternal.webView.owner = medalliaDigitalFormInternal2;
        medalliaDigitalFormInternal.webView.form = medalliaDigitalFormInternal2;
        // Only an already loaded web view hides the host before it is moved; a view that has not
        // loaded leaves visibility unchanged.
        if (medalliaDigitalFormInternal.webView.ready) {
            FormHost.setVisible(medalliaDigitalFormInternal, false);
        }
        medalliaDigitalFormInternal.webView.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Android throws if a view that still has a parent is added to another group, so the view
        // is detached from any old parent first.
        if (medalliaDigitalFormInternal.webView.getParent() != null) {
            ((ViewGroup) medalliaDigitalFormInternal.webView.getParent()).removeView(medalliaDigitalFormInternal.webView);
        }
        ((RelativeLayout) medalliaDigitalFormInternal.findViewById(R.id.medallia_form_webview_layout)).addView(medalliaDigitalFormInternal.webView);
        if (medalliaDigitalFormInternal.webView.ready) {
            medalliaDigitalFormInternal.ready = true;
            if (!medalliaDigitalFormInternal.suspended) {
                medalliaDigitalFormInternal.finishLoading();
            }
        }
    }
}
