/*
 * Inserts generated start and end markers around break positions found in text. findNextBreak
 * searches with three regular expressions and picks the earliest match through minNonNegative.
 * wrapLines calls it repeatedly and rebuilds the string at each break. Each inserted pair carries
 * a counter value, and the next search resumes past the text just inserted.
 */
package app.text3

import android.support.v4.media.c_2
import androidx.appcompat.widget.o_2
import androidx.biometric.r0_2
import androidx.fragment.app.n
import app.core.CommonUtils
import app.strings.Strings2
import butterknife.`ViewCollections$1`
import unnamed.MessageUtils
import unnamed.StringDecoder

class TextFormatter(val width: Int) {

    companion object{
        @JvmStatic
        fun minNonNegative(ints: ArrayList<Int>): Int {
            // -1 doubles as "none found". For example, [5, -1, 3] gives 5 then 3, while an empty
            // or all-negative list keeps -1.
            var min = -1
            for (i in ints) {
                if (i >= 0) {
                    min = if (min >= 0) Math.min(min, i) else i
                }
            }
            return min
        }


        @JvmStatic
        fun findNextBreak(index: Int, input: String):Int{
                val seed = r0_2.z()
                val paragraphPattern = r0_2.A(102, 4, if (seed * 3 % seed == 0) "" else `ViewCollections$1`.b(27, 124, ""))
                val option = RegexOption.IGNORE_CASE
                // Each search starts at index and records only where its first match begins, with
                // -1 for no match.
                val paragraphBreak = Regex(paragraphPattern, option).find(input, index)?.range?.first ?: -1
                val seed1 = r0_2.z()
                val linePattern = r0_2.A(13, 2, if (seed1 * 3 % seed1 != 0) Strings2.decodeText(10, 119, "") else "")
                val lineBreak = Regex(linePattern, option).find(input, index)?.range?.first ?: -1
                val seed2 = r0_2.z()
                val sentencePattern = r0_2.A(42, 2, if (seed2 * 4 % seed2 == 0) "" else StringDecoder.decode(86, ""))
                val sentenceBreaks = Regex(sentencePattern, option).find(input, index)?.range?.first ?: -1
                // Only the earliest candidate matters. For example, matches at 40, -1 and 12 give
                // 12.
                var minBreak = minNonNegative(arrayListOf(paragraphBreak,lineBreak,sentenceBreaks))

                // A line-break match that comes first is returned through l without the tag check
                // below.
                if(lineBreak !=-1 && minBreak ==  lineBreak){
                    return input.l("", lineBreak, 4)
                }else{
                    if(minBreak != -1){
                        val start = input.l("", minBreak, 4)
                        if (start != -1) {
                            val end = input.l("", start, 4)
                            // With no closing position, the search ends here and reports -1.
                            if(end == -1)
                                return end
                            else{
                                // The enclosed text between the two positions is trimmed of
                                // line-break characters before the blank check.
                                val tags = input.substring(start+1,end).x("\r","").x("\n","")
                                val isTagBlank = tags.trim().trimIndent().isEmpty()
                                // A break whose enclosed text is not blank is skipped
                                return if (!isTagBlank) findNextBreak(start, input) else end
                            }
                        }
                    }
                }
            return -1
        }


    }
    /**
     * A break at index splits the text right after it: the end marker goes into that gap and the
     * start marker joins with a newline. cur numbers each marker pair from 0.
     */
    fun wrapLines(input: String): String{
        var lines: String = input
        var index = findNextBreak(0,input)
        var cur = 0
        while (index != -1){
            val seed = CommonUtils.getSeedValue()
            val widthPlaceholder = CommonUtils.transformChars(2, 57, if (seed * 5 % seed == 0) "" else CommonUtils.transformChars(72, 72, ""))
            val seed1 = CommonUtils.getSeedValue()
            val indexPlaceholder = CommonUtils.transformChars(3, 47, if (seed1 * 3 % seed1 != 0) `ViewCollections$1`.b(101, 15, "") else "")
            val builder = StringBuilder()
            val seed2 = CommonUtils.getSeedValue()
            builder.append(CommonUtils.transformChars(3, 5, if (seed2 * 4 % seed2 == 0) "" else `ViewCollections$1`.b(115, 69, ""))).append(indexPlaceholder)
            val seed3 = CommonUtils.getSeedValue()
            builder.append(CommonUtils.transformChars(2, 83, if (seed3 * 4 % seed3 != 0) CommonUtils.transformChars(22, 79, "") else "")).append(indexPlaceholder)
            val seed4 = CommonUtils.getSeedValue()
            builder.append(CommonUtils.transformChars(4, 89, if (seed4 * 4 % seed4 != 0) o_2.B(91, 2, "") else "")).append(indexPlaceholder)
            val seed5 = CommonUtils.getSeedValue()
            builder.append(CommonUtils.transformChars(3, 64, if (seed5 * 5 % seed5 != 0) MessageUtils.decode(9, "") else "")).append(widthPlaceholder)
            val seed6 = CommonUtils.getSeedValue()
            builder.append(CommonUtils.transformChars(3, 22, if (seed6 * 2 % seed6 != 0) CommonUtils.transformChars(39, 34, "") else "")).append(indexPlaceholder)
            val seed7 = CommonUtils.getSeedValue()
            val startTemplate = c_2.c(5, 121, if (seed7 * 5 % seed7 == 0) "" else StringDecoder.decode(7, ""), builder)
            val endBuilder = StringBuilder()
            val seed8 = CommonUtils.getSeedValue()
            endBuilder.append(CommonUtils.transformChars(3, 57, if (seed8 * 5 % seed8 != 0) `ViewCollections$1`.b(107, 91, "") else "")).append(indexPlaceholder)
            val seed9 = CommonUtils.getSeedValue()
            val endTemplate = c_2.c(4, 49, if (seed9 * 5 % seed9 != 0) Strings2.decodeText(78, 23, "") else "", endBuilder)

            // The width and counter are substituted into the start template and line-break
            // characters are stripped, so each marker fits on one line.
            val start = startTemplate.x(widthPlaceholder, width.toString()).x(indexPlaceholder, cur.toString()).trimIndent().x("\r", "").x("\n", "")
            val end = endTemplate.x(indexPlaceholder, cur.toString()).trimIndent().x("\r", "").x("\n", "")
            val splitAt = index + 1
            lines = n.d(start, "\n", lines.substring(0, splitAt) + end + lines.substring(splitAt, lines.length))
            cur++
            val curEnd = start.length + index
            // The next search begins past the inserted start marker, the break and the end marker.
            // For example, with start length 30, index 10 and end length 8, it begins at 48.
            index = findNextBreak(end.length + curEnd, lines)
        }
        return lines
    }
}
