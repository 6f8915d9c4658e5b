package app.barcode

/** The symbol format a code image is drawn in. */
enum class CodeFormat {
    PRIMARY
}
