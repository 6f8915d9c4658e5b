package app.token;

/** A script command of the config engine: runs the operation it was built with. */
public interface Command {
    void execute();
}
