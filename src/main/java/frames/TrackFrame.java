package frames;

import java.util.HashSet;

import app.agent.SessionListener;
import app.config4.Config;
import app.config4.ConfigConsumer;
import app.element.ServiceLocator;
import app.reflect.ReflectionHelper;
import net.alletro.UrlHookManager;

/**
 * The agent's network capture engine: runs the first commit's engine, net.alletro.UrlHookManager
 * (it hooks java.net.URL's stream handlers while the rawCapture feature is on), on the same environment
 * and hands it every call.
 */
public final class TrackFrame implements ConfigConsumer, SessionListener {
    public final ReflectionHelper environment;
    public final UrlHookManager engine;

    public TrackFrame(ReflectionHelper environment) {
        this.environment = environment;
        this.engine = new UrlHookManager(environment);
    }

    @Override
    public final void applyConfiguration(Config config) {
        engine.applyConfiguration(config);
    }

    @Override
    public final HashSet getDependencies() {
        return engine.getDependencies();
    }

    @Override
    public final void onOpen() {
        engine.onOpen();
    }

    @Override
    public final void onEvent(ServiceLocator locator) {
        engine.onEvent(locator);
    }

    @Override
    public final void onClose() {
        engine.onClose();
    }
}
