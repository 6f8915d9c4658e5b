/*
 * Holds a context, id and name; the no-argument constructor leaves all three null, and since the
 * fields are Any? readers must cast them.
 */
package app.batch

import com.dorlevan.lambda.Context

class ContextHolder {
    constructor()

    constructor(context: Context, id: Int?, name: String?) {
        this.context = context
        this.id = id
        this.name = name
    }

    var name: Any? = null

    var context: Any? = null

    var id: Any? = null
}
