package app.config.sync;

/** Registers the process functions that ScriptRunner's static block doesn't name one by one; this copy holds none. */
public final class ProcessFunctions {
    private ProcessFunctions() {
    }

    public static void register() {
    }
}
