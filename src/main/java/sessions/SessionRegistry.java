package sessions;

import interactions.ActionResultCallback;
import interactions.SessionInfoSource;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/** The plug-ins' registered actions and session info sources, by key. */
public final class SessionRegistry {

    public static final ArrayList<Object> actions = new ArrayList<>();

    public static final HashMap<String, SessionInfoSource> infoProviders = new HashMap<>();

    private SessionRegistry() {
    }

    /** Told of an action's result lines or its failure code. */
    public interface ResultHandler extends ActionResultCallback {
        void onSuccess(List<String> result);

        void onFailure(int code);
    }
}
