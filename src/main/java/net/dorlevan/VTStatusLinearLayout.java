/*
 * Layout that draws an image over its normal content whenever the shared display state holds a
 * bitmap.
 */
package net.dorlevan;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import app.display.DisplayState;
import app.display.ScreenUtils;

public class VTStatusLinearLayout extends LinearLayout
{
    public VTStatusLinearLayout(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    @Override
    public final void onDraw(Canvas canvas)
    {
        // A LinearLayout skips onDraw unless it has a background or setWillNotDraw(false) was
        // called, so the overlay appears only in those cases.
        super.onDraw(canvas);
        if(DisplayState.getInstance().bitmap != null)
            ScreenUtils.drawImage(canvas);
    }
}
