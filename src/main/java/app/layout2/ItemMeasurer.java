package app.layout2;

import android.util.Pair;
import android.view.View;

import effects.SizeMode;

import indicator.LayoutParams;
import indicator.Orientation;

public final class ItemMeasurer {

    public static Pair measure(LayoutParams layoutParams, int widthMeasureSpec, int heightMeasureSpec) {
        int modeWidth = View.MeasureSpec.getMode(widthMeasureSpec);
        int sizeWidth = View.MeasureSpec.getSize(widthMeasureSpec);
        int modeHeight = View.MeasureSpec.getMode(heightMeasureSpec);
        int sizeHeight = View.MeasureSpec.getSize(heightMeasureSpec);

        int numberOfItems = layoutParams.count;
        int diameter = layoutParams.radius * 2;
        int paddingX = layoutParams.stroke * 2;
        int paddingY = layoutParams.padding;
        int contentXLeft = layoutParams.paddingLeft;
        int contentYTop = layoutParams.paddingTop;
        int contentXRight = layoutParams.paddingRight;
        int contentYBottom = layoutParams.paddingBottom;

        int length = 0;
        int delta = 0;
        Orientation orientation = layoutParams.orientation;

        if (numberOfItems != 0) {
            int adjacentWidth = diameter * numberOfItems;
            int totalPadding = paddingX * numberOfItems;
            int totalMargins = paddingY * (numberOfItems - 1);
            int totalHeight = diameter + layoutParams.stroke;
            if (orientation == Orientation.HORIZONTAL) {
                length = adjacentWidth + totalPadding + totalMargins;
                delta = totalHeight;
            } else {
                length = totalHeight;
                delta = adjacentWidth + totalPadding + totalMargins;
            }
        }

        if (layoutParams.currentAnimationType() == SizeMode.DROP) {
            if (orientation == Orientation.HORIZONTAL) {
                delta *= 2;
            } else {
                length *= 2;
            }
        }

        int paddingSideways = contentXLeft + contentXRight;
        int paddingVertical = contentYTop + contentYBottom;
        length += paddingSideways;
        delta += paddingVertical;

        int widthMeasure, heightMeasure;
        if (modeWidth == View.MeasureSpec.EXACTLY) {
            widthMeasure = sizeWidth;
        }
        else if (modeWidth == View.MeasureSpec.AT_MOST) {
            widthMeasure = Math.min(length, sizeWidth);
        }
        else  {
            widthMeasure = length;
        }


        if (modeHeight == View.MeasureSpec.EXACTLY) {
            heightMeasure = sizeHeight;
        }
        else if (modeHeight == View.MeasureSpec.AT_MOST) {
            heightMeasure = Math.min(delta, sizeHeight);
        }
        else {
            heightMeasure = delta;
        }

        return new Pair(widthMeasure < 0 ? 0 : widthMeasure, heightMeasure < 0 ? 0 : heightMeasure);
    }

}
