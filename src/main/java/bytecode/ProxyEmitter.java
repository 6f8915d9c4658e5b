/*
 * ProxyEmitter generates JVM bytecode through a CodeEmitter for one target class. The generated
 * code reads the target object from local 1, an int or reference from local 2 and a value from
 * local 3. emitInvocation converts the value in local 3 and writes it into a bound field, or
 * passes it to a bound method, on the object in local 1 cast to the target type. pushInt emits the
 * test of local 2 against a case number. The two emit-throw methods build and throw an exception
 * whose message includes the target class name. The constructor derives every name these methods
 * use from the target class, so it must run before any of them.
 */
package bytecode;

import androidx.appcompat.widget.o_2;
import androidx.biometric.r0_2;

import ac.Strings2;

import butterknife.ButterKnife$1;
import butterknife.ViewCollections$1;

import bytecode.CodeEmitter;
import bytecode.Label;
import app.codec4.ObjectType;

import java.lang.reflect.Method;
import java.util.HashMap;
import org.objectweb.asm.Opcodes;

import strings.StringCodec;
import text.TextCipher;
import text.TextCodec;

import unnamed.MessageUtils;
import unnamed.StringDecoder;

/**
 * Emits bytecode that writes values into the bound members of a target class.
 */
public final class ProxyEmitter {

    /**
     * TAG is the slash-separated JVM internal name of ProxyTarget, computed once when this class
     * is initialised.
     */
    public static final String TAG =
            ObjectType.getInternalName(ProxyTarget.class);

    /**
     * The members to be written; the array reference is stored as passed, so later changes the
     * caller makes to its elements are visible here.
     */
    public final MethodBinding[] bindings;
    public final Converter handler;
    public final String className;
    /**
     * A class name derived from className in the constructor, in dotted form; descriptorPath is
     * its slash form.
     */
    public final String descriptor;
    public final String descriptorPath;
    public final String internalName;
    /**
     * Maps a binding's value type to a static conversion method; when emitInvocation finds an
     * entry, that call replaces the enum and String handling and the CHECKCAST. Keys are looked up
     * by Class through HashMap.
     */
    public final HashMap<Class<?>, Method> methodCache =
            new HashMap<>();

    /**
     * The exception type to be thrown is fixed to NoSuchFieldException for every instance.
     */
    public final Class<? extends Exception> exceptionClass =
            NoSuchFieldException.class;

    /**
     * The constructor stores the bindings and handler as given and derives className, descriptor
     * and the two slash-separated names from targetClazz.
     */
    public ProxyEmitter(
            final Class<?> targetClazz,
            final MethodBinding[] bindings,
            final Converter handler) {
        this.bindings = bindings;
        this.handler = handler;
        this.className = targetClazz.getName();
        // A seed is read before each decode call here and below; it only feeds the condition that
        // picks that call's second argument.
        int seed = MessageUtils.seed();
        String descriptor;
        // Class names that start with the decoded prefix get a decoded string put in front and go
        // through a_2.a; all other names get a decoded suffix appended.
        if (this.className.startsWith(
                MessageUtils.decode(3, seed * 3 % seed != 0 ? ButterKnife$1.b(62, "") : ""))) {
            StringBuilder prefix = new StringBuilder();
            seed = MessageUtils.seed();
            prefix.append(MessageUtils.decode(5,
                    seed * 2 % seed == 0 ? "" : ButterKnife$1.b(18, "")))
                    .append(this.className);
            seed = MessageUtils.seed();
            descriptor = com.telrofen.welcome_sdk.data.a_2.a(5,
                    seed * 5 % seed != 0 ? MessageUtils.decode(43, "") : "",
                    prefix);
        } else {
            seed = MessageUtils.seed();
            descriptor = this.className.concat(
                    MessageUtils.decode(4, seed * 4 % seed != 0 ? Strings2.text(30, 79, "") : ""));
        }
        this.descriptor = descriptor;
        // Replacing '.' with '/' gives the JVM internal form, for example a.b.C becomes a/b/C; a
        // '$' in a nested class name is left unchanged.
        this.descriptorPath = this.descriptor.replace('.', '/');
        this.internalName = this.className.replace('.', '/');
    }

