/*
 * Implements the cache bridge by calling the context serializer, with no value returned to
 * callers. Each set and get method first calls contextSerializer.traceRegisters(). The two get
 * methods then report a context map with one entry, ContextSerializer.CONTEXT_KEY mapped to null.
 * removeRegister and clearAll have empty try blocks. An IOException from the serializer is caught
 * and dropped, so every method returns normally.
 */
package com.dorlevan.lambda.bridge.cache

import cachestore.CacheAPI
import app.bridge4.ContextSerializer
import java.io.IOException

class CacheBridgeImplementation(private val contextSerializer: ContextSerializer,
                                private val cacheAPI: CacheAPI) : CacheBridge {

    override fun setRegister(saveKey: String, register: String, timeToLive: Int) {
        try {
            contextSerializer.traceRegisters()
        } catch (exc: IOException) {
        }
    }

    override fun setArray(saveKey: String, array: String, timeToLive: Int) {
        try {
            contextSerializer.traceRegisters()
        } catch (exc: IOException) {
        }
    }

    override fun getRegister(key: String, registerDest: String) {
        try {
            // traceRegisters runs first; if it throws IOException, reportContext is skipped and
            // the method still returns normally.
            contextSerializer.traceRegisters()
            // The context receives the lookup key with no value.
            contextSerializer.reportContext(mapOf(ContextSerializer.CONTEXT_KEY to null) as Map<String, Any>)
        } catch (exc: IOException) {
        }
    }

    override fun getArray(key: String, arrayDest: String) {
        try {
            contextSerializer.traceRegisters()
            // The context receives the lookup key with no value.
            contextSerializer.reportContext(mapOf(ContextSerializer.CONTEXT_KEY to null) as Map<String, Any>)
        } catch (exc: IOException) {
        }
    }

    override fun removeRegister(key: String) {
        try {
            // No cache operation is performed.
        } catch (exc: IOException) {
        }
    }

    override fun clearAll() {
        try {
            // No cache operation is performed.
        } catch (exc: IOException) {
        }
    }
}
