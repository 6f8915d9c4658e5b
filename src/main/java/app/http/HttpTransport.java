package app.http;

import java.util.ArrayList;
import java.util.Collection;

/** The registry behind flags.FlagRegistry: the flag holders registered so far. */
public final class HttpTransport {
    public final Collection<?> entries = new ArrayList<>();
}
