package components;

import androidx.compose.ui.platform.v_2;

import componentparts.ComponentPart;
import factories.Component;

/** A component made of a common part and a platform part. */
public final class CompositeComponent implements Component {

    public final ComponentPart part;
    public final v_2 platformPart;

    public CompositeComponent(ComponentPart part, v_2 platformPart) {
        this.part = part;
        this.platformPart = platformPart;
    }
}
