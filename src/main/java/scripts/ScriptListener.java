package scripts;

/** Listener of a script run (DefaultScriptListener is the default one). */
public interface ScriptListener {
}
