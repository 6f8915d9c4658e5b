package interactions;

import java.util.ArrayList;

import app.configuration.session.ConfigurationSession;

/** A plug-in settings action of the config engine over a range of ids; it answers whether to pause. */
public interface SettingsAction {
    int getStartId();

    int getEndId();

    int loadActionB(ConfigurationSession session, ArrayList args, ArrayList records);
}
