package colorspace

/** Connects a source and a destination color space for conversions (Compose graphics copy). */
open class Connector(val source: ColorSpace, val destination: ColorSpace, val renderIntent: Int) {
    /** The connector between two RGB spaces. */
    class RgbConnector(source: Rgb, destination: Rgb, renderIntent: Int) : Connector(source, destination, renderIntent)
}
