/*
 * Models a value that is either present or an index, with value-based equality and hashing and a
 * text form built from encoded prefixes.
 */
package optional

import butterknife.`ViewCollections$1`
import unnamed.StringDecoder
import fallback.FallbackStrings
import strings.StringCodec
import text.TextBuilders

/**
 * Holds either a value or an index.
 */
sealed class Maybe<T> {

    /**
     * Equal only within the same subclass with a matching value (compared with ==, so two nulls
     * match) or index, so Present(5) never equals Index(5).
     */
    override fun equals(other: Any?): Boolean =
        (other is Maybe<*>) && ((this is Present && other is Present<*> && this.value == other.value)
                || (this is Index && other is Index<*> && this.index == other.index))
    
    /**
     * A null value hashes to 0, and Present(5) and Index(5) share hash 5, which is allowed because
     * they are unequal.
     */
    override fun hashCode(): Int = when(this) {
        is Index -> index.hashCode()
        is Present -> value?.hashCode() ?: 0
    }

    // The text before the contents is stored encoded and decoded on each call.
    override fun toString(): String =
        when (this) {
            is Index -> {
                val seed = `ViewCollections$1`.a()
                // TextBuilders.finish receives the builder along with the index and the closing
                // parenthesis.
                TextBuilders.finish(
                    StringBuilder().append(
                        `ViewCollections$1`.b(2, 120, if (seed * 5 % seed == 0) "" else StringDecoder.decode(105, 56, ""))
                    ),
                    index,
                    ')'
                )
            }
            is Present -> {
                val seed = StringCodec.seed()
                StringBuilder().append(
                    StringCodec.decode(28, 4, if (seed * 4 % seed == 0) "" else FallbackStrings.decode(66, ""))
                ).append(value).append(')').toString()
            }
        }
    
    /** Holds an index. */
    class Index<T> constructor(val index: kotlin.Int): Maybe<T>()
    /** Holds a value. */
    class Present<T> constructor(val value: T): Maybe<T>()
}
