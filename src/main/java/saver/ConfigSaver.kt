/*
 * Converts a numeric source to Long, for example 3.9 to 3, and returns it only when the config
 * says it can be saved, otherwise null.
 */
package saver

import config.Config
import config.isSaveable
import state.SaverScope

internal class ConfigSaver(private val config: Config) : (SaverScope, Any?) -> Long? {

    override fun invoke(_ctx: SaverScope, src: Any?): Long? {
        val index = (src as Number).toLong()

        return if (config.isSaveable(index)) {
            index
        } else {
            null
        }
    }
}
