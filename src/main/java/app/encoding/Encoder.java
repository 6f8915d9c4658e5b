package app.encoding;

/** Marker of the transport's encoders (TransportEncoder). */
public interface Encoder {
}
