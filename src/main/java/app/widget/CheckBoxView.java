package app.widget;

import androidx.appcompat.widget.AppCompatCheckBox;

import app.config.ui2.ComponentPresenter;

/** The check box view of a configuration checkbox component (the form validator reads its state). */
public class CheckBoxView extends AppCompatCheckBox {

    public final ComponentPresenter owner;

    public CheckBoxView(ComponentPresenter owner) {
        super(owner.activity);
        this.owner = owner;
    }
}
