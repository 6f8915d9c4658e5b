/*
 * Stores image vector entries under a key made of a theme and configuration flags. Entries are
 * held through weak references, so they can be collected once nothing else holds them. Key
 * equality compares both fields, and its hash is built from the same two fields.
 */
package ui.colors

import android.content.res.Resources
import graphics.Callback
import java.lang.ref.WeakReference

class ImageVectorCache {

    // Maps each key to a weakly held image vector entry.
    val cache = HashMap<Key, WeakReference<ImageVectorEntry>>()

    class Key(
        val configFlags: Int,
        val theme: Resources.Theme
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Key) return false

            if (theme != other.theme) return false
            if (configFlags != other.configFlags) return false

            return true
        }

        // Mixes the theme hash with the flags. For example, a theme hash of 7 and flags of 2 give
        // 31 * 7 + 2 = 219.
        override fun hashCode(): Int {
            var result = theme.hashCode()
            result = 31 * result + configFlags
            return result
        }

        override fun toString(): String {
            return "Key(theme=$theme" + "" +
                "$configFlags)"
        }
    }

    data class ImageVectorEntry(
        val imageVector: Callback,
        val configFlags: Int
    )
}
