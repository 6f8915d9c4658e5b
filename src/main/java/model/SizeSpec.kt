package model

/** A size spec: its name, size and base (SizeSpecMessage's fields). */
class SizeSpec(val name: String, val size: String, val base: String)
