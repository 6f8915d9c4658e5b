package tc;

import com.telrofen.welcome_sdk.ui.camera.selfie.SelfiePresenter;
import android.graphics.Bitmap;

/** A preview frame's detection data. */
public final class k_2 implements app.func.ValueFunction {
    private final Object target;
    private final int kind;

    public k_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        return SelfiePresenter.toDetectionData((SelfiePresenter) target, (Bitmap) value);
    }
}
