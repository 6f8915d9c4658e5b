/*
 * Wraps one source object that each method casts to the type it needs: a WelcomeHandler for
 * building configuration results, or a GaloisField for Reed-Solomon decoding. correctErrors
 * computes syndromes from the received word and passes them to solveErrorLocator to get the
 * locator and evaluator polynomials. It then gets the locator's roots from findErrorLocations and
 * the error magnitudes from computeErrorValues, and XORs those magnitudes into the received array
 * in place. Calling a method whose cast does not match the source throws ClassCastException. kind
 * only affects toString.
 */
package app.integration

import app.codec.Strings2
import app.config3.PropertiesWrapper
import app.core.ConfigurationProcessor
import app.galois.DecodeFailure
import app.galois.GaloisField
import app.galois.GaloisPoly
import app.result4.Result2
import app.resultcode.ResultCode
import java.lang.reflect.Field
import java.util.ArrayList

class ErrorCorrector(val source: Any, val kind: Int) {

    /**
     * Fixes kind to 3, which toString handles like any value other than 1.
     */
    constructor(handler: WelcomeHandler) : this(handler, 3)

    fun buildResult(dataList: ArrayList<*>): Result2<PropertiesWrapper> {
        val wrapper = (source as WelcomeHandler).loadConfig(dataList)
        // A null properties map and an empty one both give EMPTY, so only a non-empty map reaches
        // Success.
        val code = if (wrapper.properties?.isEmpty() != false) ResultCode.EMPTY.code else ResultCode.OK.code
        if (code == ResultCode.OK.code) {
            return Result2.Success(wrapper)
        }
        // Any code other than OK is returned as an error result carrying that code.
        return Result2.ErrorCode(code)
    }

    // Reed-Solomon error correction decoder

    fun correctErrors(count: Int, received: IntArray): Int {
        val field = source as GaloisField
        val poly = GaloisPoly(field, received)
        // One slot per check symbol; count is the number of check symbols.
        val syndrome = IntArray(count)
        var noErrors = true
        var i = 0

        // Get syndrome values — one for each check symbol
        while (i < count) {
            val value = field.expTable[field.generatorBase + i]
            val sum = poly.evaluate(value)
            // Stored in reverse order, so with count 4 the value for i = 0 lands in slot 3 and the
            // value for i = 3 lands in slot 0.
            syndrome[count - 1 - i] = sum
            if (sum != 0) {
                noErrors = false
            }
            i++
        }

        // All syndromes are zero: nothing to correct
        if (noErrors) {
            // Reports zero corrections and leaves received unchanged.
            return 0
        }

        val syndromePoly = GaloisPoly(field, syndrome)
        // The monomial of degree count with coefficient 1 is the first dividend for the Euclidean
        // solver.
        val xish = field.buildMonomial(count, 1)

        // Solve syndrome polynomial for omega and lambda
        val omegaAndLambda = solveErrorLocator(xish, syndromePoly, count)
        val lambda = omegaAndLambda[0]
        val omega = omegaAndLambda[1]

        // Find roots of lambda — they will be the field multiplicative inverses
        val rootsOfLambda = findErrorLocations(lambda)

        // Use roots to compute error values
        val errorValues = computeErrorValues(omega, rootsOfLambda)

        // Fix error values in the input
        val numErrors = rootsOfLambda.size
        for (i in 0 until numErrors) {
            // The fix position counts back from the last index by the table log; for example, with
            // 10 symbols and a log of 3 the correction goes to index 6.
            val value = received.size - 1
            val inverse = rootsOfLambda[i]

            // Zero has no entry in the log table, so it is rejected before the lookup.
            if (inverse == 0) {
                throw IllegalArgumentException()
            }

            val log = field.logTable[inverse]
            val position = value - log
            // A log larger than the last index would point before the array start, so it is
            // reported as a decode failure.
            if (position >= 0) {
                received[position] = received[position] xor errorValues[i]
            } else {
                throw DecodeFailure(Strings2.decodeEntry(0x7c, 4, ""))
            }
        }

        // Returns the number of symbols corrected.
        return rootsOfLambda.size
    }

