package app.db;

import app.marker2.Marker;
import net.dorlevan.VTCommonActivity;

/**
 * The device pre-check engine that the first host screen starts once (ServiceRegistry.routeTable and the app
 * context's engine); it keeps the screen it was started from.
 */
public final class SuggestionEngine implements Marker {

    public final VTCommonActivity activity;

    public SuggestionEngine(VTCommonActivity activity) {
        this.activity = activity;
    }
}
