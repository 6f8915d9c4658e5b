package app.widget;

import app.config.ui2.ComponentPresenter;

/** A checkbox component's plain check box. */
public class StandardCheckBox extends CheckBoxView {

    public StandardCheckBox(ComponentPresenter owner) {
        super(owner);
    }
}
