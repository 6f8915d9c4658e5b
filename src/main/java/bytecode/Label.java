package bytecode;

/** A position in the emitted code, the target of a jump: ASM's Label, which the emitter hands on as it is. */
public class Label extends org.objectweb.asm.Label {
}
