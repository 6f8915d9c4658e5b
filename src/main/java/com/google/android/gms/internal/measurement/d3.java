package com.google.android.gms.internal.measurement;

import java.util.ArrayList;
import java.util.List;

/** The consent settings message of a measurement config. */
public final class d3 {

    private final List<a_2> defaults = new ArrayList<>();
    private final List<c_2> mappings = new ArrayList<>();

    /** The consent types of the config (c to f). */
    public enum e_2 {
        c, d, e, f
    }

    /** A default's status: c granted, d denied. */
    public enum d_2 {
        c, d
    }

    /** A consent type's default status. */
    public static final class a_2 {
        private d_2 status;
        private e_2 type;

        public final d_2 A() {
            return status;
        }

        public final e_2 B() {
            return type;
        }
    }

    /** A mapping of one consent type (B) to another (A). */
    public static final class c_2 {
        private e_2 to;
        private e_2 from;

        public final e_2 A() {
            return to;
        }

        public final e_2 B() {
            return from;
        }
    }

    public final List<a_2> C() {
        return defaults;
    }

    public final List<c_2> D() {
        return mappings;
    }
}
