package com.telrofen.welcome_sdk.commons.utils

import android.graphics.Point

class PolygonArea {
    companion object {
        /**
         * Signed area of the polygon via the shoelace formula, halved with integer division.
         */
        @JvmStatic
        fun area(points: Array<Point>): Int {
            var area = 0
            val n = points.size
            for (i in 0 until n) {
                val j = (i + 1) % n
                area += points[i].x * points[j].y
            }
            for (i in 0 until n) {
                val j = (i - 1 + n) % n
                area -= (points[i].x * points[j].y)
            }
            return area / 2
        }
    }
}
