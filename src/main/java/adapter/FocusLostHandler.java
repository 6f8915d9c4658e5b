package adapter;

import android.view.View;

/**
 * Callback for a view losing focus. Returns true when the view was handled.
 */
public interface FocusLostHandler {

	boolean onFocusLost(View view);
}
