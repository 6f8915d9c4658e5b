package app.permission2;

public interface FormListener {
    void onFormDone(FormConfig form);
}
