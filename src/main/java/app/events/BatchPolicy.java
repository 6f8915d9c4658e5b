package app.events;

import java.util.List;

/**
 * drainBatch treats the result as the number of leading elements to keep; 0 makes it drop the
 * first element.
 */
public interface BatchPolicy<S> {

  /**
   * Does not modify {@code s} unless implementor obviously says so.
   */
  int countFitting(List<S> s);

}
