/*
 * Applies height, max height and min height to YogaProps from resolved style values. Each method
 * resolves its own key and returns without touching the props when the value is null or empty.
 * Otherwise it parses the value with s0_2.J and dispatches on the parsed unit.
 */
package app.layout.yoga

import androidx.biometric.s0_2
import butterknife.`ViewCollections$1`
import com.facebook.yoga.YogaProps
import com.facebook.yoga.YogaUnit
import keys.KeyStrings
import strings.Strings2
import unnamed.MessageUtils
import unnamed.StringDecoder
import app.view2.ViewResolver

internal object HeightStyles {
  fun applyHeight(viewResolver: ViewResolver, props: YogaProps) {
    val seed = KeyStrings.seed()
    val value = viewResolver.resolve(KeyStrings.decode(5, if (seed * 4 % seed == 0) "" else Strings2.decode(92, 80, "")))
    // Unlike border edges, an absent height leaves any existing height setting untouched.
    if (value == null || value.isEmpty()) return

    val parsed = s0_2.J(value)

    // Height accepts AUTO, PERCENT and POINT, and any other unit is ignored.
    when (parsed.unit) {
      YogaUnit.AUTO -> props.setHeightAuto()
      YogaUnit.PERCENT -> props.setHeightPercent(parsed.value)
      YogaUnit.POINT -> props.setHeight(parsed.value)
      else -> {}
    }
  }

  fun applyMaxHeight(viewResolver: ViewResolver, props: YogaProps) {
    val seed = StringDecoder.seed()
    val value = viewResolver.resolve(StringDecoder.decode(6, if (seed * 4 % seed == 0) "" else MessageUtils.decode(107, "")))
    if (value == null || value.isEmpty()) return

    val parsed = s0_2.J(value)

    // Max height has no auto setter here, so a value parsed as AUTO is ignored, just like an
    // unknown unit.
    when (parsed.unit) {
      YogaUnit.PERCENT -> props.setMaxHeightPercent(parsed.value)
      YogaUnit.POINT -> props.setMaxHeight(parsed.value)
      else -> {}
    }
  }

  fun applyMinHeight(viewResolver: ViewResolver, props: YogaProps) {
    val seed = `ViewCollections$1`.a()
    val value = viewResolver.resolve(`ViewCollections$1`.b(5, 115, if (seed * 3 % seed != 0) KeyStrings.decode(112, "") else ""))
    if (value == null || value.isEmpty()) return

    val parsed = s0_2.J(value)

    // Min height takes the same two units as max height, and AUTO is dropped in the same way.
    when (parsed.unit) {
      YogaUnit.PERCENT -> props.setMinHeightPercent(parsed.value)
      YogaUnit.POINT -> props.setMinHeight(parsed.value)
      else -> {}
    }
  }
}
