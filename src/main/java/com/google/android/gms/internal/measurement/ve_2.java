package com.google.android.gms.internal.measurement;

import java.util.function.Function;

/** A named function that an app config's scripts may call: it answers a name with a value. */
public final class ve_2 {
    public final String name;
    public final Function<String, Object> function;

    public ve_2(String name, Function<String, Object> function) {
        this.name = name;
        this.function = function;
    }
}
