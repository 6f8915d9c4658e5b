package app.socket;

import app.codec.LabeledValue;

public interface ParseHandler {
    boolean handle(LabeledValue value);
}
