/*
 * Sizes and draws a Painter inside a layout node. measure picks the node's size from the
 * constraints, either taking the max size directly or starting from the painter's intrinsic size
 * scaled by contentScale. draw scales the painter's source size into the node's area, shifts it by
 * the alignment offset, copies alpha, color filter and layout direction onto the painter, limits
 * the area by an inset and draws the painter, sometimes through a saved layer, before drawing the
 * wrapped content. draw writes alpha, colorFilter, layerPaint, useLayer and layoutDirection onto
 * the painter, so those values carry over to later draws.
 */
package app.graphics2

import androidx.biometric.r0_2
import androidx.biometric.t0_2
import androidx.biometric.u0_2
import androidx.compose.ui.platform.InspectorValueInfo
import androidx.compose.ui.platform.NoInspectorInfo
import androidx.compose.ui.platform.u2_2
import app.ui.alignment.Alignment
import app.ui.geometry.Offsets
import app.ui.geometry.SizeUtils
import app.ui.graphics.ColorFilter
import app.ui.graphics.Paint
import app.ui.layout.ContentScale
import app.ui.layout.LayoutMeasurer
import app.ui.layout.MeasureResult
import app.ui.layout.MeasureScope
import app.ui.layout.Placeable
import app.ui.node.Measurable
import app.ui.node.NodeDrawScope
import app.painter.Painter
import app.ui.unit.ConstraintsUtils
import app.ui.unit.IntOffsetUtils
import app.util.Constraining
import app.util.Packing
import kotlin.math.roundToInt

/**
 * equals and hashCode cover all six constructor properties.
 */
