package ui.font

/** A font family by its name. */
class NamedFontFamily(val name: String)
