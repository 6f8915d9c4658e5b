package app.layout;

import android.view.View;

import com.facebook.yoga.YogaMeasureFunction;
import com.facebook.yoga.YogaMeasureMode;
import com.facebook.yoga.YogaMeasureOutput;
import com.facebook.yoga.YogaNode;

/** Measures the view a yoga node holds as its data, within the space yoga offers. */
public final class YogaViewMeasureFunction implements YogaMeasureFunction {
    public static final YogaViewMeasureFunction instance = new YogaViewMeasureFunction();

    @Override
    public long measure(YogaNode node, float width, YogaMeasureMode widthMode, float height, YogaMeasureMode heightMode) {
        Object data = node.getData();
        if (!(data instanceof View)) {
            return YogaMeasureOutput.make(0, 0);
        }
        View view = (View) data;
        view.measure(View.MeasureSpec.makeMeasureSpec((int) width, specMode(widthMode)),
                View.MeasureSpec.makeMeasureSpec((int) height, specMode(heightMode)));
        return YogaMeasureOutput.make(view.getMeasuredWidth(), view.getMeasuredHeight());
    }

    private static int specMode(YogaMeasureMode mode) {
        if (mode == YogaMeasureMode.EXACTLY) {
            return View.MeasureSpec.EXACTLY;
        }
        if (mode == YogaMeasureMode.AT_MOST) {
            return View.MeasureSpec.AT_MOST;
        }
        return View.MeasureSpec.UNSPECIFIED;
    }
}
