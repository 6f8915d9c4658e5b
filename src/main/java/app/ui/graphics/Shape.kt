package app.ui.graphics

/** The outline a graphics layer is clipped and shadowed to. */
interface Shape
