package app.factory;

import android.view.View;

import app.config.ui2.ComponentPresenter;

/** Makes the view of a component type that the app registers with the layout loader. */
public interface ViewFactory {
    View create(ComponentPresenter component);
}
