package app.permission2;

/** Receives the events of the forms the SDK shows. */
public interface FormCallback {
    enum FormEventType { formSubmitted, formDismissed, formClosed, formDisplayed, formThankYouPrompt }
}
