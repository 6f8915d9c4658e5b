/*
 * Keeps a sensor configuration as a raw JSON string in a PropertyStore and turns it into a
 * ContextHolder through a Resolver. Saving stores the new string first, then resolves it, and
 * falls back to loading the stored copy if any step fails. Failures are reported at ERROR level
 * and never thrown to the caller.
 */
package app.cache4

import unnamed.StringDecoder
import app.config2.ConfigException
import app.context2.ContextHolder
import app.listeners.PropertyStore
import logging.LogLevel
import rulefilter.LogDispatcher
import app.resolver.Resolver
import unnamed.CharDecoder

class CacheRepository(
    val storageCacheManager: Resolver,
    val cacheManager: PropertyStore
) {
    val keySensor = CharDecoder.decode(1, "")

    fun loadSensors(): ContextHolder? {
        return try {
            val sensorJsonString = cacheManager.resolve(keySensor)
            // A missing entry gives null without calling the resolver.
            if (sensorJsonString == null) null
            else storageCacheManager.resolve(sensorJsonString)
        } catch (e: Exception) {
            LogDispatcher.reportError(
                    error = ConfigException(
                            e.message
                    ),
                    level = LogLevel.ERROR
            )
            null
        }
    }

    fun saveSensorsJson(sensorsJsonString: String?): ContextHolder? {
        return try {
            if (sensorsJsonString == null) {
                // Null input goes through the same catch as any other failure, so it is reported
                // and ends in the fallback load.
                throw ConfigException(StringDecoder.decode(47, 2, ""))
            } else {
                cacheManager.store(keySensor, sensorsJsonString)
                storageCacheManager.resolve(sensorsJsonString)
            }
        } catch (e: Exception) {
            LogDispatcher.reportError(
                    error = ConfigException(
                            e.message
                    ),
                    level = LogLevel.ERROR
            )
            // If storing succeeded but resolving failed, this reload resolves the newly stored
            // string again.
            loadSensors()
        }
    }
}