    // Loads local 2, compares it with i and emits the jump to the label; negative values are rejected.
    public static void pushInt(CodeEmitter emitter, int i, Label elseLabel) {
        emitter.visitVarInsn(Opcodes.ILOAD, 2);
        int opCode;
        // For 0, IFNE tests local 2 directly against zero, so no constant is pushed; 1 to 5 push
        // the value with ICONST_n and compare with IF_ICMPNE.
        switch (i) {
            case 0:
                opCode = Opcodes.IFNE;
                break;
            case 1:
                emitter.visitInsn(Opcodes.ICONST_1);
                opCode = Opcodes.IF_ICMPNE;
                break;
            case 2:
                emitter.visitInsn(Opcodes.ICONST_2);
                opCode = Opcodes.IF_ICMPNE;
                break;
            case 3:
                emitter.visitInsn(Opcodes.ICONST_3);
                opCode = Opcodes.IF_ICMPNE;
                break;
            case 4:
                emitter.visitInsn(Opcodes.ICONST_4);
                opCode = Opcodes.IF_ICMPNE;
                break;
            case 5:
                emitter.visitInsn(Opcodes.ICONST_5);
                opCode = Opcodes.IF_ICMPNE;
                break;
            default:
                // Values from 6 to 127 fit BIPUSH, up to 32767 fit SIPUSH, and larger ones come
                // from the constant pool via LDC; for example 200 becomes SIPUSH 200.
                if (i >= 6) {
                    if (i <= Byte.MAX_VALUE) {
                        emitter.visitIntInsn(Opcodes.BIPUSH, i);
                    } else if (i <= Short.MAX_VALUE) {
                        emitter.visitIntInsn(Opcodes.SIPUSH, i);
                    } else {
                        emitter.visitLdcInsn(i);
                    }
                    opCode = Opcodes.IF_ICMPNE;
                } else {
                    // A negative i fails while the bytecode is being generated, not when the
                    // generated code runs.
                    int seed = StringDecoder.seed();
                    throw new RuntimeException(
                            StringDecoder.decode(4,
                                    seed * 5 % seed == 0 ? "" : ViewCollections$1.b(91, 13, ""))
                    );
                }
        }

        // The jump goes to elseLabel when local 2 differs from i, so the instructions emitted
        // right after run only on a match.
        emitter.visitJumpInsn(opCode, elseLabel);
    }

