/*
 * Wraps a ConfigEntry and exposes its name as id and its enabled flag as isDefault. Instances come
 * only from the Transformer mapper or from buildDefaultLanguage, because the constructor is
 * private.
 */
package net.dorlevan.vtuserapplication.configuration.elements

import app.config.DelegatedSettings
import app.model3.ConfigEntry
import com.google.common.base.Function as Mapper

class ConfigurationLanguage private constructor(private val model: ConfigEntry) {

    val id get() = model.name
    val isDefault get() = model.enabled

    companion object {
        @JvmField
        var Transformer: Mapper<ConfigEntry, ConfigurationLanguage> = Mapper {
            ConfigurationLanguage(it)
        }

        @JvmStatic
        fun buildDefaultLanguage(): ConfigurationLanguage {
            // The default language is built with enabled set to true, and that value is passed on
            // into the ConfigEntry. Putting an empty map into the cache leaves it unchanged.
            val model = DelegatedSettings().apply {
                key = ""
                value = ""
                enabled = true
                cache.putAll(hashMapOf())
            }
            val entry = ConfigEntry(
              model.key,
              model.value,
              model.enabled,
              model.cache
            )
            return ConfigurationLanguage(entry)
        }
    }
}
