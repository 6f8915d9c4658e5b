package buffer

/** okio's Buffer (served), under the name the copied code uses. */
typealias Buffer = okio.Buffer
