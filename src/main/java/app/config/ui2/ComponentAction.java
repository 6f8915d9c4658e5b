package app.config.ui2;

/** Actions that the engine sends to a component by name (ComponentPresenter.dispatchAction). */
public enum ComponentAction {
    DISMISS("dismiss");

    public final String value;

    ComponentAction(String value) {
        this.value = value;
    }
}
