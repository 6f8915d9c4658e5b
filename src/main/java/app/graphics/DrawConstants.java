/*
 * Interface used as a pool of shared defaults: boxed integers 1 to 5, boxed floats 0 to 18 plus
 * 12.1, separate PointF instances, a unit ScaleXy, a fresh ColorFilter, an empty Integer array,
 * the default typeface, a 1x1 bitmap and a decoded text. Each is created once when the interface
 * initialises, so every user shares the same objects.
 */
package app.graphics;

import android.graphics.Bitmap;
import android.graphics.ColorFilter;
import android.graphics.PointF;
import android.graphics.Typeface;

import app.core.ConfigurationProcessor;

import butterknife.ViewCollections$1;

import animation.keyframes.ScaleXy;

public interface DrawConstants {
    Integer INT_ONE = 1;
    Integer INT_TWO = 2;
    Integer INT_THREE = 3;
    Integer INT_FOUR = 4;
    Integer INT_FIVE = 5;
    /**
     * Each point is its own mutable object, so writing to one changes it for every reader of that
     * constant.
     */
    PointF POINT_A = new PointF();
    PointF POINT_B = new PointF();
    Float FLOAT_FIFTEEN = 15f;
    Float FLOAT_SIXTEEN = 16f;
    Float FLOAT_SEVENTEEN = 17f;
    PointF POINT_C = new PointF();
    PointF POINT_D = new PointF();
    Float FLOAT_ZERO = 0f;
    PointF POINT_E = new PointF();
    ScaleXy DEFAULT_HELPER = new ScaleXy(1f, 1f);
    Float FLOAT_ONE = 1f;
    /**
     * Aliases hold the very same boxed object as their source, so FLOAT_ZERO_ALIAS2 == FLOAT_ZERO
     * is true by reference; each source is declared earlier, so it is already set here.
     */
    Float FLOAT_ZERO_ALIAS = DrawConstants.FLOAT_ZERO;
    Float FLOAT_ZERO_ALIAS2 = DrawConstants.FLOAT_ZERO_ALIAS;
    Float FLOAT_TWO = 2f;
    Float FLOAT_THREE = 3f;
    Float FLOAT_FOUR = 4f;
    Float FLOAT_FIVE = 5f;
    Float FLOAT_SIX = 6f;
    Float FLOAT_SEVEN = 7f;
    Float FLOAT_EIGHT = 8f;
    Float FLOAT_NINE = 9f;
    Float FLOAT_TEN = 10f;
    Float FLOAT_ELEVEN = 11f;
    Float FLOAT_TWELVE = 12f;
    Float FLOAT_TWELVE_ONE = 12.1f;
    Float FLOAT_THIRTEEN = 13f;
    Float FLOAT_FOURTEEN = 14f;
    Float FLOAT_FIFTEEN_ALIAS = DrawConstants.FLOAT_FIFTEEN;
    Float FLOAT_SIXTEEN_ALIAS = DrawConstants.FLOAT_SIXTEEN;
    Float FLOAT_SEVENTEEN_ALIAS = DrawConstants.FLOAT_SEVENTEEN;
    Float FLOAT_EIGHTEEN = 18f;
    ColorFilter COLOR_FILTER_DEFAULT = new ColorFilter();
    Integer[] INT_ARRAY_EMPTY = new Integer[0];
    Typeface TYPEFACE_DEFAULT = Typeface.DEFAULT;
    /**
     * One pixel at ALPHA_8 is the smallest bitmap createBitmap accepts, one byte of pixel data.
     */
    Bitmap BITMAP_PLACEHOLDER = Bitmap.createBitmap(1, 1, Bitmap.Config.ALPHA_8);

    String BEGIN_TEXT = DrawConstants.createBeginText();

    static String createBeginText() {
        int seed = ConfigurationProcessor.getSeed();
        return ConfigurationProcessor.decodeText(25, 4, seed * 3 % seed != 0 ? ViewCollections$1.b(92, 66, "") : "");
    }

}
