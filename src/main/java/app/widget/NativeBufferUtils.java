/*
 * Builds native-order byte buffers describing a grid and logs View measure modes through Tracer.
 */
package app.widget;

import android.view.View;

import androidx.biometric.r0_2;
import app.trace.Tracer;
import butterknife.ButterKnife$1;
import butterknife.ViewCollections$1;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public abstract class NativeBufferUtils {
    public static ByteBuffer createBuffer(final int originX, final int originY, final int[] rowSizes, final int zBufferDepth, final int[] columnSizes, final int lineSegments) {
        // Header is a fixed 32 bytes (four single bytes plus seven ints) followed by one int per
        // row and column size.
        final int headerSize = (rowSizes.length + columnSizes.length) * 4 + 32;
        // Room for one int per grid cell, (rows + 1) * (columns + 1), plus the header. For 2 rows
        // and 3 columns: 32 + 20 + 12 * 4 = 100 bytes.
        final ByteBuffer buffer = ByteBuffer.allocate((columnSizes.length + 1) * (rowSizes.length + 1) * 4 + headerSize).order(ByteOrder.nativeOrder());

        buffer.put((byte) 1);
        // Counts are stored as single bytes, so values above 255 lose their high bits.
        buffer.put((byte) rowSizes.length);
        buffer.put((byte) columnSizes.length);
        buffer.put((byte) ((rowSizes.length + 1) * (columnSizes.length + 1)));
        buffer.putInt(0);
        buffer.putInt(0);
        buffer.putInt(originX);
        buffer.putInt(originY);
        buffer.putInt(zBufferDepth);
        buffer.putInt(lineSegments);
        buffer.putInt(0);

        for (final int size : rowSizes)
            buffer.putInt(size);

        for (final int size : columnSizes)
            buffer.putInt(size);

        // Every cell starts at 1; the buffer is then exactly full, so the caller must flip or
        // rewind it before reading.
        for (int i = 0; i < (rowSizes.length + 1) * (columnSizes.length + 1); i++)
            buffer.putInt(1);

        return buffer;
    }

    public static void reportMeasureMode(final int mode) {
        final int key = Tracer.key();
        // Each of the three MeasureSpec modes gets its own trace entry, and any other value gets a
        // fourth.
        switch (mode) {

            case View.MeasureSpec.AT_MOST:
                //AT_MOST
                Tracer.log(25, 4, key * 5 % key != 0 ? ViewCollections$1.b(5, 31, "") : "");
                break;

            case View.MeasureSpec.EXACTLY:
                //EXACTLY
                Tracer.log(59, 4, key * 2 % key == 0 ? "" : ViewCollections$1.b(5, 62, ""));
                break;

            case View.MeasureSpec.UNSPECIFIED:
                //UNSPECIFIED
                Tracer.log(38, 5, key * 5 % key != 0 ? r0_2.A(14, 30, "") : "");
                break;

            default:
                Tracer.log(44, 4, key * 2 % key != 0 ? ButterKnife$1.b(83, "") : "");
                break;
        }
    }
}
