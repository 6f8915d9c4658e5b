package colorspace

/** The connector of a color space to itself (Compose graphics copy). */
class IdentityConnector(space: ColorSpace) : Connector(space, space, 1)
