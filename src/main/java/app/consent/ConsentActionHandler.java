package app.consent;

import com.telrofen.welcome_sdk.ui.camera.selfie.SelfiePresenter;

/** When an auto-capture ends, the selfie screen's shutter timer stops. */
public final class ConsentActionHandler implements app.func.ActionRunnable {
    private final Object target;
    private final int kind;

    public ConsentActionHandler(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        ((SelfiePresenter) target).stopAutoShutterTimer();
    }
}
