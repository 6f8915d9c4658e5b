/*
 * A visual component for map markers built from an XmlElement, with no state beyond the
 * superclass. It is created through the Transformer or through the factory that register hands to
 * registerFactory.
 */
package net.dorlevan.vtuserapplication.configuration.elements;

import app.model3.XmlElement;

import com.google.common.base.Function;

public class ConfigurationElementVTMapMarker extends ConfigurationVisualComponent {

    public static Function<XmlElement, ConfigurationElementVTMapMarker> Transformer = new Function<XmlElement, ConfigurationElementVTMapMarker>() {
		@Override
		public ConfigurationElementVTMapMarker apply(XmlElement element) {
			return new ConfigurationElementVTMapMarker(element);
		}
	};

    public ConfigurationElementVTMapMarker(XmlElement fromElement) {
        super(fromElement);
    }

    /**
     * Hands the superclass a factory named "VTMAPMARKERCOMPONENT" whose create returns a new
     * marker for the given element. Call it before this type is needed.
     */
    public static void register() {
        registerFactory(new ConfigurationVisualComponent.ComponentFactory() {
            @Override
            public ConfigurationVisualComponent create(final XmlElement fromElement) { return new ConfigurationElementVTMapMarker(fromElement); }
            @Override
            public String getTypeName() { return "VTMAPMARKERCOMPONENT"; }
        });
    }

}
