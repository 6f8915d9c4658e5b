package app.card;

/** A counter that produces a sequence of values and can persist its current value. */
public interface SequenceCounter {

  public long getValue();

  public void save();

  public long next();
}
