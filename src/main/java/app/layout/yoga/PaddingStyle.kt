/*
 * Resolves padding expressions onto Yoga props and, for a root node, turns percent padding into
 * points. applyParentPaddings first runs applyPaddings on the root node. It then reads the parent
 * view's width and calls applyPercentPadding for every edge, so the percent values just written
 * are replaced by point values.
 */
package app.layout.yoga

import android.view.View
import androidx.appcompat.widget.o_2
import androidx.biometric.r0_2
import androidx.biometric.s0_2
import app.controls.DensityUtils
import app.core.CommonUtils
import app.strings.Strings2
import app.template.StringTable
import app.view2.ViewResolver
import com.facebook.yoga.YogaEdge
import com.facebook.yoga.YogaNode
import com.facebook.yoga.YogaProps
import com.facebook.yoga.YogaUnit

object PaddingStyle {
  // Converts a percent padding into points relative to the given width.
  fun applyPercentPadding(edge: YogaEdge, rootYogaNode: YogaNode, parentWidth: Int) {
    val padding = rootYogaNode.getPadding(edge)
    // Only positive percent values are rewritten. For example, 10 percent with a width of 1080
    // gives 10 * 1080 / 100 + .5 = 108.5 points. Point padding and zero padding are left
    // unchanged.
    if (padding.unit === YogaUnit.PERCENT && padding.value > 0f) {
      rootYogaNode.setPadding(edge, padding.value * parentWidth / 100f + .5f)
    }
  }

  fun applyPaddings(resolver: ViewResolver, props: YogaProps) {
    val topKey = o_2.A()
    padding(resolver, props, o_2.B(3, 81, if (topKey * 2 % topKey != 0) Strings2.decode(112, 26, "") else ""), YogaEdge.TOP)
    val bottomKey = o_2.A()
    padding(resolver, props, o_2.B(3, 100, if (bottomKey * 3 % bottomKey != 0) r0_2.A(39, 82, "") else ""), YogaEdge.BOTTOM)
    val leftKey = o_2.A()
    padding(resolver, props, o_2.B(5, 121, if (leftKey * 3 % leftKey != 0) CommonUtils.decode(73, 29, "") else ""), YogaEdge.LEFT)
    val rightKey = o_2.A()
    padding(resolver, props, o_2.B(3, 98, if (rightKey * 4 % rightKey == 0) "" else StringTable.decode(125, "")), YogaEdge.RIGHT)
  }

  fun applyParentPaddings(resolver: ViewResolver, rootYogaNode: YogaNode) {
    applyPaddings(resolver, rootYogaNode)
    //We apply % padding on Yoga root manually from here
    var parentWidth = DensityUtils.defaultWidth

    // DensityUtils.defaultWidth is kept when the view has no parent. Otherwise the parent's
    // current width is used, which is 0 if the parent has not been laid out yet.
    val rootView = resolver.view.parent as View?

    if (rootView != null) {
      parentWidth = rootView.width
    }

    applyPercentPadding(YogaEdge.TOP, rootYogaNode, parentWidth)
    applyPercentPadding(YogaEdge.LEFT, rootYogaNode, parentWidth)
    applyPercentPadding(YogaEdge.RIGHT, rootYogaNode, parentWidth)
    applyPercentPadding(YogaEdge.BOTTOM, rootYogaNode, parentWidth)
  }

  fun padding(resolver: ViewResolver, props: YogaProps, value: String?, edge: YogaEdge) {
    val value1 = resolver.resolve(value)
    // A null or empty resolution writes 0 points, clearing earlier padding on this edge. AUTO and
    // other units leave the edge unchanged.
    if (value1.isNullOrEmpty()) {
      props.setPadding(edge, 0f)
    } else {
      val unitValue = s0_2.J(value1)
      val size = unitValue.value
      when (unitValue.unit) {
        YogaUnit.PERCENT -> props.setPaddingPercent(edge, size)
        YogaUnit.POINT -> props.setPadding(edge, size)
        else -> {}
      }
    }
  }
}
