/*
 * Resolves a list through the typeface file store and routes the result. An object value goes as
 * an Attribute, with both callbacks, to the result handler, while an int value goes straight to
 * the one-argument callback.
 */
package dispatch3

import app.task4.AsyncRunner
import app.model9.Attribute
import dispatch.Dispatcher
import handling.ResultHandler
import app.result2.ValueHolder
import ui.font.TypefaceFileStore
import java.util.ArrayList
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1

class RequestDispatcher(val repository: TypefaceFileStore, handler: AsyncRunner) :
    Dispatcher<Function0<Unit>> {

    val handler: ResultHandler = handler

    override fun dispatch(list: ArrayList<*>, function: Function0<Unit>, function1: Function1<Any?, Unit>) {
        val holder = repository.resolve(list)
        when (holder) {
            is ValueHolder.ObjectValue -> {
                // The cast throws if the resolved object is not an Attribute.
                val attribute = holder.value as Attribute
                handler.handle(attribute, function, function1)
            }
            is ValueHolder.IntValue -> function1.invoke(holder.value)
        }
    }
}
