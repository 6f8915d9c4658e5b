package app.routing;

import java.util.List;

/** Verifies an update message against the route's stages: it passes when a stage's check accepts the key as the signature of the body and salt. */
public final class HostRouter implements routing.Resolver {
    public final List<RouteEntry> stages;

    public HostRouter(List<RouteEntry> stages) {
        this.stages = stages;
    }

    @Override
    public boolean verify(String body, String key, String salt) {
        for (RouteEntry stage : stages) {
            if (stage.target.verify(key, body + salt)) {
                return true;
            }
        }
        return false;
    }
}
