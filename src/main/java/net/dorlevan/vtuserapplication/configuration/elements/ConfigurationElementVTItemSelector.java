package net.dorlevan.vtuserapplication.configuration.elements;

import app.model3.XmlElement;

import functional.Mapper;

public class ConfigurationElementVTItemSelector extends ConfigurationVisualComponent {

    public static Mapper<XmlElement, ConfigurationElementVTItemSelector> Transformer = new Mapper<XmlElement, ConfigurationElementVTItemSelector>() {
		@Override
		public ConfigurationElementVTItemSelector apply(XmlElement elem2) {
			return new ConfigurationElementVTItemSelector(elem2);
		}
	};

    public ConfigurationElementVTItemSelector(XmlElement fromElement) {
        super(fromElement);
    }

    public static void register() {
        registerFactory(new ConfigurationVisualComponent.ComponentFactory() {
            @Override
            public ConfigurationVisualComponent create(final XmlElement fromElement) { return new ConfigurationElementVTItemSelector(fromElement); }
            @Override
            public String getTypeName() { return "VTITEMSELECTOR"; }
        });
    }

}
