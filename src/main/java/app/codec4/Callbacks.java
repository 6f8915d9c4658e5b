package app.codec4;

/** Receives the instructions of a method body that a writer emits (the role of ASM's method visitor). */
public interface Callbacks {

    /** A method call instruction: the owner's internal name, the opcode, whether the owner is an interface, the method's name and descriptor. */
    void emitCall(String owner, int opcode, boolean isInterface, String name, String descriptor);
}
