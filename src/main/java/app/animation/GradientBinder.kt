/*
 * Reads three colour values through ViewResolver, turns each into a number with
 * ModelFactory.decodeLiteral, and writes them to the ProgressIndicator's start, finish and trail
 * colours. The start and trail colours pass a second argument to decodeLiteral, while the finish
 * colour is set only when resolve returns a non-null value.
 */
package app.animation

import androidx.appcompat.widget.o_2
import androidx.biometric.r0_2
import app.model.ModelFactory
import app.template.StringTable
import app.text.Strings2
import app.view2.ViewResolver
import unnamed.MessageUtils

internal class GradientBinder(
    private val view: ProgressIndicator,
    private val colors: ViewResolver,
    private val numberParser: ModelFactory
) {

    fun applyColors() {
        // the fallback colour is a literal value, not a key to resolve
        val start = numberParser.decodeLiteral(
            colors.resolve(r0_2.z().let { z -> r0_2.A(15, 2, if (z * 5 % z != 0) Strings2.decode(114, 28, "") else "") }),
                r0_2.z().let { z -> r0_2.A(4, 2, if (z * 2 % z == 0) "" else o_2.B(120, 34, "")) })
        // The !! throws NullPointerException if decodeLiteral returns null, and toInt narrows the
        // returned number to an Int.
        view.startColor = start!!.toInt()
        // If resolve returns null, this block is skipped and finishColor keeps whatever value the
        // view already had.
        colors.resolve(r0_2.z().let { z -> r0_2.A(121, 3, if (z * 3 % z != 0) MessageUtils.decode(25, "") else "") })?.let {
            view.finishColor = numberParser.decodeLiteral(it)!!.toInt()
        }
        val trail = numberParser.decodeLiteral(
            colors.resolve(r0_2.z().let { z -> r0_2.A(59, 4, if (z * 3 % z != 0) StringTable.decode(20, "") else "") }),
                r0_2.z().let { z -> r0_2.A(64, 3, if (z * 3 % z != 0) r0_2.A(41, 81, "") else "") })
        view.trailColor = trail!!.toInt()
    }
}
