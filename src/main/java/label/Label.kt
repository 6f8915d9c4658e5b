/*
 * Label holds one text string; toString hands a computed prefix builder, the text and ')' to
 * BuilderUtils.finish for its result.
 */
package label

import butterknife.`ButterKnife$1`
import unnamed.BuilderUtils

data class Label(val text: String) {
    override fun toString(): String {
        val builder = StringBuilder()
        val key = `ButterKnife$1`.a()
        return BuilderUtils.finish(
            builder.append(`ButterKnife$1`.b(2, if (key * 4 % key == 0) "" else `ButterKnife$1`.b(23, ""))),
            text,
            ')'
        )
    }
}
