package graphics

/** The outline of a composable's background (Compose graphics copy). */
interface Shape
