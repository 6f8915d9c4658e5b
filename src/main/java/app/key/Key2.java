package app.key;

import java.lang.annotation.Annotation;

public final class Key2<T> {

    public final Class<T> type;
    public final Class<? extends Annotation> annotationType;

    public Key2(Class<? extends Annotation> annotationType, Class<T> type) {
        this.annotationType = annotationType;
        this.type = type;
    }

    public static <T> Key2<T> of(Class<T> type) {
        return new Key2<>(NoAnnotation.class, type);
    }

    public @interface NoAnnotation {}


    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || Key2.class != o.getClass()) {
            return false;
        }

        Key2<?> key = (Key2<?>) o;
        if (!type.equals(key.type)) {
            return false;
        }
        return annotationType.equals(key.annotationType);
    }

    @Override
    public final int hashCode() {
        int result = type.hashCode();
        result = 31 * result + annotationType.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        Class<? extends Annotation> annotationType = this.annotationType;

        if (annotationType == NoAnnotation.class) {
            return type.getName();
        }

        return '@' + annotationType.getName() + ' ' + type.getName();
    }

}
