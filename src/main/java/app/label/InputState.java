package app.label;

public final class InputState {
    public String rawText;
    public String text;
    public int cursor;
    public final boolean isTyping;

    public InputState(String rawText, String text, int cursor,  boolean isTyping) {
        this.rawText = rawText;
        this.text = text;
        this.cursor = cursor;
        this.isTyping = isTyping;
    }
}
