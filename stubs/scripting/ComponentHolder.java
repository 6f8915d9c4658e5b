package scripting;

import com.dorlevan.lambda.Context;
import java.util.Map;

/**
 * Stand-in for the host's script engine (the "lambda" engine that runs a configuration's scripts
 * over a session context); the engine is not in the copy and not served. It takes the modules it is
 * built with and runs no script: a session hands the context back unchanged, with no exit name and
 * no value.
 */
public final class ComponentHolder {

    private ComponentHolder() {
    }

    /** What running a script left: its context, the exit it named and the value it returned. */
    public static final class Session {
        public final Context context;
        public final String name;
        public final Object value;

        public Session(Context context, String name, Object value) {
            this.context = context;
            this.name = name;
            this.value = value;
        }
    }

    public Session createSession(Context context, Map<String, String> libraries, String script) {
        return new Session(context, "", null);
    }

    /** Takes the modules the engine is built with; the stand-in uses none of them. */
    public static final class Builder {
        public Builder decoder(Object module) { return this; }
        public Builder layout(Object module) { return this; }
        public Builder colorUtils(Object module) { return this; }
        public Builder strings(Object module) { return this; }
        public Builder capturer(Object module) { return this; }
        public Builder versionChecker(Object module) { return this; }
        public Builder threadPool(Object module) { return this; }
        public Builder service(Object module) { return this; }
        public Builder configHolder(Object module) { return this; }
        public Builder writer(Object module) { return this; }
        public Builder writerEnabled() { return this; }

        public ComponentHolder build() {
            return new ComponentHolder();
        }
    }
}
