package dg;

/** A finished frame chain's value, as the empty result. */
public final class g_2 implements app.func.ValueFunction {
    private final int kind;

    public g_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        return com.telrofen.welcome_sdk.ui.camera.selfie.SelfiePresenter.forwardObject(value);
    }
}
