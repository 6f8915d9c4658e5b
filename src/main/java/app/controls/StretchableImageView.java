/*
 * Image view that sizes itself from its bitmap. It uses either the bitmap's own size or, when
 * stretchable, the largest box with the bitmap's proportions that fits the measure spec sizes.
 * Either size is then multiplied by scaleX and scaleY. The size computed on the first measure pass
 * is kept in measuredWidth and measuredHeight. Every later pass reports that first size, so after
 * the first measure neither setBitmap nor setStretchable changes the reported size.
 */
package app.controls;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.o_2;
import androidx.biometric.r0_2;

import butterknife.ButterKnife$1;
import butterknife.ViewCollections$1;
import codec.CharCodec;
import template.StringTable;
import text.Strings2;
import unnamed.StringDecoder;
import unnamed.StringLookup;

public final class StretchableImageView extends AppCompatImageView {
    /**
     * Multipliers applied to the computed width and height; the constructor sets both to 1.
     */
    public float scaleX;
    public float scaleY;
    /**
     * When false, the bitmap's pixel size is used; when true, the size is fitted to the measure
     * spec.
     */
    public boolean stretchable;
    /**
     * Becomes true at the end of the first onMeasure; from then on the first size is reported.
     */
    public boolean hasMeasured = false;
    /**
     * Kept as a field so onMeasure can read the bitmap's size; a null bitmap measures as 0 by 0.
     */
    public Bitmap bitmap = null;
    /**
     * Size from the first pass; the constructor sets both to -1 until that pass records them.
     */
    public int measuredWidth;
    public int measuredHeight;