    /**
     * Emits one complete branch: it pushes the receiver (local 1 cast to the target) and the value
     * (local 3), converts the value, stores it into the field or passes it to the method, and ends
     * with RETURN, so it must come last in the code for a case.
     */
    public final void emitInvocation(
            final CodeEmitter methodEmitter,
            final MethodBinding binding) {
        methodEmitter.visitVarInsn(Opcodes.ALOAD, 1);
        methodEmitter.visitTypeInsn(
                Opcodes.CHECKCAST, this.internalName);
        methodEmitter.visitVarInsn(Opcodes.ALOAD, 3);

        // The ObjectType supplies the field descriptor if the PUTFIELD path is taken below.
        ObjectType type = ObjectType.of(binding.type);

        Class<?> innerClazz = binding.type;
        String typeName = ObjectType.getInternalName(innerClazz);

        final Method convertMethod =
                this.methodCache.get(innerClazz);

        // A cached converter is called with INVOKESTATIC on the value already on the stack, and no
        // CHECKCAST follows, so its return type must match the member's type. Owner, name and
        // descriptor all come from the reflective Method.
        if (convertMethod != null) {
            final Class<?> declaringClass =
                    convertMethod.getDeclaringClass();
            final String name = ObjectType.getInternalName(
                    declaringClass);
            final String methodName = convertMethod.getName();
            final String methodDescriptor = ObjectType.getMethodDescriptor(
                    convertMethod);

            methodEmitter.visitMethodInsn(
                    name, Opcodes.INVOKESTATIC, false,
                    methodName, methodDescriptor
            );
        } else {
            // For enum types, IFNULL jumps past the conversion when local 3 is null, so null is
            // stored unchanged. Otherwise the value is loaded again, passed through an instance
            // call and then a static method on the enum type, and the result replaces local 3.
            if (innerClazz.isEnum()) {
                Label skip = new Label();
                methodEmitter.visitJumpInsn(
                        Opcodes.IFNULL, skip);
                methodEmitter.visitVarInsn(Opcodes.ALOAD, 3);
                int seed = Strings2.seed();
                final String virtualOwner = Strings2.text(15, 3,
                        seed * 4 % seed != 0 ? StringDecoder.decode(17, "") : "");
                seed = Strings2.seed();
                final String virtualName = Strings2.text(16, 5,
                        seed * 3 % seed != 0 ? StringCodec.decode(109, "") : "");
                seed = Strings2.seed();
                methodEmitter.visitMethodInsn(
                        virtualOwner,
                        Opcodes.INVOKEVIRTUAL,
                        false,
                        virtualName,
                        Strings2.text(19, 5,
                                seed * 4 % seed == 0 ? "" : TextCipher.decode(66, 37, ""))
                );
                seed = Strings2.seed();
                final String staticName = Strings2.text(52, 4,
                        seed * 5 % seed != 0 ? StringDecoder.decode(57, "") : "");
                seed = Strings2.seed();
                // The static method's descriptor is decoded text followed by the enum's internal
                // name.
                methodEmitter.visitMethodInsn(
                        typeName, Opcodes.INVOKESTATIC, false,
                        staticName,
                        Strings2.text(101, 5,
                                seed * 5 % seed == 0 ? "" : r0_2.A(92, 102, "")) +
                                typeName + ""
                );
                methodEmitter.visitVarInsn(Opcodes.ASTORE, 3);
                methodEmitter.visitLabel(skip);
                // The label is a branch target, so a frame is declared there; F_SAME states that
                // the locals match the previous frame.
                methodEmitter.visitFrame(
                        null, null,
                        Opcodes.F_SAME, 0, 0);
                // The receiver and the possibly converted value are pushed again from locals 1 and
                // 3 for the store or call that follows.
                methodEmitter.visitVarInsn(Opcodes.ALOAD, 1);
                methodEmitter.visitTypeInsn(Opcodes.CHECKCAST, this.internalName);
                methodEmitter.visitVarInsn(Opcodes.ALOAD, 3);
            } else {
                // String values get the same null skip, with a single instance call whose result
                // is written back to local 3. Types that are neither enum nor String get no
                // conversion, only the CHECKCAST below.
                if (innerClazz.equals(String.class)) {
                    Label skip = new Label();
                    methodEmitter.visitJumpInsn(
                            Opcodes.IFNULL, skip);
                    methodEmitter.visitVarInsn(Opcodes.ALOAD, 3);
                    int seed = Strings2.seed();
                    final String virtualOwner = Strings2.text(65, 5,
                            seed * 2 % seed == 0 ? "" : TextCipher.decode(109, 39, ""));
                    seed = Strings2.seed();
                    final String virtualName = Strings2.text(121, 2,
                            seed * 2 % seed == 0 ? "" : StringDecoder.decode(51, ""));
                    seed = Strings2.seed();
                    methodEmitter.visitMethodInsn(
                            virtualOwner,
                            Opcodes.INVOKEVIRTUAL,
                            false,
                            virtualName,
                            Strings2.text(86, 6,
                                    seed * 3 % seed != 0 ? TextCodec.decode(107, 45, "") : "")
                    );
                    methodEmitter.visitVarInsn(Opcodes.ASTORE, 3);
                    methodEmitter.visitLabel(skip);
                    methodEmitter.visitFrame(
                            null, null,
                            Opcodes.F_SAME, 0, 0);
                    methodEmitter.visitVarInsn(Opcodes.ALOAD, 1);
                    methodEmitter.visitTypeInsn(Opcodes.CHECKCAST, this.internalName);
                    methodEmitter.visitVarInsn(Opcodes.ALOAD, 3);
                }
            }

            // The CHECKCAST to the value type lets the verifier accept the field store or method
            // call; every path without a cached converter reaches it.
            methodEmitter.visitTypeInsn(Opcodes.CHECKCAST, typeName);
        }

        // Only binding.method decides here: when it is null, the value goes into field
        // binding.fieldName through PUTFIELD with the type's descriptor, whatever alternate holds.
        if ((binding.method == null && binding.alternate == null)
                || binding.method == null) {
            final String typeDescriptor = type.getDescriptor();
            methodEmitter.visitFieldInsn(
                    internalName, Opcodes.PUTFIELD, binding.fieldName,
                    typeDescriptor
            );
        } else {
            // The bound method is called with INVOKEVIRTUAL on the target's internal name, using
            // the descriptor of the reflective Method.
            final Method method = binding.method;
            final String descriptor =
                    ObjectType.getMethodDescriptor(method);
            methodEmitter.visitMethodInsn(
                    this.internalName, Opcodes.INVOKEVIRTUAL, false,
                    method.getName(), descriptor
            );
        }

        methodEmitter.visitInsn(Opcodes.RETURN);
    }

