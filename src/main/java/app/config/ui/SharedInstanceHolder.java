package app.config.ui;

import app.controls.DensityUtils;
import services.ValueConverter;

/** The unit converter that layouts share: the width that relative spacings default to. */
public class SharedInstanceHolder implements ValueConverter {

    /** The parent width used when a view has no parent yet: the screen width. */
    public int defaultWidth() {
        return DensityUtils.defaultWidth;
    }
}
