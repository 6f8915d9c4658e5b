/*
 * A visual component for map routes built from an XmlElement, with no state beyond the superclass.
 * It is created through the Transformer or through the factory that register hands to
 * registerFactory.
 */
package net.dorlevan.vtuserapplication.configuration.elements;

import app.model3.XmlElement;

import com.google.common.base.Function;

public class ConfigurationElementVTMapRoute extends ConfigurationVisualComponent {

	public static Function<XmlElement, ConfigurationElementVTMapRoute> Transformer = new Function<XmlElement, ConfigurationElementVTMapRoute>() {
		@Override
		public ConfigurationElementVTMapRoute apply(XmlElement element) {
			return new ConfigurationElementVTMapRoute(element);
		}
	};

    public ConfigurationElementVTMapRoute(XmlElement fromElement) {
        super(fromElement);
    }

    /**
     * Hands the superclass a factory named "VTMAPROUTECOMPONENT" whose create returns a new route
     * for the given element. Call it before routes are needed.
     */
    public static void register() {
        registerFactory(new ConfigurationVisualComponent.ComponentFactory() {
            @Override
            public ConfigurationVisualComponent create(final XmlElement fromElement) { return new ConfigurationElementVTMapRoute(fromElement); }
            @Override
            public String getTypeName() { return "VTMAPROUTECOMPONENT"; }
        });
    }

}
