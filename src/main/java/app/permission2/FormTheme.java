package app.permission2;

/** A form's theme; themeData is written as it came. */
public final class FormTheme {
    public com.google.android.gms.internal.clearcut.f_2 themeData;
}
