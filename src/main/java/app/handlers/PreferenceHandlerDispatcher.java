package app.handlers;

import app.settings2.BooleanPreferenceHandler;
import app.settings2.IntPreferenceHandler;

/** Answers a setting's query on its two handlers: the yes/no result first, the numeric one second. */
public interface PreferenceHandlerDispatcher {
    void handle(BooleanPreferenceHandler first, IntPreferenceHandler second);
}
