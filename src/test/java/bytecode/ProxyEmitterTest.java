package bytecode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.junit.Test;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.MethodVisitor;
import org.objectweb.asm.Opcodes;

/**
 * The code that ProxyEmitter emits is written into a class here, loaded and run: a bound field is set, a bound
 * setter is called, a cached converter is applied first, and pushInt's test matches only its own value.
 */
public class ProxyEmitterTest {

    public static class Target {
        public Integer count;
        public Long size;

        public void setSize(Long size) {
            this.size = size;
        }
    }

    public static final class Converters {
        public static Integer toCount(Object value) {
            return Integer.valueOf(value.toString());
        }
    }

    private interface Body {
        void emit(CodeEmitter emitter);
    }

    private static final class Loader extends ClassLoader {
        Loader() {
            super(ProxyEmitterTest.class.getClassLoader());
        }

        Class<?> define(String name, byte[] bytes) {
            return defineClass(name, bytes, 0, bytes.length);
        }
    }

    /** Writes a class with one public static method of the given descriptor, whose body the emitter writes. */
    private static Method emitMethod(String descriptor, Class<?>[] parameters, Body body) throws Exception {
        ClassWriter writer = new ClassWriter(ClassWriter.COMPUTE_FRAMES);
        writer.visit(Opcodes.V1_8, Opcodes.ACC_PUBLIC, "bytecode/Emitted", null, "java/lang/Object", null);
        MethodVisitor visitor = writer.visitMethod(Opcodes.ACC_PUBLIC | Opcodes.ACC_STATIC, "run", descriptor, null, null);
        visitor.visitCode();
        body.emit(new CodeEmitter(visitor));
        visitor.visitMaxs(0, 0);
        visitor.visitEnd();
        writer.visitEnd();
        return new Loader().define("bytecode.Emitted", writer.toByteArray()).getMethod("run", parameters);
    }

    private static Method emitSetter(ProxyEmitter proxy, MethodBinding binding) throws Exception {
        return emitMethod("(Ljava/lang/Object;Ljava/lang/Object;ILjava/lang/Object;)V",
                new Class<?>[]{Object.class, Object.class, int.class, Object.class},
                emitter -> proxy.emitInvocation(emitter, binding));
    }

    @Test
    public void fieldBindingWritesTheValueIntoTheTargetsField() throws Exception {
        ProxyEmitter proxy = new ProxyEmitter(Target.class, new MethodBinding[0], null);
        Method setter = emitSetter(proxy, new MethodBinding(Integer.class, "count", null, null));

        Target target = new Target();
        setter.invoke(null, null, target, 0, 42);

        assertEquals(Integer.valueOf(42), target.count);
    }

    @Test
    public void methodBindingCallsTheSetterInsteadOfTheField() throws Exception {
        ProxyEmitter proxy = new ProxyEmitter(Target.class, new MethodBinding[0], null);
        Method setSize = Target.class.getMethod("setSize", Long.class);
        Method setter = emitSetter(proxy, new MethodBinding(Long.class, "unused", setSize, null));

        Target target = new Target();
        setter.invoke(null, null, target, 0, 7L);

        assertEquals(Long.valueOf(7L), target.size);
    }

    @Test
    public void cachedConverterIsAppliedBeforeTheFieldIsWritten() throws Exception {
        ProxyEmitter proxy = new ProxyEmitter(Target.class, new MethodBinding[0], null);
        proxy.methodCache.put(Integer.class, Converters.class.getMethod("toCount", Object.class));
        Method setter = emitSetter(proxy, new MethodBinding(Integer.class, "count", null, null));

        Target target = new Target();
        setter.invoke(null, null, target, 0, "15");

        assertEquals(Integer.valueOf(15), target.count);
    }

    @Test
    public void wrongValueTypeFailsTheEmittedCast() throws Exception {
        ProxyEmitter proxy = new ProxyEmitter(Target.class, new MethodBinding[0], null);
        Method setter = emitSetter(proxy, new MethodBinding(Integer.class, "count", null, null));

        try {
            setter.invoke(null, null, new Target(), 0, "not a number");
            fail();
        } catch (InvocationTargetException e) {
            assertTrue(e.getCause() instanceof ClassCastException);
        }
    }

    /** run(a, b, v) answers whether v is the value pushInt compared with: the jump goes to the else label otherwise. */
    private static Method emitMatcher(int value) throws Exception {
        return emitMethod("(Ljava/lang/Object;Ljava/lang/Object;I)Z",
                new Class<?>[]{Object.class, Object.class, int.class},
                emitter -> {
                    Label otherwise = new Label();
                    ProxyEmitter.pushInt(emitter, value, otherwise);
                    emitter.visitInsn(Opcodes.ICONST_1);
                    emitter.visitInsn(Opcodes.IRETURN);
                    emitter.visitLabel(otherwise);
                    emitter.visitInsn(Opcodes.ICONST_0);
                    emitter.visitInsn(Opcodes.IRETURN);
                });
    }

    @Test
    public void pushIntMatchesOnlyItsOwnValue() throws Exception {
        // 0 is tested with IFNE, 1..5 with ICONST_n, 6..127 with BIPUSH, then SIPUSH and LDC: one value of each way.
        for (int value : new int[]{0, 3, 6, 100, 128, 40000}) {
            Method matcher = emitMatcher(value);
            assertTrue("value " + value, (Boolean) matcher.invoke(null, null, null, value));
            assertFalse("value " + value, (Boolean) matcher.invoke(null, null, null, value + 1));
            assertFalse("value " + value, (Boolean) matcher.invoke(null, null, null, value - 1));
        }
    }

    @Test(expected = RuntimeException.class)
    public void pushIntRejectsANegativeValue() throws Exception {
        ProxyEmitter.pushInt(new CodeEmitter(new MethodVisitor(Opcodes.ASM9) {}), -1, new Label());
    }
}
