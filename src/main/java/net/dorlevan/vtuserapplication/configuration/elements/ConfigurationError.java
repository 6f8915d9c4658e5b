package net.dorlevan.vtuserapplication.configuration.elements;

import app.model3.ContactAddress;

import functional.Mapper;

public class ConfigurationError {

    public static Mapper<ContactAddress, ConfigurationError> Transformer = new Mapper<ContactAddress, ConfigurationError>() {
        @Override
        public ConfigurationError apply(ContactAddress contactAddress) {
            return new ConfigurationError(contactAddress);
        }
    };

    private ContactAddress source;

    private ConfigurationError(ContactAddress source) {
        this.source = source;
    }

    public String getCode()
    {
        return source.line2;
    }

    public String getType()
    {
        return source.line1;
    }

    public String getNext()
    {
        return source.postalCode;
    }

    public boolean shouldProcessParentFirst()
    {
        return source.verified;
    }

}
