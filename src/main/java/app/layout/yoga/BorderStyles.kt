/*
 * Reads border widths from style values that a ViewResolver resolves and writes them onto
 * YogaProps. applyBorder first checks one value. When that value is present, it sets one border
 * for all edges. Otherwise it sets top, bottom, left and right separately. Each edge goes through
 * applyBorderEdge, which resets the edge to 0 when its value is missing and applies only point
 * values.
 */
package app.layout.yoga

import androidx.biometric.r0_2
import androidx.biometric.s0_2
import butterknife.`ButterKnife$1`
import butterknife.`ViewCollections$1`
import codec.KeyDecoder
import com.facebook.yoga.YogaEdge
import com.facebook.yoga.YogaProps
import com.facebook.yoga.YogaUnit
import strings.Strings2
import unnamed.StringDecoder
import app.view2.ViewResolver

internal object BorderStyles {
  private fun applyBorderEdge(viewResolver: ViewResolver, props: YogaProps, key: String, edge: YogaEdge) {
    val value = viewResolver.resolve(key)
    // A missing or empty value sets the edge to 0 instead of leaving whatever width the props
    // already had.
    if (value == null || value.isEmpty()) {
      props.setBorder(edge, 0f)
      return
    }

    val parsed = s0_2.J(value)

    // Only POINT units set a width. A value parsed as PERCENT, AUTO or any other unit leaves the
    // edge unchanged.
    when (parsed.unit) {
      YogaUnit.POINT -> props.setBorder(edge, parsed.value)
      else -> {}
    }
  }

  fun applyBorder(viewResolver: ViewResolver, props: YogaProps) {
    val seed = KeyDecoder.seed()
    val border = viewResolver.resolve(KeyDecoder.decode(1, 116, if (seed * 4 % seed == 0) "" else StringDecoder.decode(113, "")))
    var key: String
    var edge: YogaEdge

    // When this first value is present, only the all-edges border is applied and the per-edge keys
    // are never read.
    if (border != null && !border.isEmpty()) {
      val allSeed = `ViewCollections$1`.a()
      key = `ViewCollections$1`.b(4, 52, if (allSeed * 5 % allSeed == 0) "" else Strings2.decode(72, 115, ""))
      edge = YogaEdge.ALL
    } else {
      val topSeed = `ViewCollections$1`.a()
      applyBorderEdge(viewResolver, props, `ViewCollections$1`.b(3, 74, if (topSeed * 2 % topSeed == 0) "" else KeyDecoder.decode(25, 117, "")), YogaEdge.TOP)
      val bottomSeed = `ViewCollections$1`.a()
      applyBorderEdge(viewResolver, props, `ViewCollections$1`.b(2, 32, if (bottomSeed * 2 % bottomSeed == 0) "" else r0_2.A(91, 37, "")), YogaEdge.BOTTOM)
      val leftSeed = `ViewCollections$1`.a()
      applyBorderEdge(viewResolver, props, `ViewCollections$1`.b(5, 35, if (leftSeed * 3 % leftSeed != 0) `ButterKnife$1`.b(39, "") else ""), YogaEdge.LEFT)
      val rightSeed = `ViewCollections$1`.a()
      // The right edge is not applied here. Its key and edge fall through to the shared call
      // below, the same call that sets ALL in the other branch.
      key = `ViewCollections$1`.b(4, 73, if (rightSeed * 5 % rightSeed != 0) r0_2.A(17, 102, "") else "")
      edge = YogaEdge.RIGHT
    }

    applyBorderEdge(viewResolver, props, key, edge)
  }
}
