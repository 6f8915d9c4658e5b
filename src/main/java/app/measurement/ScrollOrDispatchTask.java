/*
 * Runnable whose job is chosen by kind. Kind 0 retries the event manager's initialization. Any
 * other value finds the line in the activity's d layout that holds offset e and scrolls c to that
 * line's top.
 */
package app.measurement;

import android.text.Layout;

import com.google.android.gms.oss.licenses.OssLicensesActivity;

import licenses.LicenseScroller;

public final class ScrollOrDispatchTask implements Runnable {
    public final int kind;
    /**
     * Cast in run to EventManager when kind is 0 and to LicenseScroller otherwise; a mismatch
     * throws ClassCastException.
     */
    public final Object target;

    public ScrollOrDispatchTask(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        int i = this.kind;
        if (i == 0) {
            ((EventManager) this.target).retryInitialization();
        } else {
            LicenseScroller scroller = (LicenseScroller) this.target;
            Layout layout = scroller.activity.d.getLayout();
            OssLicensesActivity ossLicensesActivity = scroller.activity;
            int lineForOffset = layout.getLineForOffset(ossLicensesActivity.e);
            // Computed from the layout at run time, so the layout must already exist or getLayout
            // yields nothing to measure.
            int lineTop = ossLicensesActivity.d.getLayout().getLineTop(lineForOffset);
            ossLicensesActivity.c.scrollTo(0, lineTop);
        }
    }
}
