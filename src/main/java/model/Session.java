package model;

/** The session an app.cache3.DataSink stores for. */
public class Session {
}
