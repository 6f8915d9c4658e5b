package routing

/** The context a route is resolved in. */
interface RouteContext
