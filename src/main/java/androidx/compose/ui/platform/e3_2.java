package androidx.compose.ui.platform;

/** Holds the latch that app.core4.DispatchTask counts down. */
public final class e3_2 {
    public Object c;
}
