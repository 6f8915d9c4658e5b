/*
 * Resolves position expressions through the ViewResolver onto YogaProps. applyPositionType picks
 * RELATIVE or ABSOLUTE. applyPositions sets the top, left, bottom and right offsets through
 * applyPosition, but only after a gating expression resolves to a non-empty value. If that value
 * is empty, no offset is written.
 */
package app.layout.yoga

import androidx.biometric.r0_2
import androidx.biometric.s0_2
import app.core.CommonUtils
import app.strings.Strings2
import app.template.StringTable
import app.view2.ViewResolver
import com.facebook.yoga.YogaEdge
import com.facebook.yoga.YogaPositionType
import com.facebook.yoga.YogaProps
import com.facebook.yoga.YogaUnit
import unnamed.MessageUtils
import unnamed.StringDecoder

object PositionStyle {
  fun applyPosition(resolver: ViewResolver, props: YogaProps, positionSizeValue: String, edge: YogaEdge) {
    val positionSize = resolver.resolve(positionSizeValue)
    // Unlike margins and paddings, an empty or null result leaves the edge untouched instead of
    // writing 0. Units other than percent and point are ignored.
    if (!positionSize.isNullOrEmpty()) {
      val unitValue = s0_2.J(positionSize)
      val size = unitValue.value
      when (unitValue.unit) {
        YogaUnit.PERCENT -> props.setPositionPercent(edge, size)
        YogaUnit.POINT -> props.setPosition(edge, size)
        else -> {}
      }
    }
  }

  fun applyPositionType(resolver: ViewResolver, props: YogaProps) {
    val typeKey = r0_2.z()
    val type = resolver.resolve(r0_2.A(37, 3, if (typeKey * 2 % typeKey == 0) "" else Strings2.decode(72, 22, "")))
    val firstMatchKey = r0_2.z()
    // RELATIVE is chosen both when the resolved type equals the first decoded string and when it
    // matches neither string. Only a match with the second string yields ABSOLUTE, and a null
    // resolution falls through to RELATIVE.
    props.setPositionType(
        if (type == r0_2.A(61, 3, if (firstMatchKey * 4 % firstMatchKey == 0) "" else r0_2.A(37, 22, ""))) {
          YogaPositionType.RELATIVE
        } else {
          val secondMatchKey = r0_2.z()
          if (type == r0_2.A(68, 5, if (secondMatchKey * 4 % secondMatchKey == 0) "" else Strings2.decode(77, 119, ""))) {
            YogaPositionType.ABSOLUTE
          } else {
            YogaPositionType.RELATIVE
          }
        }
    )
  }

  fun applyPositions(resolver: ViewResolver, props: YogaProps) {
    val preconditionKey = StringTable.key()
    val precondition = resolver.resolve(StringTable.decode(1, if (preconditionKey * 3 % preconditionKey != 0) CommonUtils.decode(16, 114, "") else ""))
    // The gating value itself is never used again; it only decides whether the four edge offsets
    // are applied.
    if (!precondition.isNullOrEmpty()) {
      val topKey = MessageUtils.key()
      applyPosition(resolver, props, MessageUtils.decode(1, if (topKey * 3 % topKey != 0) StringDecoder.decode(105, "") else ""), YogaEdge.TOP)
      val leftKey = MessageUtils.key()
      applyPosition(resolver, props, MessageUtils.decode(3, if (leftKey * 4 % leftKey != 0) StringDecoder.decode(78, "") else ""), YogaEdge.LEFT)
      val bottomKey = MessageUtils.key()
      applyPosition(resolver, props, MessageUtils.decode(6, if (bottomKey * 4 % bottomKey == 0) "" else StringDecoder.decode(23, "")), YogaEdge.BOTTOM)
      val rightKey = MessageUtils.key()
      applyPosition(resolver, props, MessageUtils.decode(1, if (rightKey * 4 % rightKey != 0) MessageUtils.decode(112, "") else ""), YogaEdge.RIGHT)
    }
  }
}
