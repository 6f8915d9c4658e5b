package script;

import app.configuration.session.ConfigurationSession;

/** Runs a configuration script in the environment of a session. */
public interface ScriptEngine {
    void runScript(String script, ConfigurationSession environment);
}
