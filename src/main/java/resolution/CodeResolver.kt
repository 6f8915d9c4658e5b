package resolution

import routing.RouteContext

/** Resolves the result code of a route. */
interface CodeResolver {
    fun resolve(context: RouteContext, items: ArrayList<*>, extras: ArrayList<*>): Int
}
