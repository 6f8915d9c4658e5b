package app.card;

/**
 * A counter whose value is kept in the session store. After Long#MAX_VALUE it starts again at 0.
 */
public final class PrimaryCounter implements SequenceCounter {
  public long value;

  public PrimaryCounter() {
    value = Long.parseLong(ReaderSession.store.getValue(3, true));
  }

  @Override
  public long getValue() {
    return value;
  }

  @Override
  public void save() {
    ReaderSession.store.setValue(3, Long.toString(value), true);
  }

  @Override
  public long next() {
    value = value == Long.MAX_VALUE ? 0 : value + 1;
    return value;
  }

  @Override
  public String toString() {
    return value + "";
  }
}
