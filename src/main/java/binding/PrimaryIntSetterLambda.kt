/*
 * Stores its numeric argument, converted to Int, into the registrar's value.
 */
package binding

import kotlin.jvm.internal.Lambda

class PrimaryIntSetterLambda(val target: ListenerRegistrar) : Lambda<Unit>(1), Function1<Any?, Unit> {

    override fun invoke(value: Any?) {
        target.value = (value as Number).toInt()
    }
}
