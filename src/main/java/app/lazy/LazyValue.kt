/*
 * Holds one of three pairings, chosen by constructor and tagged in kind. Kind 0 wraps a
 * BorderAttributesHolder and lazily caches the ResolvedValue it creates. Kind 2 pairs a
 * PageRegistry with a selector for findMatch, and kind 3 pairs a key with a Registry. Accessors
 * cast value and cached for one kind, so calling one on another kind's instance can throw
 * ClassCastException.
 */
package app.lazy

import androidx.appcompat.widget.o_2
import app.config.ui2.ComponentPresenter
import entries.RegistryEntry
import app.config.ui.PageRegistry
import app.permission2.Registry
import resolution.ResolvedValue
import strings.EncodedStrings

open class LazyValue {
    // Selects which constructor built this instance and how value and cached are read.
    @JvmField
    val kind: Int

    @JvmField
    val value: Any?

    @JvmField
    var cached: Any? = null

    constructor(holder: BorderAttributesHolder?) {
        this.kind = 0
        if (holder == null) {
            throw IllegalArgumentException(
                EncodedStrings.decode(88, 1, EncodedStrings.seed().let { i -> if (i * 3 % i != 0) o_2.B(45, 18, "") else "" })
            )
        }
        this.value = holder
    }

    constructor(registry: PageRegistry, selector: RegistryEntry.ContentSelector) {
        this.kind = 2
        this.value = registry
        this.cached = selector
    }

    /**
     * Both arguments may be null; no check is made.
     */
    constructor(key: String?, source: Registry?) {
        this.kind = 3
        this.value = key
        this.cached = source
    }

    /**
     * If createValue returns null, nothing is cached, so the next call creates again.
     */
    fun resolve(): ResolvedValue? {
        if (this.cached == null) {
            this.cached = (this.value as BorderAttributesHolder).createValue()
        }
        return this.cached as ResolvedValue?
    }

    fun getKey(): String? {
        return this.value as String?
    }

    fun getSource(): Registry? {
        return this.cached as Registry?
    }

    fun findMatch(): ComponentPresenter? {
        val registry = this.value as PageRegistry
        // Copying into a list means matching iterates a snapshot of the registry's pages.
        val pages: Iterable<ComponentPresenter> = ArrayList(registry.pages.values)
        val matches = ArrayList<ComponentPresenter>()

        for (page in pages) {
            if (page is RegistryEntry && page.matches(this.cached as RegistryEntry.ContentSelector)) {
                matches.add(page)
            }
        }

        // Only the first match in the map's iteration order is returned, or null when none match.
        return matches.firstOrNull()
    }

    override fun toString(): String {
        when (this.kind) {
            // Kind 0 prints the resolved value, creating it if not yet cached; other kinds use the
            // default Object text.
            0 -> {
                var text = ""
                try {
                    text = resolve()!!.toString()
                } catch (e: DatabaseHelper) {
                    // Falls back to an empty string.
                }
                return text
            }
            else -> return super.toString()
        }
    }
}
