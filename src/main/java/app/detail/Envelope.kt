/*
 * Bundles a DocumentInfo, a LabelSpec and a Frame into one immutable value.
 */
package app.detail

data class Envelope(val info: DocumentInfo, val label: LabelSpec, val frame: Frame)
