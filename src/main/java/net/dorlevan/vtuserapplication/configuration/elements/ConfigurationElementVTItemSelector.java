/*
 * A visual component built from an XmlElement that adds nothing to the superclass constructor.
 * Instances come either from the static Transformer or from the factory that register passes to
 * registerFactory.
 */
package net.dorlevan.vtuserapplication.configuration.elements;

import app.model3.XmlElement;

import com.google.common.base.Function;

public class ConfigurationElementVTItemSelector extends ConfigurationVisualComponent {

    public static Function<XmlElement, ConfigurationElementVTItemSelector> Transformer = new Function<XmlElement, ConfigurationElementVTItemSelector>() {
		@Override
		public ConfigurationElementVTItemSelector apply(XmlElement element) {
			return new ConfigurationElementVTItemSelector(element);
		}
	};

    public ConfigurationElementVTItemSelector(XmlElement fromElement) {
        super(fromElement);
    }

    /**
     * The factory's getTypeName returns "VTITEMSELECTOR" and its create builds this class. Until
     * register is called, the superclass has no factory for this type from here.
     */
    public static void register() {
        registerFactory(new ConfigurationVisualComponent.ComponentFactory() {
            @Override
            public ConfigurationVisualComponent create(final XmlElement fromElement) { return new ConfigurationElementVTItemSelector(fromElement); }
            @Override
            public String getTypeName() { return "VTITEMSELECTOR"; }
        });
    }

}