    /**
     * NEW followed by DUP leaves two references to the new exception: INVOKESPECIAL consumes one
     * to run the constructor and ATHROW throws the other.
     */
    public final void emitNewThrowable(
            final CodeEmitter emitter,
            final Class<?> exceptionClazz) {
        final String throwableName =
                ObjectType.getInternalName(exceptionClazz);
        emitter.visitTypeInsn(Opcodes.NEW, throwableName);
        emitter.visitInsn(Opcodes.DUP);

        // The message text is decoded text, then className, then more decoded text. It is fixed
        // while generating and pushed as one LDC constant.
        StringBuilder message = new StringBuilder();
        int seed = MessageUtils.seed();
        message.append(MessageUtils.decode(5,
                seed * 5 % seed != 0 ? StringDecoder.decode(24, "") : ""))
                .append(this.className);
        seed = MessageUtils.seed();
        emitter.visitLdcInsn(message.append(MessageUtils.decode(5,
                seed * 5 % seed != 0 ? r0_2.A(41, 97, "") : "")).toString()
        );
        // ILOAD requires local 2 to hold an int at this point, unlike emitThrowWithMessage, which
        // loads it as a reference.
        emitter.visitVarInsn(Opcodes.ILOAD, 2);

        seed = MessageUtils.seed();
        // The int then goes through a static call and an instance call, each with decoded owner,
        // name and descriptor, before the constructor call.
        final String staticOwner = MessageUtils.decode(4,
                seed * 5 % seed != 0 ? ViewCollections$1.b(93, 16, "") : "");
        seed = MessageUtils.seed();
        final String staticName = MessageUtils.decode(2,
                seed * 4 % seed != 0 ? MessageUtils.decode(30, "") : "");
        seed = MessageUtils.seed();
        emitter.visitMethodInsn(staticOwner,
                Opcodes.INVOKESTATIC, false,
                staticName,
                MessageUtils.decode(4, seed * 2 % seed == 0 ? "" : TextCodec.decode(13, 42, "")));

        seed = MessageUtils.seed();
        final String virtualOwner = MessageUtils.decode(3,
                seed * 3 % seed != 0 ? TextCodec.decode(106, 70, "") : "");
        seed = MessageUtils.seed();
        final String virtualName = MessageUtils.decode(3,
                seed * 3 % seed != 0 ? ButterKnife$1.b(103, "") : "");
        seed = MessageUtils.seed();
        emitter.visitMethodInsn(virtualOwner, Opcodes.INVOKEVIRTUAL, false, virtualName,
                MessageUtils.decode(5, seed * 2 % seed == 0 ? "" : ButterKnife$1.b(102, "")));

        seed = MessageUtils.seed();
        final String specialName = MessageUtils.decode(4,
                seed * 4 % seed == 0 ? "" : ButterKnife$1.b(124, ""));
        seed = MessageUtils.seed();
        emitter.visitMethodInsn(throwableName,
                Opcodes.INVOKESPECIAL,
                false, specialName,
                MessageUtils.decode(3, seed * 3 % seed != 0 ? MessageUtils.decode(54, "") : ""));

        emitter.visitInsn(Opcodes.ATHROW);
    }

    /**
     * Has the same shape as emitNewThrowable, but local 2 is loaded as a reference and passes
     * through one instance call before the exception's constructor is invoked.
     */
    public final void emitThrowWithMessage(
            final CodeEmitter emitter,
            final Class<?> exceptionClazz) {
        String exceptionDescriptorPath =
                ObjectType.getInternalName(exceptionClazz);
        emitter.visitTypeInsn(Opcodes.NEW, exceptionDescriptorPath);
        emitter.visitInsn(Opcodes.DUP);

        StringBuilder message = new StringBuilder();
        int seed = r0_2.z();
        message.append(r0_2.A(57, 3,
                seed * 5 % seed == 0 ? "" : StringCodec.decode(42, "")))
                .append(this.className);
        seed = r0_2.z();
        emitter.visitLdcInsn(message.append(r0_2.A(62, 4,
                seed * 2 % seed == 0 ? "" : StringCodec.decode(3, ""))).toString()
        );
        // ALOAD requires local 2 to hold an object reference in the generated method where this
        // sequence is placed.
        emitter.visitVarInsn(Opcodes.ALOAD, 2);

        seed = r0_2.z();
        final String virtualOwner = r0_2.A(64, 3,
                seed * 2 % seed != 0 ? TextCodec.decode(85, 16, "") : "");

        seed = r0_2.z();
        final String virtualName = r0_2.A(39, 3,
                seed * 5 % seed == 0 ? "" : StringDecoder.decode(38, ""));
        seed = r0_2.z();
        emitter.visitMethodInsn(
                virtualOwner, Opcodes.INVOKEVIRTUAL, false,
                virtualName, r0_2.A(118, 4,
                        seed * 3 % seed != 0 ? StringDecoder.decode(95, "") : "")
        );

        seed = r0_2.z();
        final String specialName = r0_2.A(71, 3,
                seed * 4 % seed != 0 ? o_2.B(35, 13, "") : "");
        seed = r0_2.z();
        emitter.visitMethodInsn(
                exceptionDescriptorPath,
                Opcodes.INVOKESPECIAL,
                false, specialName,
                r0_2.A(52, 5, seed * 4 % seed != 0 ? TextCipher.decode(76, 62, "") : "")
        );

        // ATHROW throws the DUP'd reference left after the constructor call, so control never
        // falls through past this point.
        emitter.visitInsn(Opcodes.ATHROW);
    }
}
