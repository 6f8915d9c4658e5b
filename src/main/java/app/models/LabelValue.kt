package app.models

/** A result label with the value that goes with it. */
data class LabelValue(val label: String, val value: String)
