package io.card.payment;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.shapes.RoundRectShape;

import butterknife.ButterKnife$1;

import app.core.ConfigurationProcessor;

import java.util.Arrays;

import strings.Strings2;

import unnamed.StringDecoder;

@SuppressWarnings("NullableProblems")
public final class i_2 {

    public final float b;
    public final float c;

    public boolean a_5 = false;

    public i_2(float b, float c) {
        this.b = b;
        this.c = c;
    }

    public static Path a() {
        try {
            Path bolt = new Path();
            bolt.moveTo(10, 0);
            bolt.lineTo(0, 11);
            bolt.lineTo(6, 11);
            bolt.lineTo(2, 20);
            bolt.lineTo(13, 8);
            bolt.lineTo(7, 8);
            bolt.lineTo(10, 0);
            bolt.setLastPoint(10, 0);
            Matrix transform = new Matrix();
            transform.postTranslate(-6.5f, -10f);
            transform.postScale(0.05f, 0.05f);
            bolt.transform(transform);
            return bolt;
        } catch (Torch$ArrayOutOfBoundsException e) {
            return null;
        }
    }

    public final void b(Canvas canvas) {
        final float iconWidth = b;
        final float iconHeight = c;

        try {
            canvas.save();
            canvas.translate(-iconWidth / 2f, -iconHeight / 2f);

            Paint paint = new Paint();
            paint.setColor(Color.BLACK);
            paint.setStyle(Paint.Style.STROKE);
            paint.setAntiAlias(true);
            paint.setStrokeWidth(1.5f);

            Paint fillPaint = new Paint();
            fillPaint.setStyle(Paint.Style.FILL);
            fillPaint.setColor(Color.WHITE);
            if (a_5) {
                fillPaint.setAlpha(192);
            } else {
                fillPaint.setAlpha(96);
            }

            float[] roundedValues = new float[8];
            Arrays.fill(roundedValues, 5);
            RoundRectShape roundRectShape = new RoundRectShape(roundedValues, null, null);
            roundRectShape.resize(iconWidth, iconHeight);
            roundRectShape.draw(canvas, fillPaint);
            roundRectShape.draw(canvas, paint);

            Paint boltPaint = new Paint();
            boltPaint.setStyle(Paint.Style.FILL_AND_STROKE);
            boltPaint.setAntiAlias(true);
            if (a_5) {
                boltPaint.setColor(Color.WHITE);
            } else {
                boltPaint.setColor(Color.BLACK);
            }

            Path bolt = a();
            Matrix transform = new Matrix();
            transform.postScale(iconHeight * 0.8f, iconHeight * 0.8f);
            bolt.transform(transform);
            canvas.translate(iconWidth / 2f, iconHeight / 2f);
            canvas.drawPath(bolt, boltPaint);

            canvas.restore();
        } catch (Torch$ArrayOutOfBoundsException e) {
            return;
        }
    }

    public final void c(boolean val) {
        try {
            int seed = Strings2.seed();
            Strings2.decode(108, 1, seed * 5 % seed != 0 ? StringDecoder.decode(83, "") : "");
            if (val) {
                int nextSeed = Strings2.seed();
                Strings2.decode(79, 4, nextSeed * 5 % nextSeed != 0 ? ButterKnife$1.b(72, "") : "");
            } else {
                int nextSeed = Strings2.seed();
                Strings2.decode(98, 2, nextSeed * 3 % nextSeed == 0 ? "" : ConfigurationProcessor.decodeText(2, 126, ""));
            }
            a_5 = val;
        } catch (Torch$ArrayOutOfBoundsException e) {
            return;
        }
    }

}
