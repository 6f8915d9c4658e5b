package app.widget;

import app.config.ui2.ComponentPresenter;

/** A radio button component's view; drawn with the two images its configuration names, if it names them. */
public class RadioButtonView extends RadioView {

    private String imageOnName;
    private String imageOffName;

    public RadioButtonView(ComponentPresenter owner) {
        super(owner.activity);
    }

    public void setImageOnName(String name) {
        imageOnName = name;
        ImageCheckBox.applyImages(this, imageOnName, imageOffName);
    }

    public void setImageOffName(String name) {
        imageOffName = name;
        ImageCheckBox.applyImages(this, imageOnName, imageOffName);
    }
}
