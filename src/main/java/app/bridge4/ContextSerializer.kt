/*
 * Builds Context snapshots from the bridge's state and either hands serialized contexts to the
 * inherited writeCall or writes them to the Duktape log. traceRegisters copies the bridge's ids,
 * registers, arrays, selected row and modified sets into a new Context. reportContext pulls a
 * Context out of a map, serializes it and sends it with a target, an operation and a message
 * holding a fresh id. logContext only logs the serialized form. The fixed strings are produced at
 * call time by decode helpers.
 */
package app.bridge4

import app.config2.DuktapeBridge
import app.core.CommonUtils
import app.core.ConfigurationProcessor
import app.template.StringTable
import ac.Strings2
import butterknife.`ViewCollections$1`
import com.dorlevan.lambda.Context
import com.dorlevan.lambda.bridge.context.ContextBridgeImplementation
import ml.SerializerHolder
import protocol.Command
import unnamed.StringDecoder

/**
 * duktape and bridge are also passed up to Command, so the superclass works against the same
 * instances.
 */
class ContextSerializer(
    @JvmField val duktape: DuktapeBridge,
    @JvmField val serializer: SerializerHolder,
    @JvmField val tracker: StringDecoder,
    @JvmField val bridge: ContextBridgeImplementation
) : Command(duktape, bridge) {
    
    /**
     * Both keys are computed once, when the companion is first initialized, and are then shared by
     * every instance.
     */
    companion object {
        @JvmField
        val CONTEXT_KEY: String = run {
            val seed = `ViewCollections$1`.a()
            `ViewCollections$1`.b(3, 59, if (seed * 5 % seed != 0) `ViewCollections$1`.b(25, 41, "") else "")
        }

        @JvmField
        val LOG_TAG: String = run {
            val seed = `ViewCollections$1`.a()
            `ViewCollections$1`.b(3, 96, if (seed * 2 % seed == 0) "" else `ViewCollections$1`.b(5, 88, ""))
        }
    }

    /**
     * A new Context is built on every call from whatever the bridge holds at that moment.
     */
    fun traceRegisters(): Context {
        val seed = StringTable.key()
        duktape.log(StringTable.decode(5, if (seed * 3 % seed != 0) Strings2.decode(37, 122, "") else ""))
        val contextBuilder = Context.ContextBuilder()
        return contextBuilder
            .withBridgeId(bridge.id)
            .withModule(bridge.module)
            .withInstance(bridge.instanceId)
            .withFunction(bridge.type)
            .withVariables(bridge.registers)
            .withNewVariables(bridge.newRegisters)
            .withArrays(bridge.arrays)
            .withNewArrays(bridge.newArrays)
            .withRow(bridge.selectedRowIndex)
            .withModifiedVariables(bridge.modifiedRegisters)
            .withModifiedArrays(bridge.modifiedArrays)
            .build()
    }

    fun reportContext(value: Map<String, Any>) {
        duktape.log(LOG_TAG)
        // Throws if CONTEXT_KEY is missing, because the null lookup fails the non-null cast, or if
        // it maps to a non-Context value.
        val context = value[CONTEXT_KEY] as Context

        val contextJson = serializer.serialize(context)
        val targetSeed = CommonUtils.key()
        val target = CommonUtils.decode(6, 94,
            if (targetSeed * 3 % targetSeed != 0) ConfigurationProcessor.decode(73, 48, "") else "")

        val operationSeed = CommonUtils.key()
        val operation = CommonUtils.decode(1, 100,
            if (operationSeed * 4 % operationSeed != 0) `ViewCollections$1`.b(84, 92, "") else "")

        val firstSeparatorSeed = CommonUtils.key()
        val firstSeparator = CommonUtils.decode(5, 120,
            if (firstSeparatorSeed * 2 % firstSeparatorSeed != 0) CommonUtils.decode(104, 106, "") else "")
        // Each report consumes one id from the tracker.
        val startId = tracker.nextId()
        val secondSeparatorSeed = CommonUtils.key()
        val secondSeparator = CommonUtils.decode(1, 37,
            if (secondSeparatorSeed * 3 % secondSeparatorSeed != 0) CommonUtils.decode(93, 32, "") else "")
        
        // Message layout is the JSON, firstSeparator, startId, secondSeparator, then the literal
        // suffix 819999.
        val message = "$contextJson$firstSeparator$startId${secondSeparator}819999"
        writeCall(target, operation, message)
    }

    fun logContext(context: Context) {
        val contextJson = serializer.serialize(context)
        val seed = ConfigurationProcessor.key()
        val prefix = ConfigurationProcessor.decode(81, 3,
            if (seed * 5 % seed != 0) StringDecoder.decode(110, "") else "")
        // A closing parenthesis is always appended after the JSON.
        duktape.log("$prefix$contextJson)")
    }
}
