package app.permission2;

import java.util.ArrayList;

/** When prompts were shown. */
public final class PromptTracker {
    public long lastPromptTime;
    public final ArrayList<String> history = new ArrayList<>();

    public void recordPrompt(long timestamp, PromptType type, String name) {
        history.add(timestamp + ":" + type + ":" + name);
    }
}
