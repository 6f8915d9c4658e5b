package qrcode

import com.google.zxing.qrcode.encoder.ByteMatrix

/** A QR code's modules, on ZXing's ByteMatrix: width, height and the rows of cells. */
class ModuleGrid(val matrix: ByteMatrix) {
    val width: Int get() = matrix.width
    val height: Int get() = matrix.height
    val cells: Array<ByteArray> get() = matrix.array
}
