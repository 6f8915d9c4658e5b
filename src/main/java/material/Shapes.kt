package material

import graphics.Shape

/** The theme's shapes (Compose material copy): the small components' shape. */
class Shapes(val small: Shape)