    // The size from the first pass is kept on later passes
    @Override // androidx.appcompat.widget.AppCompatImageView, android.view.View
    public final void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        int seed = r0_2.z();
        r0_2.A(13, 1, seed * 3 % seed == 0 ? "" : Strings2.decode(50, 75, ""));
        int seed1 = r0_2.z();
        r0_2.A(38, 3, seed1 * 5 % seed1 == 0 ? "" : StringDecoder.decode(69, ""));
        int seed2 = r0_2.z();
        r0_2.A(51, 4, seed2 * 5 % seed2 == 0 ? "" : StringDecoder.decode(43, ""));
        int seed3 = r0_2.z();
        r0_2.A(93, 2, seed3 * 5 % seed3 != 0 ? CharCodec.decode(40, 70, "") : "");
        if (this.hasMeasured) {
            int seed4 = r0_2.z();
            r0_2.A(76, 4, seed4 * 3 % seed4 == 0 ? "" : StringTable.decode(59, ""));
            int seed5 = r0_2.z();
            r0_2.A(73, 3, seed5 * 4 % seed5 == 0 ? "" : o_2.B(46, 113, ""));
            int seed6 = r0_2.z();
            r0_2.A(104, 3, seed6 * 4 % seed6 != 0 ? StringDecoder.decode(94, "") : "");
            int seed7 = r0_2.z();
            r0_2.A(19, 3, seed7 * 2 % seed7 != 0 ? CharCodec.decode(111, 54, "") : "");
        }
        int width;
        int height;
        // A missing bitmap, or one with a side of 0 or less, measures as 0 by 0, which also keeps
        // the divisions below from dividing by zero.
        if (this.bitmap == null || this.bitmap.getWidth() <= 0 || this.bitmap.getHeight() <= 0) {
            width = 0;
            height = 0;
        } else if (this.stretchable) {
            int seed4 = r0_2.z();
            r0_2.A(119, 5, seed4 * 3 % seed4 == 0 ? "" : CharCodec.decode(80, 20, ""));
            int seed5 = r0_2.z();
            r0_2.A(39, 5, seed5 * 4 % seed5 == 0 ? "" : CharCodec.decode(73, 3, ""));
            int seed6 = r0_2.z();
            r0_2.A(97, 4, seed6 * 5 % seed6 != 0 ? StringDecoder.decode(98, "") : "");
            int width3 = MeasureSpec.getSize(widthMeasureSpec);
            int seed7 = r0_2.z();
            r0_2.A(77, 5, seed7 * 3 % seed7 == 0 ? "" : r0_2.A(42, 73, ""));
            int seed8 = r0_2.z();
            r0_2.A(3, 4, seed8 * 2 % seed8 != 0 ? StringLookup.decode(20, "") : "");
            int seed9 = r0_2.z();
            r0_2.A(81, 4, seed9 * 2 % seed9 == 0 ? "" : r0_2.A(36, 126, ""));
            // A spec width of 0 falls back to the bitmap's own width.
            if (width3 == 0) {
                width3 = this.bitmap.getWidth();
            }
            int height3 = MeasureSpec.getSize(heightMeasureSpec);
            int seed10 = r0_2.z();
            r0_2.A(52, 5, seed10 * 2 % seed10 != 0 ? StringLookup.decode(93, "") : "");
            int seed11 = r0_2.z();
            r0_2.A(98, 1, seed11 * 5 % seed11 == 0 ? "" : ButterKnife$1.b(25, ""));
            int seed12 = r0_2.z();
            r0_2.A(110, 5, seed12 * 3 % seed12 != 0 ? StringDecoder.decode(81, "") : "");
            // Likewise, a spec height of 0 falls back to the bitmap's own height.
            if (height3 == 0) {
                height3 = this.bitmap.getHeight();
            }
            // This height keeps the aspect ratio at the full available width, and the next width
            // keeps it at the full available height; integer division truncates. Example: a
            // 200x100 bitmap in a 300x300 spec gives height4 = 150 and width4 = 600.
            int height4 = (this.bitmap.getHeight() * width3) / this.bitmap.getWidth();
            int width4 = (this.bitmap.getWidth() * height3) / this.bitmap.getHeight();
            // If the width-fitted height fits, the view fills the width; otherwise it fills the
            // height. Continuing the example: 150 <= 300, so the size is 300x150 before the scales
            // are applied.
            if (height4 <= height3) {
                width = (int) (((float) width3) * this.scaleX);
                height = (int) (((float) height4) * this.scaleY);
            } else {
                height = (int) (((float) height3) * this.scaleY);
                width = (int) (((float) width4) * this.scaleX);
            }
        } else {
            // Non-stretchable mode ignores the spec entirely and uses the bitmap size times the
            // scales.
            width = (int) (((float) this.bitmap.getWidth()) * this.scaleX);
            height = (int) (((float) this.bitmap.getHeight()) * this.scaleY);
        }
        // Only the first pass records its size.
        if (!this.hasMeasured) {
            this.measuredWidth = width;
            this.measuredHeight = height;
        }
        int seed4 = r0_2.z();
        r0_2.A(50, 5, seed4 * 4 % seed4 == 0 ? "" : StringTable.decode(97, ""));
        int seed5 = r0_2.z();
        r0_2.A(85, 2, seed5 * 2 % seed5 != 0 ? Strings2.decode(34, 12, "") : "");
        int seed6 = r0_2.z();
        r0_2.A(42, 4, seed6 * 5 % seed6 == 0 ? "" : o_2.B(109, 26, ""));
        // On later passes, any size that differs from the first is replaced by it.
        if (this.measuredWidth != width || this.measuredHeight != height) {
            int seed7 = r0_2.z();
            r0_2.A(121, 2, seed7 * 4 % seed7 == 0 ? "" : Strings2.decode(122, 55, ""));
            int seed8 = r0_2.z();
            r0_2.A(54, 1, seed8 * 4 % seed8 == 0 ? "" : StringTable.decode(88, ""));
            int seed9 = r0_2.z();
            r0_2.A(24, 4, seed9 * 5 % seed9 == 0 ? "" : o_2.B(52, 121, ""));
            int seed10 = r0_2.z();
            r0_2.A(61, 5, seed10 * 4 % seed10 != 0 ? ViewCollections$1.b(23, 37, "") : "");
            int seed11 = r0_2.z();
            r0_2.A(87, 1, seed11 * 4 % seed11 != 0 ? Strings2.decode(114, 111, "") : "");
            int seed12 = r0_2.z();
            r0_2.A(63, 2, seed12 * 4 % seed12 == 0 ? "" : Strings2.decode(78, 88, ""));
            int seed13 = r0_2.z();
            r0_2.A(30, 2, seed13 * 2 % seed13 != 0 ? r0_2.A(69, 103, "") : "");
            int seed14 = r0_2.z();
            r0_2.A(52, 2, seed14 * 2 % seed14 != 0 ? o_2.B(64, 17, "") : "");
            int seed15 = r0_2.z();
            r0_2.A(31, 5, seed15 * 3 % seed15 != 0 ? StringDecoder.decode(103, "") : "");
            width = this.measuredWidth;
            height = this.measuredHeight;
        }
        setMeasuredDimension(width, height);
        // hasMeasured is set only after setMeasuredDimension, so the first pass both records and
        // reports its own computed size.
        this.hasMeasured = true;
    }

    public StretchableImageView(final Context context, final String path) {
        super(context);
        this.stretchable = false;
        this.measuredWidth = -1;
        this.measuredHeight = -1;
        this.scaleX = 1.0f;
        this.scaleY = 1.0f;
    }

    /**
     * Stores the bitmap for onMeasure and also displays it; after the first measure the reported
     * size stays fixed.
     */
    public void setBitmap(final Bitmap bitmap) {
        this.bitmap = bitmap;
        setImageBitmap(bitmap);
    }

    public void setStretchable(final boolean stretchable) {
        this.stretchable = stretchable;
    }
}
