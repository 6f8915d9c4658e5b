package widget;

import animation.AnimationController;
import app.config.ui2.ComponentPresenter;

/** The image view of a configured image component that fills its width; plays frames on its own thread. */
public class AnimatedImageView extends AnimationController {

    public final ComponentPresenter owner;

    public AnimatedImageView(ComponentPresenter owner) {
        super(owner.activity);
        this.owner = owner;
    }

    public void computeMargins() {
        computeMargins(owner.width);
    }
}
