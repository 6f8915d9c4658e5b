/*
 * Measures system screen areas in pixels by comparing the display's full physical size with the
 * size available to the app. getRealDisplaySize supplies the full size that both other methods
 * subtract from. getNavigationBarSize takes the gap on whichever axis is smaller.
 * getStatusBarHeight uses the decor view's height once it is laid out; before that it reads a
 * dimension resource and, for large values on most models, uses the measured height gap instead.
 */
package app.display;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.os.Build;
import android.view.Display;
import android.view.WindowManager;

import androidx.appcompat.widget.o_2;
import androidx.biometric.r0_2;

import butterknife.ButterKnife$1;

import codec.StringDecoder;
import codec.TextDecoder;
import strings.Decoder;
import unnamed.StringCodec;

/**
 *
 * Utility class based on device dimensions.
 *
 * */
public final class DisplayUtils {

    /**
     * A resource dimension above this pixel value makes getStatusBarHeight return the measured
     * real-minus-usable height gap, unless the device model matches the compared string.
     */
    private static final int STATUS_BAR_HEIGHT_MAX_VALUE_IN_RANGE_OF_SUPPORTED_SCREEN = 125;



    /**
     * Width is checked before height, so a side bar wins over a bottom one; for example, real
     * 1080x2400 with usable 1080x2274 gives 126, and equal sizes give 0.
     */
    public static int getNavigationBarSize(Context ctx ) {
        int seed = r0_2.z();
        Display display = ((WindowManager)ctx.getSystemService(r0_2.A(50, 3,
                seed * 2 % seed != 0 ? ButterKnife$1.b(19, "") : ""))).getDefaultDisplay();
        Point appUsableSize = new Point();
        display.getSize(appUsableSize);

        Point realScreenSize = getRealDisplaySize(ctx);
        if ( appUsableSize.x < realScreenSize.x ) {
            return realScreenSize.x - appUsableSize.x;
        }
        if ( appUsableSize.y < realScreenSize.y ) {
            return realScreenSize.y - appUsableSize.y;
        }
        return 0;
    }


    /**
     * getRealSize includes system decoration areas, unlike getSize, and a new Point is returned on
     * each call.
     */
    public static Point getRealDisplaySize( Context ctx ) {
        int seed = StringCodec.seed();
        WindowManager windowManager = (WindowManager)ctx.getSystemService(StringCodec.decode(3,
                seed * 4 % seed == 0 ? "" : StringCodec.decode(45, "")));
        Display display = windowManager.getDefaultDisplay();
        Point size = new Point();
        display.getRealSize(size);

        return size;
    }

    public static int getStatusBarHeight(Context ctx, Activity activity ) {
        Point realScreenSize = getRealDisplaySize( ctx );
        Point usableScreenSize = new Point();
        activity.getWindowManager().getDefaultDisplay().getSize(usableScreenSize);
        if ( activity.getWindow().getDecorView().getHeight() == 0 ) {
            // decor view not laid out yet: fall back to the system status bar dimension
            Resources resources = activity.getResources();
            Resources identifierResources = activity.getResources();
            int nameSeed = o_2.A();
            String name = o_2.B(3, 22, nameSeed * 3 % nameSeed == 0 ? "" : Decoder.decode(21, ""));
            int typeSeed = o_2.A();
            String type = o_2.B(4, 30, typeSeed * 2 % typeSeed == 0 ? "" : StringDecoder.decode(87, 31, ""));
            int packageSeed = o_2.A();
            int resId = identifierResources.getIdentifier(name, type,
                    o_2.B(3, 17, packageSeed * 4 % packageSeed != 0 ? TextDecoder.decode(63, 26, "") : ""));
            // getIdentifier returns 0 when no resource matches, and getDimensionPixelSize then
            // throws Resources.NotFoundException.
            int statusBarHeight = resources.getDimensionPixelSize(resId);
            String model = Build.MODEL;
            if ( statusBarHeight > STATUS_BAR_HEIGHT_MAX_VALUE_IN_RANGE_OF_SUPPORTED_SCREEN ) {
                int modelSeed = o_2.A();
                if ( !model.equals(o_2.B(2, 124, modelSeed * 4 % modelSeed != 0 ? StringDecoder.decode(37, 38, "") : "")) ) {
                    int topSpace = realScreenSize.y - usableScreenSize.y;
                    // Only the gaps 263 and 144's source 311 are remapped, to 96 and 144; any
                    // other gap is returned unchanged.
                    if ( topSpace == 263 ) topSpace = 96;
                    if ( topSpace == 311 ) topSpace = 144;
                    return topSpace;
                }
            }
            return statusBarHeight;
        }
        // For example, real height 2400 with decor height 2337 gives 63.
        return realScreenSize.y - activity.getWindow().getDecorView().getHeight();
    }


}
