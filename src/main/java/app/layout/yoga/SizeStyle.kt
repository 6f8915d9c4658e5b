/*
 * Resolves max width, min width and width expressions through the ViewResolver and writes them
 * onto YogaProps. Each method works on its own: it resolves one expression and skips null or empty
 * results, so earlier settings stay. It then picks the setter from the unit on the s0_2.J result.
 */
package app.layout.yoga

import androidx.appcompat.widget.o_2
import androidx.biometric.s0_2
import app.template.StringTable
import app.view2.ViewResolver
import butterknife.`ViewCollections$1`
import com.facebook.yoga.YogaProps
import com.facebook.yoga.YogaUnit
import unnamed.MessageUtils
import unnamed.StringDecoder

object SizeStyle {
  /**
   * Only percent and point are handled here, so an AUTO max width is dropped without error.
   */
  fun applyMaxWidth(resolver: ViewResolver, flexBoxLayout: YogaProps) {
    val maxWidthKey = StringDecoder.key()
    val maxWidth = resolver.resolve(StringDecoder.decode(5, if (maxWidthKey * 2 % maxWidthKey != 0) MessageUtils.decode(70, "") else ""))
    if (!maxWidth.isNullOrEmpty()) {
      val unitValue = s0_2.J(maxWidth)
      val value = unitValue.value
      when (unitValue.unit) {
        YogaUnit.PERCENT -> flexBoxLayout.setMaxWidthPercent(value)
        YogaUnit.POINT -> flexBoxLayout.setMaxWidth(value)
        else -> {}
      }
    }
  }

  /**
   * Follows the same flow as applyMaxWidth, but calls the min-width setters.
   */
  fun applyMinWidth(resolver: ViewResolver, flexBoxLayout: YogaProps) {
    val minWidthKey = `ViewCollections$1`.a()
    val minWidth = resolver.resolve(`ViewCollections$1`.b(2, 30, if (minWidthKey * 5 % minWidthKey != 0) `ViewCollections$1`.b(77, 70, "") else ""))
    if (!minWidth.isNullOrEmpty()) {
      val unitValue = s0_2.J(minWidth)
      val value = unitValue.value
      when (unitValue.unit) {
        YogaUnit.PERCENT -> flexBoxLayout.setMinWidthPercent(value)
        YogaUnit.POINT -> flexBoxLayout.setMinWidth(value)
        else -> {}
      }
    }
  }

  /**
   * Only width accepts AUTO, by calling setWidthAuto. Any unit other than percent, point and auto
   * changes nothing.
   */
  fun applyWidth(resolver: ViewResolver, props: YogaProps) {
    val widthKey = StringTable.key()
    val width = resolver.resolve(StringTable.decode(2, if (widthKey * 3 % widthKey == 0) "" else o_2.B(37, 2, "")))
    if (!width.isNullOrEmpty()) {
      val unitValue = s0_2.J(width)
      val value = unitValue.value
      when (unitValue.unit) {
        YogaUnit.PERCENT -> props.setWidthPercent(value)
        YogaUnit.POINT -> props.setWidth(value)
        YogaUnit.AUTO -> props.setWidthAuto()
        else -> {}
      }
    }
  }
}
