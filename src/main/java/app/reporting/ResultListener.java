package app.reporting;

/** Takes the results of a host session. */
public interface ResultListener {
}