    /**
     * Runs extended Euclid on a and b, with the higher-degree polynomial as the first dividend.
     * Returns the locator t and the remainder r, both scaled by g.log of the locator's constant
     * term.
     */
    fun solveErrorLocator(a: GaloisPoly, b: GaloisPoly, n: Int): Array<GaloisPoly> {
        var rLast = a
        var r = b
        // Degrees are compared as coefficients.size - 1; the swap makes rLast the polynomial of
        // higher degree.
        if (a.coefficients.size - 1 < b.coefficients.size - 1) {
            val temp = r
            r = rLast
            rLast = temp
        }
        val g = source as GaloisField
        var tLast = g.zero
        var t = g.one

        // Extended Euclidean algorithm, stopped once the remainder degree drops below n / 2
        while ((r.coefficients.size - 1) * 2 >= n) {
            val rLastLast = rLast
            val tLastLast = tLast
            rLast = r
            tLast = t

            // A zero divisor cannot be divided by, so the solve stops with DecodeFailure.
            if (rLast.isZero()) {
                throw DecodeFailure(ConfigurationProcessor.decodeText(88, 4, ""))
            }

            // Use standard polynomial long division to find the remainder
            r = rLastLast
            var quotient = g.zero
            val terms = rLast.coefficients
            val leadingInverse = g.log(rLast.coefficient(terms.size - 1))
            // Each pass cancels the leading term of r and lowers its degree, until r falls below
            // the divisor's degree or becomes zero.
            while (r.coefficients.size - 1 >= terms.size - 1 && !r.isZero()) {
                val degreeDiff = r.coefficients.size - 1 - (terms.size - 1)
                val coefficient = g.multiply(r.coefficient(r.coefficients.size - 1), leadingInverse)
                quotient = quotient.add(g.buildMonomial(degreeDiff, coefficient))
                r = r.add(rLast.multiplyByMonomial(degreeDiff, coefficient))
            }

            // Compute next term in the sequence
            t = quotient.divide(tLast).add(tLastLast)

            // A remainder whose degree is not below the divisor's means the division made no
            // progress; both polynomials are put into the exception message.
            if (r.coefficients.size - 1 >= terms.size - 1) {
                throw IllegalStateException(
                    ConfigurationProcessor.decodeText(102, 2, "") + r +
                        ConfigurationProcessor.decodeText(118, 5, "") + rLast
                )
            }
        }

        val sigmaAtZero = t.coefficient(0)

        // A zero constant term cannot be used for scaling, so decoding fails.
        if (sigmaAtZero == 0) {
            throw DecodeFailure(ConfigurationProcessor.decodeText(38, 5, ""))
        }

        val invValue = g.log(sigmaAtZero)
        return arrayOf(t.scale(invValue), r.scale(invValue))
    }

    /**
     * Returns one entry per degree of the locator. For degree 1 the entry is the x coefficient
     * itself. Otherwise each entry is g.log of a nonzero field element where the locator evaluates
     * to zero, found by trying 1 up to field.size.
     */
    fun findErrorLocations(locator: GaloisPoly): IntArray {
        // 0 is never a root
        val degree = locator.coefficients.size - 1

        if (degree == 1) {
            return intArrayOf(locator.coefficient(1))
        } else {
            val array = IntArray(degree)
            var index = 0
            val field = source as GaloisField
            var i = 1

            // The search stops once degree roots are found; for example, at degree 3 with roots at
            // 5, 9 and 20 it stops after testing 20.
            while (i < field.size && index < degree) {
                if (locator.evaluate(i) == 0) {
                    array[index] = field.log(i)
                    index++
                }
                i++
            }

            // Finding fewer roots than the degree makes decoding fail rather than return a partial
            // list.
            if (index == degree) {
                return array
            } else {
                throw DecodeFailure(Strings2.decodeEntry(8, 2, ""))
            }
        }
    }

    /**
     * For each entry, p is g.log of that entry. d is the product of (1 + index[j]·p) over all
     * other entries, and the result is the evaluator at p multiplied by g.log(d).
     */
    fun computeErrorValues(evaluator: GaloisPoly, index: IntArray): IntArray {
        val indexSize = index.size
        val result = IntArray(indexSize)
        var i = 0

        while (i < indexSize) {
            val field = source as GaloisField
            val p = field.log(index[i])
            var d = 1
            for (j in 0 until indexSize) {
                if (i == j) {
                    continue
                }
                val term = field.multiply(index[j], p)
                // 1 + term in a field of characteristic 2
                val termPlusOne = if ((term and 1) == 0) term or 1 else term and 1.inv()
                d = field.multiply(d, termPlusOne)
            }

            result[i] = field.multiply(evaluator.evaluate(p), field.log(d))
            // When the generator base is nonzero, each error value gets one extra factor of p.
            if (field.generatorBase != 0) {
                result[i] = field.multiply(result[i], p)
            }
            i++
        }

        return result
    }

    override fun toString(): String {
        return when (kind) {
            // kind 1 requires source to be a reflection Field. The secondary constructor's kind 3
            // falls through to the default form.
            1    -> (source as Field).toString()
            else -> super.toString()
        }
    }
}
