package work;

/** A piece of background work that a WorkPool thread runs. */
public interface Job {

    void run() throws Exception;
}
