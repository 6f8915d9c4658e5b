package services;

/** The unit converter that SpacingResolver is built with. */
public interface ValueConverter {
}
