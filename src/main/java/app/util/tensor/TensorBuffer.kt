/*
 * Keeps a flat float array whose length is the product of the shape's dimensions. Assigning a new
 * shape reallocates the array and keeps the leading values that still fit.
 */
package app.util.tensor

import androidx.appcompat.widget.o_2
import cipher.StringCipher
import kotlin.math.min

class TensorBuffer(shape: IntArray) {
    var shape: IntArray = shape
        set(value) {
            val oldSize: Int = size
            field = value
            val newSize = product(field)
            val newData = FloatArray(newSize)
            data.copyInto(newData, 0, 0, min(oldSize, newSize))
            data = newData
            size = newSize
        }
    /**
     * This must be declared before data, because data's size depends on it.
     */
    var size: Int = product(shape)
        private set
    var data: FloatArray = FloatArray(size)
        private set

    companion object {
        /**
         * An empty shape throws. A zero dimension gives 0, and a negative product makes the
         * FloatArray allocation throw.
         */
        fun product(shape: IntArray): Int {
            if (shape.isEmpty()) {
                val seed = o_2.A()
                throw UnsupportedOperationException(
                    o_2.B(3, 81, if (seed * 5 % seed != 0) StringCipher.decode(126, "") else "")
                )
            }
            return shape.reduce { acc: Int, i: Int -> acc * i }
        }
    }
}
