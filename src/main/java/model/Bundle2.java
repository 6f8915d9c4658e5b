package model;

/** The cause that a wrapped exception carries. */
public final class Bundle2 {
}
