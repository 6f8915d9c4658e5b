/*
 * Configuration consumer that reads the "integrations" list from each applied Config. When that
 * list is non-empty, it signals onSessionInitialized through the dispatcher it was given.
 */
package app.init2;

import agent.SdkEventListener;
import app.agent2.AgentMetadata;
import app.config4.Config;
import app.config4.ConfigConsumer;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;

public final class IntegrationsConfigHandler implements ConfigConsumer {
    public final SdkEventListener callback;
    public final AgentMetadata metadata;
    /**
     * Replaced on every applyConfiguration call. A missing key yields an empty list, and then no
     * callback fires.
     */
    public Collection<Map<String, String>> integrations;

    public IntegrationsConfigHandler(CallbackDispatcher callback, AgentMetadata metadata) {
        this.callback = callback;
        this.metadata = metadata;
    }

    @Override
    public final HashSet getDependencies() {
        return Config.INTEGRATION_DEPENDENCIES;
    }

    @Override
    public final void applyConfiguration(Config config) {
        String appId = (String) config.getTyped("customerId");
        integrations = config.getCollection("integrations", Collections.<Map<String, String>>emptyList());
        if (!integrations.isEmpty()) {
            callback.onSessionInitialized();
        }
    }
}
