package app.permission2;

/** Where a media request came from, and who hears how it ended. */
public final class RequestOptions {
    public Object source;
    public ResultListener listener;
}
