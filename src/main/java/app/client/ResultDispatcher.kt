/*
 * Wraps an untyped target with an integer kind and lets callers reach kind-specific work through
 * one object. Each method casts the target to the type it needs, so the dispatcher must be built
 * with the constructor that matches the method used. The ViewGroup constructor stores the view's
 * overlay with kind 0, the a1_2 constructor uses kind 5, and the ConfigStore constructor uses kind
 * 1. The methods check input, read timing values from configuration, clone a wrapped component,
 * pick a logger and pass a task's outcome to a completion source.
 */
package app.client

import android.location.Location
import android.view.ViewGroup
import app.config6.ConfigStore
import app.measurement.AppConfigStore
import app.result5.Option
import app.tasks3.Callback
import app.tasks3.Task
import app.tasks3.TaskCompletionSource
import app.template.StringTable
import com.google.android.gms.internal.measurement.a1_2
import com.google.android.gms.internal.measurement.fd_2
import items.ItemIndex
import logging.LogLevel
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponent
import rulefilter.LogDispatcher
import strings.StringCipher
import unnamed.StringDecoder
import validation.ValidationState

/**
 * The target is cast without a check in every method, so calling a method whose cast does not
 * match the stored target throws ClassCastException.
 */
class ResultDispatcher(
    @JvmField val target: Any?,
    val kind: Int,
) : Callback<Any?, Any?> {

    constructor(
        viewGroup: ViewGroup,
    ) : this(viewGroup.overlay, 0)

    constructor(
        source: a1_2,
    ) : this(source, 5)

    constructor(
        configStore: ConfigStore,
    ) : this(target = configStore, kind = 1)

    /**
     * Checks the title before the subtitle, so a list with both empty reports TITLE_EMPTY. An
     * invalid state returns its integer code, and a valid list is handed whole to a1_2.i.
     */
    fun resolveInput(items: List<*>): Option<*> {
        // Only a java.util.ArrayList or a subclass passes this cast; other List implementations
        // throw here.
        val arrayList = items as ArrayList<*>
        val validationState: ValidationState = when {
            (arrayList[ItemIndex.TITLE.index] as CharSequence).length == 0 -> ValidationState.TITLE_EMPTY
            (arrayList[ItemIndex.SUBTITLE.index] as CharSequence).length == 0 -> ValidationState.SUBTITLE_EMPTY
            else -> ValidationState.VALID
        }
        val code = validationState.code
        return if (code != ValidationState.VALID.code) {
            Option.IntValue<Any?>(code)
        } else {
            Option.ObjectValue(value = a1_2.i(arrayList))
        }
    }

    /**
     * A stored value from 1 to 5999 is kept, and zero, negatives and anything from 6000 up fall
     * back to 6000. The chosen value is then multiplied by 1000, so 30 gives 30000 and 0 gives
     * 6000000.
     */
    fun getTimeoutMillis(): Long {
        val config = this.target as ConfigStore
        val seed = StringCipher.seed()
        val timeout = config.getLong(
            StringCipher.decode(85, 5, if (seed * 5 % seed != 0) StringTable.decode(59, "") else "")
        )
        val validTimeout = if (timeout in 1L..5999L) timeout else 6000L
        return validTimeout * 1000
    }

    /**
     * Unlike getTimeoutMillis, the stored value is returned as read, with no range check or
     * scaling.
     */
    fun getDelay(): Long {
        val config = this.target as ConfigStore
        val seed = StringCipher.seed()
        return config.getLong(
            StringCipher.decode(123, 3, if (seed * 3 % seed != 0) StringDecoder.decode(102, "") else "")
        )
    }

    /**
     * Only kind 6 can be cloned. It wraps a clone of the ConfigurationVisualComponent in a new
     * kind-6 dispatcher, and if the component refuses to clone, the error is logged and null is
     * returned instead of thrown.
     */
    @Throws(CloneNotSupportedException::class)
    fun clone(): Any? {
        return when (this.kind) {

            6 -> {
                var result: ResultDispatcher? = null
                try {
                    val clonedComponent = (this.target as ConfigurationVisualComponent).clone()
                    result = ResultDispatcher(clonedComponent, 6)
                } catch (e: CloneNotSupportedException) {
                    LogDispatcher.reportError(e, LogLevel.ERROR)
                }
                result
            }

            // The class is not Cloneable, so the default copy is refused.
            else -> throw CloneNotSupportedException(javaClass.name)
        }
    }

    fun logWith(
        config: fd_2,
        authType: String,
        arguments: List<*>,
        requiresAuth: Boolean,
        debug: Boolean,
    ) {
        // Picks the logger from fd_2's ordinal: 0 is debug, 1 is the error family, 3 is info, 4 is
        // the warn family, and 2 or any other ordinal is verbose. In the error and warn families,
        // requiresAuth wins over debug.
        val logger = when (config.ordinal) {
            0 -> (this.target as AppConfigStore).getLogger().debugLogger
            1 -> {
                val appLogger = (this.target as AppConfigStore).getLogger()
                when {
                    requiresAuth -> appLogger.redactedErrorLogger
                    !debug -> appLogger.errorLogger
                    else -> appLogger.sampledErrorLogger
                }
            }

            3 -> (this.target as AppConfigStore).getLogger().infoLogger
            4 -> {
                val appLogger = (this.target as AppConfigStore).getLogger()
                when {
                    requiresAuth -> appLogger.redactedWarnLogger
                    !debug -> appLogger.warnLogger
                    else -> appLogger.sampledWarnLogger
                }
            }

            else -> (this.target as AppConfigStore).getLogger().verboseLogger
        }
        // The position of authType changes with the count: it comes second for one or two
        // arguments and first for three. With zero or more than three arguments, only authType is
        // logged and the arguments are dropped.
        when (arguments.size) {
            1 -> logger.logWithArg(arguments[0], authType)
            2 -> logger.logWithTwoArgs(arguments[0], authType, arguments[1])
            3 -> logger.logWithThreeArgs(authType, arguments[0], arguments[1], arguments[2])
            else -> logger.logMessage(authType)
        }
    }

    /**
     * Copies the task's outcome onto the TaskCompletionSource target, casting a successful result
     * to Location. The try-set calls leave an already completed source unchanged instead of
     * throwing.
     */
    override fun then(task: Task<Any?>): Any? {
        val target = this.target as TaskCompletionSource<Any?>

        if (task.isSuccessful) {
            target.trySetResult(task.result as Location?)
        } else {
            target.trySetException(task.exception!!)
        }
        return null
    }
}
