package app.faces;

import com.telrofen.welcome_sdk.ui.camera.selfie.SelfiePresenter;
import java.util.List;

/** The stored faces, handed to the selfie screen's recognition set. */
public final class FaceListConsumer implements app.func.ValueConsumer {
    private final Object target;
    private final int kind;

    public FaceListConsumer(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        SelfiePresenter.handleResultList((SelfiePresenter) target, (List) value);
    }
}
