/*
 * Binds a name to a process by reading a KeyValue: the key is the name and the value is the
 * process.
 */
package net.dorlevan.vtuserapplication.configuration.elements;

import app.model3.KeyValue;

import com.google.common.base.Function;

public class ConfigurationInterfaceProcessBind {

    public static Function<KeyValue, ConfigurationInterfaceProcessBind> Transformer = new Function<KeyValue, ConfigurationInterfaceProcessBind>() {
        @Override
        public ConfigurationInterfaceProcessBind apply(KeyValue binding) {
            return new ConfigurationInterfaceProcessBind(binding);
        }
    };

    /**
     * The getters read this object on every call, so later changes to the KeyValue show through.
     */
    private KeyValue source;

    public ConfigurationInterfaceProcessBind(KeyValue source) {
        this.source = source;
    }

    public String getName()
    {
        return source.key;
    }

    public String getProcess()
    {
        return source.value;
    }

}
