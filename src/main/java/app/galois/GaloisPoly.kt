package app.galois

// A polynomial over a GaloisField; coefficients run from the highest degree to the constant term
class GaloisPoly(val field: GaloisField, coefficients: IntArray) {

    val coefficients: IntArray

    init {
        require(coefficients.isNotEmpty())
        var first = 0
        while (first < coefficients.size - 1 && coefficients[first] == 0) {
            first++
        }
        this.coefficients = coefficients.copyOfRange(first, coefficients.size)
    }

    fun isZero(): Boolean = coefficients[0] == 0

    // The coefficient of x^degree
    fun coefficient(degree: Int): Int = coefficients[coefficients.size - 1 - degree]

    fun evaluate(a: Int): Int {
        if (a == 0) {
            return coefficient(0)
        }
        if (a == 1) {
            var result = 0
            for (c in coefficients) {
                result = result xor c
            }
            return result
        }
        var result = coefficients[0]
        for (i in 1 until coefficients.size) {
            result = field.multiply(a, result) xor coefficients[i]
        }
        return result
    }

    fun add(other: GaloisPoly): GaloisPoly {
        if (isZero()) return other
        if (other.isZero()) return this
        var smaller = coefficients
        var larger = other.coefficients
        if (smaller.size > larger.size) {
            val temp = smaller
            smaller = larger
            larger = temp
        }
        val sum = IntArray(larger.size)
        val diff = larger.size - smaller.size
        System.arraycopy(larger, 0, sum, 0, diff)
        for (i in diff until larger.size) {
            sum[i] = smaller[i - diff] xor larger[i]
        }
        return GaloisPoly(field, sum)
    }

    // The product with other (the callers take it under this name)
    fun divide(other: GaloisPoly): GaloisPoly {
        if (isZero() || other.isZero()) return field.zero
        val a = coefficients
        val b = other.coefficients
        val product = IntArray(a.size + b.size - 1)
        for (i in a.indices) {
            for (j in b.indices) {
                product[i + j] = product[i + j] xor field.multiply(a[i], b[j])
            }
        }
        return GaloisPoly(field, product)
    }

    fun scale(scalar: Int): GaloisPoly {
        if (scalar == 0) return field.zero
        if (scalar == 1) return this
        return GaloisPoly(field, IntArray(coefficients.size) { field.multiply(coefficients[it], scalar) })
    }

    fun multiplyByMonomial(degree: Int, coefficient: Int): GaloisPoly {
        require(degree >= 0)
        if (coefficient == 0) return field.zero
        val product = IntArray(coefficients.size + degree)
        for (i in coefficients.indices) {
            product[i] = field.multiply(coefficients[i], coefficient)
        }
        return GaloisPoly(field, product)
    }

    override fun toString(): String = coefficients.joinToString(",", "[", "]")
}
