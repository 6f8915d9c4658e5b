/*
 * Wraps a session-info record as a sequence and exposes its summary field as the sequence name;
 * the Transformer maps such records into sequences one at a time.
 */
package net.dorlevan.vtuserapplication.configuration.elements;

import app.model3.SessionInfo;

import com.google.common.base.Function;

public class ConfigurationSequence {

    public static Function<SessionInfo, ConfigurationSequence> Transformer = new Function<SessionInfo, ConfigurationSequence>() {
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
