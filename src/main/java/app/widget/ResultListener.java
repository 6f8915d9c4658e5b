package app.widget;

/** What an input mask tells its field: where the cursor goes, whether it may move, prefix and suffix lengths. */
public interface ResultListener {
    void setMaskCursorPosition(int position);

    void setAllowChangeCursor(boolean allow);

    void setPrefixLenght(int lenght);

    void setSuffixLenght(int lenght);
}
