/*
 * Implements ScriptListener without overriding any method, keeping the interface's own behavior.
 */
package scripts;

public final class DefaultScriptListener implements ScriptListener {
}
