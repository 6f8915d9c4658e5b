/*
 * Layout that restarts the current activity when resized. This happens only if the layout already
 * had a size and the app configuration value matches a computed string. The restart calls onStop
 * and then onStart on the activity, then posts a new layout request. Removing all child views also
 * empties the shared focus manager's stack, roots and overlays.
 */
package net.dorlevan;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.biometric.r0_2;

import app.controls.AppContext;
import app.db.ConfigSource;
import accessibility3.FocusManager;
import app.config.sync.ServiceRegistry;

import unnamed.StringDecoder;

public class VTLinearLayout extends LinearLayout
{
    public VTLinearLayout(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh)
    {
        String value = ((ConfigSource)ServiceRegistry.getAppConfig()).get();
        int seed = StringDecoder.seed();
        // Both old dimensions must be nonzero, so the first sizing (old size 0 by 0) never
        // triggers a restart. For example, a change from 1080x1920 to 1920x1080 does.
        if(value.equalsIgnoreCase(StringDecoder.decode(1, seed * 4 % seed == 0 ? "" : r0_2.A(46, 75, "")))
                && oldw != 0 && oldh != 0)
        {
            ((VTCommonActivity)AppContext.getInstance().getActivity()).onStop();
            ((VTCommonActivity)AppContext.getInstance().getActivity()).onStart();
            (new Handler()).post(new Runnable() {

                @Override
                public final void run()
                {
                    VTLinearLayout.this.requestLayout();
                }
            });
        }
    }

    @Override
    public final void removeAllViews()
    {
        // Children are removed first, and only then is the focus bookkeeping cleared, so no stale
        // entries point at detached views.
        super.removeAllViews();
        FocusManager focusManager = FocusManager.holder.get();
        focusManager.getStack().clear();
        focusManager.getRoots().clear();
        focusManager.getOverlays().clear();
    }
}
