/*
 * Builds integer Android rectangles: intersections, scaled copies, bounds of a recognition
 * result's quad points, a fixed box around a point, and truncated float rects.
 */
package com.telrofen.welcome_sdk.commons.utils

import android.graphics.PointF
import android.graphics.Rect
import android.graphics.RectF
import com.telrofen.recogkitandroid.IdCaptureKitAndroid
import kotlin.jvm.JvmStatic

object RectUtils {

    @JvmStatic
    fun intersection(from: Rect, to: Rect): Rect = from.apply { intersect(to) }

    @JvmStatic
    fun scale(from: Rect, scale: Float) = Rect().apply { RectF().apply {
        // Edges are scaled as floats, then rounded, e.g. left 3 at scale 0.5 gives 1.5, rounded to
        // 2.
        left = from.left * scale; top = from.top * scale
        right = from.right * scale; bottom = from.bottom * scale }.round(this)
    }

    @JvmStatic
    fun boundsOf(result: IdCaptureKitAndroid.Result): Rect {
        // An empty quad leaves these extremes, giving an inverted rect.
        var minX = Int.MAX_VALUE
        var maxX = Int.MIN_VALUE
        var minY = Int.MAX_VALUE
        var maxY = Int.MIN_VALUE

        result.quad.forEach { point ->
            if (point.x < minX) minX = point.x
            if (point.x > maxX) maxX = point.x
            if (point.y < minY) minY = point.y
            if (point.y > maxY) maxY = point.y
        }

        return Rect(minX, minY, maxX, maxY)
    }

    @JvmStatic
    fun aroundPoint(point: PointF) = point.run {
        // A 50x50 box centred on the point.
        Rect((x - 25f).toInt(), (y - 25f).toInt(), (x + 25f).toInt(), (y + 25f).toInt())
    }

    @JvmStatic
    fun toRect(rectF: RectF): Rect {
        // toInt truncates toward zero, so 2.7 becomes 2, unlike scale's rounding.
        val l: Int = rectF.left.toInt()
        val t: Int = rectF.top.toInt()
        val r: Int = rectF.right.toInt()
        val b: Int = rectF.bottom.toInt()
        return Rect(l, t, r, b)
    }
}
