package core;

import android.view.View;

import app.border.BorderAttributes;
import app.config.ui2.ComponentPresenter;

/** An input view that RuntimeManager lists: its component, value, focus listener and border settings. */
public interface RegisteredView {
    View getComponentView();

    ComponentPresenter getVTUIComponent();

    void restoreFocusListener();

    void clear();

    void refresh();

    boolean isEmpty();

    void setInputName(String value);

    void setComponentHasHint(boolean hasHint);

    void setBorderAttributes(BorderAttributes borderStyle);

    void setBorderFocusAttributes(BorderAttributes borderAttributes);

    void setPaddingSpecs(String left, String top, String right, String bottom);
}
