package app.card;

/** The lifecycle interface for components. */
public interface Lifecycle2 {
  void init();

  void release();
}
