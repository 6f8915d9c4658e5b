package app.view.state;

import android.view.View;

import app.ui.accessibility.ViewConfigurator;

import java.util.ArrayList;
import java.util.List;

public interface ViewNode {

    /**
     * Raw ArrayList, so callers must cast its elements themselves.
     */
    ArrayList getItems();

    List<ViewNode> getChildren();

    boolean isVisible();

    ViewConfigurator getBehavior();

    View getView();

    /** The view that carries the node's accessibility: its own view unless the node says otherwise. */
    default View getAccessibleView() {
        return getView();
    }

}
