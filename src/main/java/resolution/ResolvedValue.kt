package resolution

/** The image's bit matrix as LazyValue.resolve hands it to the barcode readers: matrix.BitMatrix. */
typealias ResolvedValue = matrix.BitMatrix
