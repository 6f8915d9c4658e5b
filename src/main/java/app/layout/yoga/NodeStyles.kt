/*
 * Builds Yoga nodes and fills their style from values that a ViewResolver resolves for a view.
 * applyFlex runs the full sequence of setters on one node: sizes, aspect ratio, border, alignment,
 * wrap, position, flex basis, grow and shrink, margins, paddings and display. createNode runs that
 * sequence on a freshly created node. createStyledNode runs a shorter sequence that skips
 * position, align-self, flex basis, grow, shrink and margins, and applies parent paddings instead
 * of regular paddings. Each setter reads its own key and maps the text to a Yoga value, falling
 * back to a default where the code gives one.
 */
package app.layout.yoga

import androidx.appcompat.widget.o_2
import androidx.biometric.r0_2
import androidx.biometric.s0_2
import androidx.compose.ui.platform.v_2
import butterknife.`ButterKnife$1`
import butterknife.`ViewCollections$1`
import codec.KeyDecoder
import codec.ShiftDecoder
import color.ColorUtils
import com.facebook.yoga.YogaDisplay
import com.facebook.yoga.YogaJustify
import com.facebook.yoga.YogaNode
import com.facebook.yoga.YogaNodeFactory
import com.facebook.yoga.YogaProps
import com.facebook.yoga.YogaUnit
import com.facebook.yoga.YogaWrap
import unnamed.MessageUtils
import unnamed.StringDecoder
import app.view2.ViewResolver

internal object NodeStyles {
  fun createNode(viewResolver: ViewResolver): YogaNode {
    val node = YogaNodeFactory.create()
    applyFlex(viewResolver, node)
    return node
  }

  fun applyFlex(viewResolver: ViewResolver, node: YogaNode) {
    SizeStyle.applyWidth(viewResolver, node)
    HeightStyles.applyHeight(viewResolver, node)
    SizeStyle.applyMaxWidth(viewResolver, node)
    HeightStyles.applyMaxHeight(viewResolver, node)
    SizeStyle.applyMinWidth(viewResolver, node)
    HeightStyles.applyMinHeight(viewResolver, node)
    applyAspectRatio(viewResolver, node)
    BorderStyles.applyBorder(viewResolver, node)
    applyJustifyContent(viewResolver, node)
    MessageUtils.applyAlignItems(viewResolver, node)
    MessageUtils.applyAlignContent(viewResolver, node)
    v_2.A(viewResolver, node)
    v_2.B(viewResolver, node)
    applyWrap(viewResolver, node)
    PositionStyle.applyPositionType(viewResolver, node)
    PositionStyle.applyPositions(viewResolver, node)
    MessageUtils.applyAlignSelf(viewResolver, node)
    applyFlexBasis(viewResolver, node)

    val growSeed = KeyDecoder.seed()
    val flexGrow = viewResolver.resolve(KeyDecoder.decode(3, 55, if (growSeed * 5 % growSeed != 0) `ViewCollections$1`.b(110, 72, "") else ""))
    // A missing or empty grow value gives 0. Otherwise grow takes the float returned by
    // parseFloatOrZero.
    node.setFlexGrow(if (flexGrow == null || flexGrow.isEmpty()) 0f else ColorUtils.parseFloatOrZero(flexGrow))

    val shrinkSeed = KeyDecoder.seed()
    val flexShrink = viewResolver.resolve(KeyDecoder.decode(3, 49, if (shrinkSeed * 3 % shrinkSeed != 0) `ViewCollections$1`.b(7, 119, "") else ""))
    // Shrink defaults to 1 when the value is missing, not 0 as grow does, so an unstyled node can
    // still shrink.
    node.setFlexShrink(if (flexShrink == null || flexShrink.isEmpty()) 1f else ColorUtils.parseFloatOrZero(flexShrink))

    MarginStyle.applyMargins(viewResolver, node)
    PaddingStyle.applyPaddings(viewResolver, node)
    applyDisplay(viewResolver, node)
  }

  fun createStyledNode(viewResolver: ViewResolver): YogaNode {
    val node = YogaNodeFactory.create()
    SizeStyle.applyWidth(viewResolver, node)
    HeightStyles.applyHeight(viewResolver, node)
    SizeStyle.applyMaxWidth(viewResolver, node)
    HeightStyles.applyMaxHeight(viewResolver, node)
    SizeStyle.applyMinWidth(viewResolver, node)
    HeightStyles.applyMinHeight(viewResolver, node)
    applyAspectRatio(viewResolver, node)
    BorderStyles.applyBorder(viewResolver, node)
    applyJustifyContent(viewResolver, node)
    MessageUtils.applyAlignItems(viewResolver, node)
    MessageUtils.applyAlignContent(viewResolver, node)
    v_2.A(viewResolver, node)
    v_2.B(viewResolver, node)
    applyWrap(viewResolver, node)
    // Parent paddings stand in for applyPaddings here, and margins are never applied to a node
    // built this way.
    PaddingStyle.applyParentPaddings(viewResolver, node)
    applyDisplay(viewResolver, node)
    return node
  }

