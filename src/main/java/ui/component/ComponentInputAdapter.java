/*
 * Wraps a ConfigurationVisualComponent in a holder that implements
 * ConfigurationVisualComponentInputInterface. It adds no methods of its own and only stores the
 * component it is given.
 */
package ui.component;

import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponent;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponentInputInterface;

public final class ComponentInputAdapter implements ConfigurationVisualComponentInputInterface {

	public final ConfigurationVisualComponent component;
	
	public ComponentInputAdapter(final ConfigurationVisualComponent component) {
		this.component = component;
	}

}
