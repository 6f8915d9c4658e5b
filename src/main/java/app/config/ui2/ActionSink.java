package app.config.ui2;

/** Receives a tapped link's four parts. */
public interface ActionSink {
    void perform(String first, String second, String third, String fourth);
}
