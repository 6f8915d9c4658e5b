/*
 * Holds one shared DebugConfigurationManagerImpl, created lazily by the Factory companion from a
 * ConfigurationReader.
 */
package app.debug

import com.dorlevan.debug_interfaces.configuration.VTDebugConfigurationManager
import app.configuration.ConfigurationReader

class DebugConfigurationManagerImpl(
    configuration: ConfigurationReader
) : VTDebugConfigurationManager {

    companion object Factory {

        var instance: DebugConfigurationManagerImpl? = null

        /**
         * Only the first call's reader is used; later calls return the existing instance whatever
         * reader they pass.
         */
        fun getInstance(configurationReader: ConfigurationReader): DebugConfigurationManagerImpl {
            if (instance == null) {
                instance = DebugConfigurationManagerImpl(
                    configurationReader
                )
            }
            return instance!!
        }
    }
}
