package app.resolver;

import app.context2.ContextHolder;

public interface Resolver {
    ContextHolder resolve(String t);
}
