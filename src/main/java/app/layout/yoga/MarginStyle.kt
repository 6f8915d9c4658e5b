/*
 * Reads four margin expressions through the ViewResolver and writes them onto YogaProps, one edge
 * at a time. applyMargins sets the edge order as top, bottom, left, right and passes each
 * expression to applyMargin. applyMargin resolves the expression, reads a value and a YogaUnit
 * from the s0_2.J result and calls the matching Yoga setter.
 */
package app.layout.yoga

import androidx.biometric.s0_2
import app.core.ConfigurationProcessor
import app.strings.Strings2
import app.view2.ViewResolver
import butterknife.`ButterKnife$1`
import butterknife.`ViewCollections$1`
import com.facebook.yoga.YogaEdge
import com.facebook.yoga.YogaProps
import com.facebook.yoga.YogaUnit
import unnamed.MessageUtils

object MarginStyle {
  fun applyMargin(resolver: ViewResolver, props: YogaProps, marginValueExpr: String, edge: YogaEdge) {
    val marginValue = resolver.resolve(marginValueExpr)
    // A null or empty resolution writes 0 points, so any margin set earlier on this edge is
    // cleared rather than kept.
    if (marginValue.isNullOrEmpty()) {
      props.setMargin(edge, 0f)
    } else {
      val unitValue = s0_2.J(marginValue)
      val value = unitValue.value
      // The unit picks the setter: percent, point or auto. Any other unit leaves the edge as it
      // was.
      when (unitValue.unit) {
        YogaUnit.PERCENT -> props.setMarginPercent(edge, value)
        YogaUnit.POINT -> props.setMargin(edge, value)
        YogaUnit.AUTO -> props.setMarginAuto(edge)
        else -> {}
      }
    }
  }

  fun applyMargins(resolver: ViewResolver, props: YogaProps) {
    val topKey = Strings2.key()
    applyMargin(resolver, props, Strings2.decode(107, 1, if (topKey * 2 % topKey == 0) "" else `ViewCollections$1`.b(29, 29, "")), YogaEdge.TOP)
    val bottomKey = Strings2.key()
    applyMargin(resolver, props, Strings2.decode(119, 5, if (bottomKey * 2 % bottomKey == 0) "" else ConfigurationProcessor.decode(26, 47, "")), YogaEdge.BOTTOM)
    val leftKey = Strings2.key()
    applyMargin(resolver, props, Strings2.decode(1, 2, if (leftKey * 5 % leftKey != 0) MessageUtils.decode(27, "") else ""), YogaEdge.LEFT)
    val rightKey = Strings2.key()
    applyMargin(resolver, props, Strings2.decode(122, 2, if (rightKey * 2 % rightKey != 0) `ButterKnife$1`.b(19, "") else ""), YogaEdge.RIGHT)
  }
}
