package app.permission2;

import remoteconfig.ForwardTarget;

public final class ForwarderConfig {
    public ForwardTarget target;
}
