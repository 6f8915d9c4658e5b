package app.db;

import android.content.Context;

import app.marker2.Marker;
import app.verify.TriEvalResult;
import app.verify.Verifier;

/**
 * The configuration difference engine that the loading screen starts (the route table and the
 * script runner's verifier). A search looks for a difference that blocks the start; this copy holds
 * no difference source, so a search completes without a status.
 */
public final class SuggestionEngine implements Marker, Verifier {
    public final Context context;
    private int running;

    public SuggestionEngine(Context context) {
        this.context = context;
    }

    public TriEvalResult search(Object query, ClearIfSet filter) {
        synchronized (this) {
            running++;
        }
        try {
            return new TriEvalResult(true, false, TriEvalResult.Status.NONE, 0);
        } finally {
            synchronized (this) {
                running--;
            }
        }
    }

    /** Whether no search is running. */
    public synchronized boolean isIdle() {
        return running == 0;
    }
}
