package app.codec4;

/** An entry of the bytecode writer's object table; HttpUtils makes arrays of empty ones. */
public final class ObjectEntry {
}
