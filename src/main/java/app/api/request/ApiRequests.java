package app.api.request;

import app.loader.ListLoader;
import app.loader.ValueLoader;
import app.model3.Envelope;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * The configuration store's query API that the configuration holders keep a reference to: each query
 * names the module and the part, and is read through the store that decodes that part (RegistryStores:
 * the StoreRegistry's stores). Without stores nothing is found. The typed queries of the configuration
 * reader are in app.configuration.ConfigQueries.
 */
public class ApiRequests {
    public final Stores registry;
    public final Loaders loaders;

    /** The store of each part of a configuration. */
    public interface Stores {
        ValueLoader<?> store(String part);

        ListLoader<?> list(String part);

        /** The name of the default configuration module. */
        String defaultName();
    }

    public ApiRequests() {
        this(null);
    }

    public ApiRequests(Stores registry) {
        this.registry = registry;
        this.loaders = new Loaders(registry);
    }

    /** One part of the module [name], found by the given keys and values; null when there is none. */
    public Object query(String part, String name, String... pairs) {
        if (registry == null) {
            return null;
        }
        Map<String, String> params = new HashMap<>();
        params.put("name", name == null ? "" : name);
        for (int i = 0; i + 1 < pairs.length; i += 2) {
            params.put(pairs[i], pairs[i + 1] == null ? "" : pairs[i + 1]);
        }
        return registry.store(part).load(params);
    }

    /** Every stored item of one part of the module [name] that the given keys and values select. */
    public java.util.List<?> queryAll(String part, String name, String... pairs) {
        if (registry == null) {
            return new ArrayList<>();
        }
        Map<String, String> params = new HashMap<>();
        params.put("name", name == null ? "" : name);
        for (int i = 0; i + 1 < pairs.length; i += 2) {
            params.put(pairs[i], pairs[i + 1] == null ? "" : pairs[i + 1]);
        }
        return registry.list(part).loadAll(params);
    }

    /** The resources of the module [name]; none without stores. */
    @SuppressWarnings("unchecked")
    public <T> ArrayList<T> listByName(String name) {
        ArrayList<T> items = new ArrayList<>();
        if (registry != null) {
            Map<String, String> params = new HashMap<>();
            params.put("name", name == null ? "" : name);
            for (Object item : registry.list("resource").loadAll(params)) {
                items.add((T) item);
            }
        }
        return items;
    }

    /** The default configuration module. */
    public Module findDefault() {
        return new Module(registry == null ? "" : registry.defaultName());
    }

    /** A theme of the module [name], found by its own name. */
    public Envelope queryTokens(String name, String theme) {
        return (Envelope) query("theme", name, "theme", theme);
    }

    /** A configuration module as the hubs name it. */
    public static final class Module {
        public final String name;

        public Module(String name) {
            this.name = name;
        }
    }

    /** The list queries. */
    public static final class Loaders {
        public final ParameterLoader parameterLoader;

        Loaders(Stores registry) {
            this.parameterLoader = new ParameterLoader(registry);
        }
    }

    /** Reads a module's parameters: the stored entries of the parameter list. */
    public static final class ParameterLoader {
        private final Stores registry;

        ParameterLoader(Stores registry) {
            this.registry = registry;
        }

        @SuppressWarnings("unchecked")
        public <T> ArrayList<T> loadAll(Map<String, String> params) {
            ArrayList<T> items = new ArrayList<>();
            if (registry != null) {
                for (Object item : registry.list("parameter").loadAll(params)) {
                    items.add((T) item);
                }
            }
            return items;
        }
    }
}
