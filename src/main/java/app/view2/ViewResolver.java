package app.view2;

import android.view.View;

/** A server-driven component's configured properties, read by name. */
public interface ViewResolver {

    /** The property's value, or null when the configuration doesn't set it. */
    String resolve(String key);

    /** Whether the property is set and on. */
    boolean isValid(String key);

    /** The component's view. */
    View getView();
}
