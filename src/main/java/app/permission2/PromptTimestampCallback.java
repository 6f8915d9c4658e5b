/*
 * Prompt listener that, on success, stamps the owner's lastPromptTime with the current time and
 * records the prompt's type and name under that same timestamp; failure does nothing.
 */
package app.permission2;

public final class PromptTimestampCallback implements PromptDialog.Listener {
  public final String name;
  public final PromptType type;
  public final PromptTracker owner;

  public PromptTimestampCallback(PromptTracker owner, String name, PromptType type) {
    this.owner = owner;
    this.name = name;
    this.type = type;
  }

  @Override
  public final void onSuccess() {
    this.owner.lastPromptTime = System.currentTimeMillis();
    long timestamp = this.owner.lastPromptTime;
    this.owner.recordPrompt(timestamp, this.type, this.name);
  }

  @Override
  public final void onFailure() {}
}
