package app.convert;

/** Maps a configuration message P to its model T. */
public interface Converter<T, P> {
    T convert(P source);
}
