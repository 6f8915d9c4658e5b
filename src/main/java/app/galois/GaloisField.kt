package app.galois

// A finite field GF(size) built from a primitive polynomial, with exp/log tables
class GaloisField(val primitive: Int, val size: Int, val generatorBase: Int) {

    val expTable = IntArray(size)
    val logTable = IntArray(size)

    init {
        var x = 1
        for (i in 0 until size) {
            expTable[i] = x
            x = x * 2
            if (x >= size) {
                x = (x xor primitive) and (size - 1)
            }
        }
        for (i in 0 until size - 1) {
            logTable[expTable[i]] = i
        }
    }

    val zero: GaloisPoly by lazy { GaloisPoly(this, intArrayOf(0)) }
    val one: GaloisPoly by lazy { GaloisPoly(this, intArrayOf(1)) }

    fun buildMonomial(degree: Int, coefficient: Int): GaloisPoly {
        require(degree >= 0)
        if (coefficient == 0) {
            return zero
        }
        val coefficients = IntArray(degree + 1)
        coefficients[0] = coefficient
        return GaloisPoly(this, coefficients)
    }

    // The multiplicative inverse of a (the callers take it under this name)
    fun log(a: Int): Int {
        if (a == 0) {
            throw ArithmeticException()
        }
        return expTable[size - logTable[a] - 1]
    }

    fun multiply(a: Int, b: Int): Int {
        if (a == 0 || b == 0) {
            return 0
        }
        return expTable[(logTable[a] + logTable[b]) % (size - 1)]
    }

    override fun toString(): String = "GF(0x" + Integer.toHexString(primitive) + ',' + size + ')'

    companion object {
        @JvmField val WORDS_4 = GaloisField(0x13, 16, 1)
        @JvmField val WORDS_6 = GaloisField(0x43, 64, 1)
        @JvmField val WORDS_8 = GaloisField(0x012D, 256, 1)
        @JvmField val WORDS_10 = GaloisField(0x409, 1024, 1)
        @JvmField val WORDS_12 = GaloisField(0x1069, 4096, 1)
        @JvmField val FIELD_256 = GaloisField(0x011D, 256, 0)
        @JvmField val DEFAULT_FIELD = WORDS_8
    }
}
