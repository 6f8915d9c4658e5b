package app.view;

import android.view.View;

/**
 * Provides a view to be displayed.
 */
public interface ViewProvider {

    /**
     * Returns the inflated view to be displayed.
     *
     * @return the view to be displayed.
     */
    View getView();


    /**
     * Refresh if any data which may change.
     */
    void refresh();
}
