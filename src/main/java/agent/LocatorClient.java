package agent;

import app.agent2.AgentMetadata;
import app.element.ServiceLocator;
import app.net3.CookieSink;

import java.util.HashMap;

/**
 * The agent's cookie sink (service 15): cookies that a response sets become session tokens of the
 * agent's metadata (service 26), as SoltefenService adds the tokens a result carries.
 */
public final class LocatorClient implements CookieSink {
    public final ServiceLocator locator;

    public LocatorClient(ServiceLocator locator) {
        this.locator = locator;
    }

    @Override
    public final void save(HashMap cookies) {
        AgentMetadata metadata = locator.getService(26);
        if (metadata != null) {
            metadata.addTokens(cookies);
        }
    }
}
