package remoteconfig;

/** Where the feedback SDK forwards its API events, and whether it does. */
public final class ForwardTarget {
    public boolean enabled;
    public Object identifier;
}
