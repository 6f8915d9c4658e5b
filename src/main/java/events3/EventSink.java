/*
 * Receives sensor samples and reports whether it is currently refusing them.
 */
package events3;

import sensing.BorderAttributesHolder;

public interface EventSink {
  void accept(BorderAttributesHolder event);

  boolean isClosed();
}
