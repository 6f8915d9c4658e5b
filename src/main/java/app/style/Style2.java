package app.style;

import java.util.HashMap;

/** A named style of the configuration: attributes that components take where their own are not set. */
public final class Style2 {
    public final HashMap<String, String> attributes = new HashMap<>();
}
