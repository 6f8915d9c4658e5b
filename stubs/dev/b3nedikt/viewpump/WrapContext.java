package dev.b3nedikt.viewpump;

import android.content.Context;

/**
 * Stand-in for ViewPump's WrapContext (dev.b3nedikt.viewpump, B3nedikt's ViewPump library, not
 * served): a step that wraps an activity's base context.
 */
public interface WrapContext {

    Context perform(Context context);
}
