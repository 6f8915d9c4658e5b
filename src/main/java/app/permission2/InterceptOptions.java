package app.permission2;

import java.io.Serializable;

/** How an intercept was shown, and why it was deferred. */
public final class InterceptOptions implements Serializable {
    public boolean stickyMode;
    public boolean actionButtonsEnabled;
    public boolean hasDeferredReason;
    public String deferredReason;
}
