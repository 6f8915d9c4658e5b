package app.codec4;

import java.lang.reflect.Method;

import org.objectweb.asm.Type;

/** A Java type as the bytecode writer sees it (ASM's Type); its sort runs VOID 0, BOOLEAN 1 ... OBJECT 10, METHOD 11, INTERNAL 12. */
public final class ObjectType {

    public final int sort;

    /** The type's descriptor, as ASM's Type gives it (null for a type made from its sort alone). */
    private final String descriptor;

    public ObjectType(int sort) {
        this(sort, null);
    }

    private ObjectType(int sort, String descriptor) {
        this.sort = sort;
        this.descriptor = descriptor;
    }

    /** The type of a class, as ASM's Type.getType(Class) makes it. */
    public static ObjectType of(Class<?> clazz) {
        Type type = Type.getType(clazz);
        return new ObjectType(type.getSort(), type.getDescriptor());
    }

    public static String getInternalName(Class<?> clazz) {
        return Type.getInternalName(clazz);
    }

    public static String getMethodDescriptor(Method method) {
        return Type.getMethodDescriptor(method);
    }

    public String getDescriptor() {
        return descriptor;
    }
}
