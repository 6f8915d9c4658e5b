/*
 * Read-only view of a ContactAddress as an error entry. The code is line2, the type is line1, the
 * next step is postalCode, and shouldProcessParentFirst is the verified flag.
 */
package net.dorlevan.vtuserapplication.configuration.elements;

import app.model3.ContactAddress;

import com.google.common.base.Function;

public class ConfigurationError {

    public static Function<ContactAddress, ConfigurationError> Transformer = new Function<ContactAddress, ConfigurationError>() {
        @Override
        public ConfigurationError apply(ContactAddress contactAddress) {
            return new ConfigurationError(contactAddress);
        }
    };

    private ContactAddress source;

    /**
     * Private, so the static Transformer is the only way to build one.
     */
    private ConfigurationError(ContactAddress source) {
        this.source = source;
    }

    /**
     * The code and type are swapped relative to field order: code reads line2 and type reads
     * line1.
     */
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
