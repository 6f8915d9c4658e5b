/*
 * Wraps exactly one Envelope; two holders are equal when their envelopes are equal.
 */
package app.detail

data class EnvelopeHolder(
  val envelope: Envelope,
)
