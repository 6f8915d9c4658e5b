package app.callbacks;

/** A callback that can be handed to the image loaders; subtypes add what they are told. */
public interface BaseCallback {
}
