package app.config5;

/** The value that LogSourceEncoder writes: its two bounds and their ratio. */
public final class Range {
    public Object start;
    public Object end;
    public double ratio;
}
