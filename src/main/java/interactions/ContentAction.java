package interactions;

import java.util.ArrayList;

import org.json.JSONException;

import app.configuration.session.ConfigurationSession;
import sessions.SessionRegistry;

/** A plug-in action of the config engine over a range of ids: it loads its content in a session. */
public interface ContentAction {
    int getStartId();

    int getEndId();

    void loadAction(ConfigurationSession session, ArrayList args, ArrayList records) throws JSONException;

    void setResultCallback(SessionRegistry.ResultHandler handler);
}
