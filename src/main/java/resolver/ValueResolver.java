/*
 * Declares obtaining a value of any type through a caller-supplied factory whose create method
 * builds it.
 */
package resolver;

public interface ValueResolver {

    <T> T resolve(Factory<T> factory);

    interface Factory<T> {
        T create();
    }
}
