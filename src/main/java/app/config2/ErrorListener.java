package app.config2;

import data.json.BaseSource;

/**
 * Error listener.
 */
public interface ErrorListener extends BaseSource {

    /**
     * Reports an error.
     *
     * @param m message
     */
    void onError(String m);
}
