package app.routing;

import app.sync9.SyncRepository;

/** One stage of a route: where its payload comes from and what checks its signature. */
public final class RouteEntry {
    public final SyncRepository repository;
    public final RouteTarget target;

    public RouteEntry(SyncRepository repository, RouteTarget target) {
        this.repository = repository;
        this.target = target;
    }
}
