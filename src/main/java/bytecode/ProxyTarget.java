package bytecode;

/** The type of the classes that a ProxyEmitter's code is emitted for (ProxyEmitter.TAG is its internal name). */
public interface ProxyTarget {
}
