package properties.loader

import java.util.Properties

/** Reads properties from their text. */
interface PropertyReader {
    fun readProperties(text: String): Properties?
}