class PainterModifier(
    val painter: Painter,
    val sizeToIntrinsics: Boolean,
    val alignment: Alignment,
    val contentScale: ContentScale,
    val alpha: Float,
    val colorFilter: ColorFilter?
) : InspectorValueInfo(NoInspectorInfo), LayoutMeasurer, ContentDrawer {

    // Measure the modifier to the layout constraints from the layout node, taking into account
    // the sizeToIntrinsics property from the Painter modifier.
    override fun measure(scope: MeasureScope, measurable: Measurable, constraints: Long): MeasureResult {
        // Bounded means both maximum width and maximum height are finite.
        val hasBoundedSize = ConstraintsUtils.hasBoundedWidth(constraints) &&
                ConstraintsUtils.hasBoundedHeight(constraints)
        // Fixed means min equals max on both axes, which leaves only one possible size.
        val hasFixedSize = ConstraintsUtils.maxWidth(constraints) == ConstraintsUtils.minWidth(constraints) &&
                ConstraintsUtils.maxHeight(constraints) == ConstraintsUtils.minHeight(constraints)

        val width: Int
        val height: Int

        // The max constraints are used as they are when the size is fixed, or when it is bounded
        // and intrinsic sizing does not apply because the flag is off or the painter's intrinsic
        // size is unspecified; e.g. flag off with max 200x100 gives 200x100.
        if ((!(sizeToIntrinsics && painter.getIntrinsicSize() != SizeUtils.UNSPECIFIED) && hasBoundedSize) ||
            hasFixedSize
        ) {
            width = ConstraintsUtils.maxWidth(constraints)
            height = ConstraintsUtils.maxHeight(constraints)
        } else {
            // Compute the size such that we respect the constraints
            // and fill in the other dimension
            val intrinsicSize = painter.getIntrinsicSize()

            // An intrinsic dimension that is not finite falls back to that axis's minimum
            // constraint.
            val intrinsicWidth = if (hasFiniteWidth(intrinsicSize)) {
                SizeUtils.width(intrinsicSize).roundToInt()
            } else {
                ConstraintsUtils.minWidth(constraints)
            }
            val intrinsicHeight = if (hasFiniteHeight(intrinsicSize)) {
                SizeUtils.height(intrinsicSize).roundToInt()
            } else {
                ConstraintsUtils.minHeight(constraints)
            }
            // Both dimensions are clamped into the constraints; e.g. intrinsic 300x50 with min 0x0
            // and max 200x100 clamps to 200x50.
            var size = t0_2.c(
                Constraining.constrainWidth(intrinsicWidth, constraints).toFloat(),
                Constraining.constrainHeight(intrinsicHeight, constraints).toFloat()
            )

            // With intrinsic sizing, the source takes the painter's dimension where it is finite
            // and the clamped dimension otherwise, and is then scaled by contentScale.
            if (sizeToIntrinsics && painter.getIntrinsicSize() != SizeUtils.UNSPECIFIED) {
                val srcSize = t0_2.c(
                    if (!hasFiniteWidth(painter.getIntrinsicSize())) {
                        SizeUtils.width(size)
                    } else {
                        SizeUtils.width(painter.getIntrinsicSize())
                    },
                    if (!hasFiniteHeight(painter.getIntrinsicSize())) {
                        SizeUtils.height(size)
                    } else {
                        SizeUtils.height(painter.getIntrinsicSize())
                    }
                )

                // Constraint the scale to the width & height of the Composable
                if (SizeUtils.width(size) != 0.0f && SizeUtils.height(size) != 0.0f) {
                    size = r0_2.H(
                        srcSize,
                        contentScale.computeScale(srcSize, size)
                    )
                } else {
                    // An empty clamped dimension skips scaling and yields a zero size, so no scale
                    // is computed against an empty destination.
                    size = SizeUtils.ZERO
                }
            }
            // Ensure the constraints are satisfied
            width = Constraining.constrainWidth(SizeUtils.width(size).roundToInt(), constraints)
            // Scaling can push the size outside the constraints, so both rounded dimensions are
            // clamped a second time.
            height = Constraining.constrainHeight(SizeUtils.height(size).roundToInt(), constraints)
        }

        // The wrapped content is measured with a copy of the incoming constraints that carries the
        // chosen width and height.
        val placeable = measurable.measure(
            ConstraintsUtils.copy(
                constraints, width, 0, height, 10
            )
        )
        // The layout takes the child's measured size, not width and height, and places the child
        // at the origin.
        return MeasureScope.layout(scope, placeable.width, placeable.height) {
            Placeable.Placement.place(this, placeable, 0, 0)
        }
    }

    // Draw the original content
    override fun draw(scope: NodeDrawScope) {
        // Each finite intrinsic dimension is used, and any other dimension is taken from the
        // drawing area, so a painter with no intrinsic size fills the area.
        val intrinsicSize = painter.getIntrinsicSize()
        val srcSize = t0_2.c(
            if (hasFiniteWidth(intrinsicSize)) {
                SizeUtils.width(intrinsicSize)
            } else {
                SizeUtils.width(scope.size())
            },
            SizeUtils.height(if (!hasFiniteHeight(intrinsicSize)) scope.size() else intrinsicSize)
        )
        // Scale the source size into the drawing area; an empty area draws nothing
        val scaledSize = if (SizeUtils.width(scope.size()) != 0.0f && SizeUtils.height(scope.size()) != 0.0f) {
            r0_2.H(srcSize, contentScale.computeScale(srcSize, scope.size()))
        } else {
            SizeUtils.ZERO
        }

        // Compute the offset to translate the content based on the provided alignment
        val align = alignment.align(
            Packing.pack(SizeUtils.width(scaledSize).roundToInt(), SizeUtils.height(scaledSize).roundToInt()),
            Packing.pack(SizeUtils.width(scope.size()).roundToInt(), SizeUtils.height(scope.size()).roundToInt()),
            scope.getLayoutDirection()
        )

        // The x offset sits in the upper 32 bits of the packed result; e.g. a centering alignment
        // of 100x50 inside 200x100 gives dx 50 and dy 25.
        val dx = (align shr 32).toInt().toFloat()
        val dy = IntOffsetUtils.y(align).toFloat()

        // Translate the content to apply the alignment as part of the draw pass
        val canvasScope = scope.canvasScope
        // This translation stays in effect while the painter draws, and the matching negative
        // translation below must undo it before the content is drawn.
        canvasScope.drawContext.transform.translate(dx, dy)

        // Bring the painter's alpha in line with this modifier, using a layer paint when needed
        if (painter.alpha != alpha) {
            // A false return means the painter cannot apply alpha itself, so a layer paint is
            // used: full opacity turns the layer off, and any other value is stored on a paint
            // that is created if absent, with the layer turned on.
            if (!painter.applyAlpha(alpha)) {
                if (alpha == 1.0f) {
                    painter.layerPaint?.setAlpha(alpha)
                    painter.useLayer = false
                } else {
                    val paint = painter.layerPaint ?: Paint().also { painter.layerPaint = it }
                    paint.setAlpha(alpha)
                    painter.useLayer = true
                }
            }
            // The alpha is recorded even when the painter applied it itself, so a later draw with
            // the same alpha skips this block.
            painter.alpha = alpha
        }

        // Same for the color filter
        if (painter.colorFilter != colorFilter) {
            // Follows the alpha steps: a null filter is cleared from any existing paint and turns
            // the layer off, and a non-null filter goes on a paint that is created if absent.
            if (!painter.applyColorFilter(colorFilter)) {
                if (colorFilter == null) {
                    painter.layerPaint?.setColorFilter(null)
                    painter.useLayer = false
                } else {
                    val paint = painter.layerPaint ?: Paint().also { painter.layerPaint = it }
                    paint.setColorFilter(colorFilter)
                    painter.useLayer = true
                }
            }
            painter.colorFilter = colorFilter
        }

        val layoutDirection = scope.getLayoutDirection()
        // The direction is written only when it differs from the painter's current one.
        if (painter.layoutDirection != layoutDirection) {
            painter.layoutDirection = layoutDirection
        }

        // Restrict drawing to the scaled size
        val insetRight = SizeUtils.width(scope.size()) - SizeUtils.width(scaledSize)
        // Insetting the right and bottom edges shrinks the area left for the painter to the scaled
        // size; e.g. area 200x100 with scaled 100x50 gives insets of 100 and 50.
        val insetBottom = SizeUtils.height(scope.size()) - SizeUtils.height(scaledSize)
        canvasScope.drawContext.transform.inset(
            0f,
            0f,
            insetRight,
            insetBottom,
        )
        // Nothing is drawn when alpha is zero or below or when either scaled dimension is zero or
        // below.
        if (alpha > 0.0f && SizeUtils.width(scaledSize) > 0.0f && SizeUtils.height(scaledSize) > 0.0f) {
            if (painter.useLayer) {
                // The layer covers the scaled size from the origin; restore sits in finally so the
                // canvas save stack stays balanced if onDraw throws.
                val layerRect = u2_2.a(
                    Offsets.ORIGIN,
                    t0_2.c(SizeUtils.width(scaledSize), SizeUtils.height(scaledSize))
                )
                val canvas = canvasScope.drawContext.canvas()
                val paint = painter.layerPaint ?: Paint().also { painter.layerPaint = it }
                try {
                    canvas.saveLayer(layerRect, paint)
                    painter.onDraw(scope)
                } finally {
                    canvas.restore()
                }
            } else {
                painter.onDraw(scope)
            }
        }

        // Undo the inset and the alignment translation before drawing the remaining content
        canvasScope.drawContext.transform.inset(-0.0f, -0.0f, -insetRight, -insetBottom)
        canvasScope.drawContext.transform.translate(-dx, -dy)
        // The content is drawn after the transforms are undone, so it keeps the node's own
        // coordinates and lies on top of the painter.
        scope.drawContent()
    }

    override fun equals(other: Any?): Boolean {
        if (other !is PainterModifier) return false
        return painter == other.painter &&
                sizeToIntrinsics == other.sizeToIntrinsics &&
                alignment == other.alignment &&
                contentScale == other.contentScale &&
                alpha == other.alpha &&
                colorFilter == other.colorFilter
    }

    override fun hashCode(): Int {
        // The properties are combined in the same order as in equals with multiplier 31, and a
        // null colorFilter adds 0.
        var result = painter.hashCode()
        result = 31 * result + sizeToIntrinsics.hashCode()
        result = 31 * result + alignment.hashCode()
        result = 31 * result + contentScale.hashCode()
        result = u0_2.b(alpha, 31 * result, 31)
        result += colorFilter?.hashCode() ?: 0
        return result
    }

    override fun toString(): String {
        return "PainterModifier(painter=$painter, sizeToIntrinsics=$sizeToIntrinsics, " +
                "alignment=$alignment, alpha=$alpha, colorFilter=$colorFilter)"
    }

    companion object {

        // Whether the height of the given size is specified and finite
        @JvmStatic
        fun hasFiniteHeight(value: Long): Boolean {
            // A size equal to UNSPECIFIED has no finite dimension; any other size must have a
            // height that is neither infinite nor NaN.
            return !SizeUtils.isEqual(value, SizeUtils.UNSPECIFIED) &&
                    !SizeUtils.height(value).isInfinite() &&
                    !SizeUtils.height(value).isNaN()
        }

        // Whether the width of the given size is specified and finite
        @JvmStatic
        fun hasFiniteWidth(value: Long): Boolean {
            // Checks the width the same way hasFiniteHeight checks the height.
            return !(SizeUtils.isEqual(value, SizeUtils.UNSPECIFIED)) &&
                    !(SizeUtils.width(value)).isInfinite() &&
                    !(SizeUtils.width(value)).isNaN()
        }
    }
}
