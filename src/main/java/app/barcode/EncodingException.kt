package app.barcode

/** The content does not fit the symbol. */
class EncodingException(message: String?) : Exception(message)
