package app.agent;

import android.view.View;

import views.ViewTypeException;

/**
 * Interface for objects that accept and reject View instances
 *
 */
public interface ViewFilter {
    /**
     * Checks if a View is being accepted by this filter
     *
     * @param view View to be checked
     * @return {@code true} if the View is accepted, {@code false} otherwise
     * @throws ViewTypeException If the View type is not supported/handled
     */
    boolean accepts(View view) throws ViewTypeException;
}
