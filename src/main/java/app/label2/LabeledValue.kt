/*
 * Holds one Label and renders it as a decoded prefix, then the label's own string form, then ')'.
 */
package app.label2

import app.core.ConfigurationProcessor

/**
 * Wrapper for a [Label].
 *
 * @property label The wrapped [Label].
 */
data class LabeledValue(val label: Label) {
    override fun toString(): String {
        val seed = ConfigurationProcessor.seed()
        // The prefix comes from ConfigurationProcessor.decode. The seed test only picks which
        // string goes in as its last argument.
        return StringBuilder()
            .append(
                ConfigurationProcessor.decode(
                    93, 4,
                    if (seed * 3 % seed != 0) ConfigurationProcessor.decode(23, 100, "") else ""
                )
            )
            .append(label)
            .append(')')
            .toString()
    }
}
