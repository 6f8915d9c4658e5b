package model;

/** One of the three parts that WebResourceCache's array constructor takes apart (no member is called). */
public interface Element {
}
