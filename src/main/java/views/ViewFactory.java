package views;

import android.view.View;

import app.view2.ViewResolver;
import requests.FetchRequest;

/** Makes a component's own view for a request, reading the component's properties from the resolver. */
public interface ViewFactory {
    View createView(FetchRequest request, ViewResolver resolver);
}
