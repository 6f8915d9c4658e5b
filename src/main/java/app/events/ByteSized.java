package app.events;

/**
 * Some object can be measured as raw byte data.
 */
public interface ByteSized {

  /**
   * The whole amount of information the object contains
   * expressed in Bytes.
   */
  int byteSize();
}
