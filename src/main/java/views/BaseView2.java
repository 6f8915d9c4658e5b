package views;

import android.content.Context;
import android.view.View;

/** The view whose status bar DisplayState lights (the first commit names it only as a type). */
public class BaseView2 extends View {
    public BaseView2(Context context) {
        super(context);
    }
}
