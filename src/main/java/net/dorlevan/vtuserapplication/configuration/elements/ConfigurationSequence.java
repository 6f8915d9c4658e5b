package net.dorlevan.vtuserapplication.configuration.elements;

import app.model3.SessionInfo;

import function.Mapper;

/**
 * Exposes only the sequence name, read from the session info summary on each call.
 */
public class ConfigurationSequence {

    public static Mapper<SessionInfo, ConfigurationSequence> Transformer = new Mapper<SessionInfo, ConfigurationSequence>() {
        @Override
        public ConfigurationSequence apply(SessionInfo from) {
            return new ConfigurationSequence(from);
        }
    };

    private SessionInfo source;

    public ConfigurationSequence(SessionInfo source) {
        this.source = source;
    }

    public String getSequenceName() {
        return source.summary;
    }

}
