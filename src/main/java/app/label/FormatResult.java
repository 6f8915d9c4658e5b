package app.label;

public final class FormatResult {
    public String value;
    public String formatted;
    public int cursorPosition;
    public boolean valid;
    public boolean complete;
    public boolean blank;
}
