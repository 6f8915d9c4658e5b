/*
 * Listener for a sequence of events: start, messages, warnings, flag arrays, completion and
 * finish.
 */
package app.emulator;

public interface RootCheckCallback
{
    void onStart();
    void log(String message);
    void logWarning(String warning);
    void onFlagsUpdated(Boolean[] flags);
    void onChecksCompleted(Boolean[] flags);
    void onFinish();
}
