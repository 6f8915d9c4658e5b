/*
 * Holds one immutable snapshot of a module instance's registers and two-dimensional string arrays,
 * together with their new values, selected rows, modified names and alias, parameter and constant
 * maps. Context.ContextBuilder collects these values in mutable fields, and build() copies them
 * into a Context; any field that is never set keeps its empty default. Arrays passed through
 * setArrays or withArrays are padded to a rectangular shape as they come in.
 */
package com.dorlevan.lambda

/**
 * As a data class, equality, hashCode and copy cover all fifteen properties. The last four default
 * to empty maps, so callers may leave them out.
 */
data class Context(
    val id:String,
    val module:String,
    val instanceId:String,
    val type:String,
    val registers:Map<String,String>,
    val newRegisters:Map<String,String>,
    val arrays:Map<String,List<List<String>>>,
    val newArrays:Map<String,List<List<String>>>,
    val selectedRowIndex:Map<String,Int>,
    val modifiedRegisters: List<String>,
    val modifiedArrays: List<String>,
    val registersAlias:Map<String, String> = mapOf(),
    val arraysAlias: Map<String, String> = mapOf(),
    val parameters: Map<String, String> = mapOf(),
    val constants: Map<String, String> = mapOf(),
) {
    /**
     * Each setter replaces its field outright rather than merging. One builder can be built many
     * times, and each build sees the latest values.
     */
    class ContextBuilder {
        private var contextId: String = ""
        private var module: String = ""
        private var instanceId: String = ""
        private var type: String = ""
        private var registers: Map<String, String> = mapOf()
        private var newRegisters: Map<String, String> = mapOf()
        private var arrays: Map<String, List<List<String>>> = mapOf()
        private var newArrays: Map<String, List<List<String>>> = mapOf()
        private var selectedRowIndex: Map<String, Int> = mapOf()
        private var modifiedRegisters: List<String> = listOf()
        private var modifiedArrays: List<String> = listOf()
        private var registersAlias:Map<String, String> = mapOf()
        private var arraysAlias: Map<String, String> = mapOf()
        private var parameters: Map<String, String> = mapOf()
        private val constants: Map<String, String> = mapOf()

        /**
         * The set* methods return Unit and cannot be chained. The alias and parameter maps can
         * only be set this way, while new values and modified lists can only be set through the
         * with* form.
         */
        fun setContextId(contextId: String) {
            this.contextId = contextId
        }

        fun setInstanceId(instanceId: String) {
            this.instanceId = instanceId
        }
        fun setModule(module: String) {
            this.module = module
        }
        fun setType(type: String) {
            this.type = type
        }
        fun setRegisters(registers: Map<String, String>) {
            this.registers = registers
        }
        fun setArrays(arrays: Map<String, List<List<String>>>) {
            // Padding happens only here, so arrays in the built Context are rectangular only if
            // they came through this setter or withArrays; newArrays is stored exactly as given.
            this.arrays = padAllArrays(arrays)
        }

        fun setSelectedRowIndex(selectedRowIndex: Map<String, Int>) {
            this.selectedRowIndex = selectedRowIndex
        }
        fun setRegistersAlias(registersAlias: Map<String, String>) {
            this.registersAlias = registersAlias
        }
        fun setArraysAlias(arraysAlias: Map<String, String>) {
            this.arraysAlias = arraysAlias
        }
        fun setParameters(parameters: Map<String, String>) {
            this.parameters = parameters
        }
        // The chained form ContextSerializer calls: each sets its field and returns the builder.
        fun withBridgeId(v: String) = apply { contextId = v }
        fun withModule(v: String) = apply { module = v }
        fun withInstance(v: String) = apply { instanceId = v }
        fun withFunction(v: String) = apply { type = v }
        fun withVariables(v: Map<String, String>) = apply { registers = v }
        fun withNewVariables(v: Map<String, String>) = apply { newRegisters = v }
        /**
         * Delegates to setArrays so that the chained form pads as well.
         */
        fun withArrays(v: Map<String, List<List<String>>>) = apply { setArrays(v) }
        fun withNewArrays(v: Map<String, List<List<String>>>) = apply { newArrays = v }
        fun withRow(v: Map<String, Int>) = apply { selectedRowIndex = v }
        fun withModifiedVariables(v: List<String>) = apply { modifiedRegisters = v }
        fun withModifiedArrays(v: List<String>) = apply { modifiedArrays = v }
        /**
         * The current references are passed straight to the constructor, so the Context shares its
         * maps and lists with whatever the caller supplied.
         */
        fun build(): Context {
            return Context(
                this.contextId,
                this.module,
                this.instanceId,
                this.type,
                this.registers,
                this.newRegisters,
                this.arrays,
                this.newArrays,
                this.selectedRowIndex,
                this.modifiedRegisters,
                this.modifiedArrays,
                this.registersAlias,
                this.arraysAlias,
                this.parameters,
                this.constants
            )
        }
        companion object {
            // Pads every row with empty strings up to the size of the last row
            private fun padToEqualSize(list: List<List<String>>): List<List<String>> {
                // An empty array has no last row to measure, so it is returned unchanged; this
                // also keeps realSize non-null below.
                if (list.isEmpty()) return list
                // Example: rows [a] and [b, c] give realSize 2, so the first row becomes [a, ""]
                // and the second is kept as it is.
                val realSize = list.map { it.size }.lastOrNull()

                return list.map { row ->
                    if (row.size == realSize!!) row
                    else row + List(realSize - row.size) { "" }
                }
            }

            /**
             * Builds a new map with every key of the input, padding each value on its own; the
             * input map is not changed.
             */
            private fun padAllArrays(arrays: Map<String, List<List<String>>>): MutableMap<String, List<List<String>>> {
                val filledArrays = mutableMapOf<String, List<List<String>>>()
                arrays.entries.map{ array ->
                    filledArrays[array.key] = padToEqualSize(array.value)
                }
                return filledArrays
            }

        }
    }
    companion object {

    }
}
