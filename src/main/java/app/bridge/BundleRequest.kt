/*
 * Holds a named request with headers and optional extras; the public constructor only reorders its
 * arguments.
 */
package app.bridge

import android.os.Bundle

data class BundleRequest private constructor(
    val name: String,
    val headers: Map<String, String>,
    val extras: Bundle?
) {
    // Public constructor takes the extras first
    constructor(extras: Bundle?, name: String, headers: Map<String, String>) : this(name, headers, extras)
}
