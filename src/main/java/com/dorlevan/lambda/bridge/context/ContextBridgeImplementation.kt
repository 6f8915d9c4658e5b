package com.dorlevan.lambda.bridge.context

/** The running script's context: its registers and arrays, the new and modified ones, and the selected rows. */
class ContextBridgeImplementation(
    val id: String = "",
    val module: String = "",
    val instanceId: String = "",
    val type: String = "",
    val registers: Map<String, String> = mapOf(),
    val newRegisters: Map<String, String> = mapOf(),
    val arrays: Map<String, List<List<String>>> = mapOf(),
    val newArrays: Map<String, List<List<String>>> = mapOf(),
    val selectedRowIndex: Map<String, Int> = mapOf(),
    val modifiedRegisters: List<String> = listOf(),
    val modifiedArrays: List<String> = listOf(),
)
