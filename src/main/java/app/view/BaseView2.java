package app.view;

import android.content.Context;
import android.view.ViewGroup;

/**
 * The base of the engine's panel views (a view group: KeyboardScrollController walks its parents as
 * such). Only what its users call is written: it is a plain ViewGroup here.
 */
public abstract class BaseView2 extends ViewGroup {

    public BaseView2(Context context) {
        super(context);
    }
}
