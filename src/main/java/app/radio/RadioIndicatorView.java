package app.radio;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.view.View;

public final class RadioIndicatorView extends View {

    public final Paint backgroundPaint;

    public final Paint borderPaint;

    public int indicatorColor;

    public final PointF center;
    public final Paint indicatorPaint;
    public float outerRadius;
    public float innerRadius;

    public RadioIndicatorView(Context context) {
        super(context);
        Paint paint = new Paint();
        this.backgroundPaint = paint;
        paint.setStyle(Paint.Style.FILL);
        Paint paint2 = new Paint();
        this.borderPaint = paint2;
        paint2.setStyle(Paint.Style.STROKE);
        paint2.setFlags(1);
        Paint paint3 = new Paint();
        this.indicatorPaint = paint3;
        paint3.setStyle(Paint.Style.FILL);
        paint3.setColor(0);
        paint3.setFlags(1);
        this.center = new PointF();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        canvas.drawCircle(this.center.x, this.center.y, this.outerRadius, this.backgroundPaint);
        canvas.drawCircle(this.center.x, this.center.y, this.outerRadius, this.borderPaint);
        canvas.drawCircle(this.center.x, this.center.y, this.innerRadius, this.indicatorPaint);
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        this.center.x = ((float) getWidth()) / 2.0f;
        this.center.y = ((float) getHeight()) / 2.0f;
        float width = (((float) getWidth()) / 2.0f) * 0.06f;
        this.outerRadius = (((float) getWidth()) / 2.0f) - width;
        this.innerRadius = (((float) getWidth()) / 2.0f) * 0.6f;
        this.borderPaint.setStrokeWidth(((float) getWidth()) * 0.06f);
    }

    public final void setBackgroundRadioColor(int color) {
        this.backgroundPaint.setColor(color);
    }

    public final void setIndicatorColor(int color) {
        this.indicatorColor = color;
        this.borderPaint.setColor(color);
    }
}
