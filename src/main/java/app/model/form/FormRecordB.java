package app.model.form;

/** The form view that a WebBridge attaches to. */
public class FormRecordB {
}
