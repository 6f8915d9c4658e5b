package app.permission2;

import org.json.JSONObject;

/** The user profile the SDK keeps, as the server sent it. */
public final class Callbacks {
    public final JSONObject profile;

    public Callbacks(JSONObject profile) {
        this.profile = profile;
    }
}
