package app.route;

import android.annotation.SuppressLint;
import android.graphics.PointF;

import androidx.appcompat.widget.o_2;

import app.core.ConfigurationProcessor;

/**
 * Holds three points.
 */
public final class PointTriple {
    public final PointF first;
    public final PointF second;
    public final PointF third;

    public PointTriple(PointF first, PointF second, PointF third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public PointTriple() {
        this.first = new PointF();
        this.second = new PointF();
        this.third = new PointF();
    }

    @SuppressLint("DefaultLocale")
    @Override
	public final String toString() {
        int seed = ConfigurationProcessor.getSeed();
        return String.format(ConfigurationProcessor.decodeText(36, 5,
                seed * 3 % seed != 0 ? o_2.B(110, 125, "") : ""), this.third.x, this.third.y,
                this.first.x, this.first.y,
                this.second.x, this.second.y);
    }
}
