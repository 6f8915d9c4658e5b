package registry;

import java.util.ArrayList;
import java.util.List;

/** The handlers that the log dispatcher registers when it starts. */
public final class HandlerRegistry {
    public static final HandlerRegistry instance = new HandlerRegistry();

    private final List<Object> handlers = new ArrayList<>();

    public synchronized void register(Object handler) {
        handlers.add(handler);
    }
}
