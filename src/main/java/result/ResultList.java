/*
 * A LazyValue, registered by its superclass under an id and Registry, that holds a list of
 * ResponseCallback objects.
 */
package result;

import app.lazy.LazyValue;

import java.util.ArrayList;
import java.util.List;

import app.permission2.Registry;

public final class ResultList extends LazyValue {
    public final List<ResponseCallback> results;

    public ResultList(String id, Registry cache, ArrayList<ResponseCallback> results) {
        super(id, cache);
        this.results = results;
    }

    /**
     * Returns the stored list itself, so changes made through it are seen by every holder of this
     * object.
     */
    public final List<ResponseCallback> getResults() {
        return this.results;
    }
}
