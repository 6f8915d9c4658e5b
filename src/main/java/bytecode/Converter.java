package bytecode;

/** The value converter a ProxyEmitter is built with; the emitter only holds it. */
public interface Converter {
}
