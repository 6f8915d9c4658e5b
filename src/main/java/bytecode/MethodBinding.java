package bytecode;

import java.lang.reflect.Method;

/** One bound member of a target class: the value's type, and the field it is written to or the setter that takes it. */
public final class MethodBinding {

    public final Class<?> type;
    public final String fieldName;
    public final Method method;
    public final Method alternate;

    public MethodBinding(Class<?> type, String fieldName, Method method, Method alternate) {
        this.type = type;
        this.fieldName = fieldName;
        this.method = method;
        this.alternate = alternate;
    }
}
