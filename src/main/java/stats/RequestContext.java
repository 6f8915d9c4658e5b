package stats;

/** The statistics of the requests sent for one dispatch: time spent and bytes sent. */
public final class RequestContext {
    public long connectionTime;
    public long usageDataOut;
}
