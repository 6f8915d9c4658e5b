package app.widget;

import app.config.ui2.ComponentPresenter;

/** A checkbox component of the image kind: a check box drawn with the images its configuration names. */
public class AlternateCheckBox extends ImageCheckBox {

    public AlternateCheckBox(ComponentPresenter owner) {
        super(owner);
    }
}
