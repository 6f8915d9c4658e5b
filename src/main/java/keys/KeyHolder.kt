/*
 * Gives the holder a text form made of a prefix string from the helper, then the key's own text,
 * then a closing parenthesis.
 */
package keys

import butterknife.`ViewCollections$1`

/**
 * KeyHolder.kt
 *
 * A key holder.
 */
data class KeyHolder(val key: VersionKey) {
    override fun toString(): String {
        val seed = `ViewCollections$1`.a()
        return StringBuilder()
            .append(`ViewCollections$1`.b(3, 36, if (seed * 2 % seed == 0) "" else ac.a_2.w(49, 26, "")))
            .append(key)
            .append(')')
            .toString()
    }
}