  /**
   * Only GONE takes the node out of layout. An INVISIBLE view still gets FLEX display and so keeps
   * its space.
   */
  fun applyDisplay(viewResolver: ViewResolver, node: YogaNode) {
    // 8 is View.GONE
    node.setDisplay(if (viewResolver.view.visibility != 8) YogaDisplay.FLEX else YogaDisplay.NONE)
  }

  private fun applyJustifyContent(viewResolver: ViewResolver, props: YogaProps) {
    val seed = StringDecoder.seed()
    val justifyContent = viewResolver.resolve(StringDecoder.decode(2, if (seed * 5 % seed == 0) "" else r0_2.A(94, 45, "")))
    // The resolved text is compared against each constant in order and the first match wins. A
    // null or unmatched value falls back to FLEX_START, the same result as the last branch.
    val justify = when (justifyContent) {
      StringDecoder.seed().let { StringDecoder.decode(3, if (it * 4 % it != 0) r0_2.A(58, 64, "") else "") } -> YogaJustify.CENTER
      StringDecoder.seed().let { StringDecoder.decode(6, if (it * 5 % it == 0) "" else o_2.B(19, 37, "")) } -> YogaJustify.FLEX_END
      StringDecoder.seed().let { StringDecoder.decode(2, if (it * 4 % it != 0) KeyDecoder.decode(49, 42, "") else "") } -> YogaJustify.SPACE_EVENLY
      StringDecoder.seed().let { StringDecoder.decode(5, if (it * 3 % it != 0) ShiftDecoder.decode(37, 93, "") else "") } -> YogaJustify.SPACE_AROUND
      StringDecoder.seed().let { StringDecoder.decode(2, if (it * 4 % it == 0) "" else o_2.B(81, 40, "")) } -> YogaJustify.SPACE_BETWEEN
      StringDecoder.seed().let { StringDecoder.decode(4, if (it * 5 % it != 0) ShiftDecoder.decode(71, 47, "") else "") } -> YogaJustify.FLEX_START
      else -> YogaJustify.FLEX_START
    }
    // Justify is set on every call, so a missing value resets it to FLEX_START instead of keeping
    // an earlier setting.
    props.setJustifyContent(justify)
  }

  private fun applyWrap(viewResolver: ViewResolver, props: YogaProps) {
    val seed = StringDecoder.seed()
    val wrap = viewResolver.resolve(StringDecoder.decode(4, if (seed * 2 % seed == 0) "" else MessageUtils.decode(68, "")))
    // Wrap matching works like justify: a null or unmatched value gives NO_WRAP.
    val value = when (wrap) {
      StringDecoder.seed().let { StringDecoder.decode(6, if (it * 2 % it != 0) o_2.B(64, 68, "") else "") } -> YogaWrap.WRAP
      StringDecoder.seed().let { StringDecoder.decode(4, if (it * 2 % it != 0) o_2.B(105, 77, "") else "") } -> YogaWrap.WRAP_REVERSE
      StringDecoder.seed().let { StringDecoder.decode(3, if (it * 3 % it == 0) "" else KeyDecoder.decode(58, 56, "")) } -> YogaWrap.NO_WRAP
      else -> YogaWrap.NO_WRAP
    }
    // Wrap is set on every call, so a previous WRAP is cleared when the value goes away.
    props.setWrap(value)
  }

  private fun applyFlexBasis(viewResolver: ViewResolver, props: YogaProps) {
    val seed = r0_2.z()
    val value = viewResolver.resolve(r0_2.A(32, 4, if (seed * 3 % seed != 0) o_2.B(53, 73, "") else ""))
    // A missing flex basis resets to auto rather than staying unchanged, unlike height.
    if (value == null || value.isEmpty()) {
      props.setFlexBasisAuto()
      return
    }

    val parsed = s0_2.J(value)

    // Units other than AUTO, PERCENT and POINT leave the basis as it was.
    when (parsed.unit) {
      YogaUnit.AUTO -> props.setFlexBasisAuto()
      YogaUnit.PERCENT -> props.setFlexBasisPercent(parsed.value)
      YogaUnit.POINT -> props.setFlexBasis(parsed.value)
      else -> {}
    }
  }

  private fun applyAspectRatio(viewResolver: ViewResolver, props: YogaProps) {
    val seed = `ButterKnife$1`.a()
    val value = viewResolver.resolve(`ButterKnife$1`.b(4, if (seed * 4 % seed == 0) "" else `ViewCollections$1`.b(66, 89, "")))
    // Aspect ratio is set only when a value exists. Otherwise the node keeps its current ratio.
    if (value == null || value.isEmpty()) return
    // Yoga treats the ratio as width over height, so 1.5 makes the width 1.5 times the height when
    // only one of them is fixed.
    props.setAspectRatio(ColorUtils.parseFloatOrZero(value))
  }
}
