package com.telrofen.welcome_sdk;

/**
 * A holder under an obfuscated name: the object that an action listener acts for (b) and the kind of
 * use it was made for (a). ConfigurableComponent gives its click listener one, with itself in it.
 */
public final class p_2 {
    public final Object b;
    public final int a;

    public p_2(Object b, int a) {
        this.b = b;
        this.a = a;
    }
}
