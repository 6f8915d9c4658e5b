package frames;

import java.util.HashSet;

import app.agent.SessionListener;
import app.config4.Config;
import app.config4.ConfigConsumer;
import app.element.ServiceLocator;
import app.reflect.ReflectionHelper;

/**
 * The agent's network capture engine. The first commit's engine is net.alletro.UrlHookManager
 * (it hooks java.net.URL's stream handlers, same constructor and interfaces); it stays out of the
 * build with its package, which waits on missing capture classes (BundleConfiger, BaseInterceptor,
 * the payload streams). Until then this stand-in hooks nothing and captures no request.
 */
public final class TrackFrame implements ConfigConsumer, SessionListener {
    public final ReflectionHelper environment;

    public TrackFrame(ReflectionHelper environment) {
        this.environment = environment;
    }

    @Override
    public final void applyConfiguration(Config config) {
    }

    @Override
    public final HashSet getDependencies() {
        return Config.DEPENDENCIES;
    }

    @Override
    public final void onOpen() {
    }

    @Override
    public final void onEvent(ServiceLocator locator) {
    }

    @Override
    public final void onClose() {
    }
}
