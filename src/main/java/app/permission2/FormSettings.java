package app.permission2;

public final class FormSettings {
    public FormCallback formCallback;
}
