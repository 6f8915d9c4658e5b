/*
 * Binds a name to a register by reading a Pair2: the key is the name and text is the register.
 */
package net.dorlevan.vtuserapplication.configuration.elements;

import app.model3.Pair2;

import com.google.common.base.Function;

public class ConfigurationInterfaceRegisterBind {

    public static Function<Pair2, ConfigurationInterfaceRegisterBind> Transformer = new Function<Pair2, ConfigurationInterfaceRegisterBind>() {
        @Override
        public ConfigurationInterfaceRegisterBind apply(Pair2 binding) {
            return new ConfigurationInterfaceRegisterBind(binding);
        }
    };

    /**
     * Nothing is copied: the getters read this Pair2 on each call, so its current contents are
     * returned.
     */
    private Pair2 source;

    public ConfigurationInterfaceRegisterBind(Pair2 source) {
        this.source = source;
    }

    public String getName()
    {
        return source.key;
    }

    public String getRegister()
    {
        return source.text;
    }

}
