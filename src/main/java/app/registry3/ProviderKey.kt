/*
 * Identifies a feature module by its class, so keys can be compared, hashed and printed.
 */
package app.registry3

import app.module.FeatureModule
import app.template.StringTable
import app.text.Strings2

public class ProviderKey(public val providerClass: Class<out FeatureModule>) {

    /**
     * Equality rests only on providerClass, and hashCode uses the same class, so two keys for one
     * class match in sets and maps.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ProviderKey) {
            return false
        }
        if (this.providerClass != other.providerClass) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return this.providerClass.hashCode()
    }

    /**
     * Prints a decoded prefix, then the class, then a closing parenthesis.
     */
    override fun toString(): String {
        val builder = StringBuilder()
        val seed = StringTable.getSeedValue()
        builder.append(StringTable.lookup(3, if (seed * 2 % seed == 0) "" else Strings2.decodeChars(81, 38, "")))
            .append(this.providerClass)
            .append(')')
        return builder.toString()
    }
}
