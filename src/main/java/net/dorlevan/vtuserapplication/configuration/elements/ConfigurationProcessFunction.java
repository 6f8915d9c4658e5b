/*
 * Base for process functions, with a static registry from upper-cased names to factories.
 * Transformer reads the heading of the wrapper's Record3 and asks the factory under that name to
 * create the function, or returns null if none matches. Factories must be added before Transformer
 * runs for their names to resolve. Subclasses keep the wrapper and read their "fcall" children and
 * step through it.
 */
package net.dorlevan.vtuserapplication.configuration.elements;

import com.google.common.collect.c_2;
import com.google.common.collect.j_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.model3.Node;
import app.model3.Record3;

import com.google.common.base.Predicate;
import com.google.common.base.Function;

public abstract class ConfigurationProcessFunction {

    public static Function<ConfigurationProcessFunctionWrapper, ConfigurationProcessFunction> Transformer = new Function<ConfigurationProcessFunctionWrapper, ConfigurationProcessFunction>() {
        @Override
        public ConfigurationProcessFunction apply(ConfigurationProcessFunctionWrapper configurationProcessFunction) {

            Record3 realProcessFunction = configurationProcessFunction.getProcessFunction();
            final String functionName = realProcessFunction.heading;

            // The heading is upper-cased as register2 does with names, so the headings "sum" and
            // "SUM" both reach a factory registered as "Sum". heading must not be null.
            if(getRegistry().containsKey(functionName.toUpperCase())){
                return ((Factory) getRegistry().get(functionName.toUpperCase())).create(configurationProcessFunction);
            }

            return null;
        }
    };

    /**
     * Static, so one map is shared by every subclass and caller; getRegistry exposes this same
     * map.
     */
    private static Map<String, Factory> registry = new HashMap<String, Factory>();

    protected ConfigurationProcessFunctionWrapper processFunctionWrapper;

    /**
     * Returned raw, so callers must cast values to Factory, as Transformer does.
     */
    public static Map getRegistry() {return registry;}

    public interface Factory {
        /**
         * Called by Transformer with the wrapper it received; the returned instance is what
         * Transformer hands back.
         */
        ConfigurationProcessFunction create(final ConfigurationProcessFunctionWrapper processFunctionWrapper);
        String getName();
    }

    @Deprecated
    public static void register2(final Factory factory) {
        // A later registration of the same upper-cased name replaces the earlier factory, so the
        // last one registered wins.
        if(registry.containsKey(factory.getName().toUpperCase())){
            registry.remove(factory.getName().toUpperCase());
        }
        registry.put(factory.getName().toUpperCase(), factory);
    }

    /**
     * Subclasses must pass the wrapper here; getFunctionClass, getFunctionCalls and getStep all
     * read through it.
     */
    public ConfigurationProcessFunction(ConfigurationProcessFunctionWrapper configurationProcessFunctionWrapper){
        this.processFunctionWrapper = configurationProcessFunctionWrapper;
    }

    public String getFunctionClass(){
    	return this.processFunctionWrapper.getProcessFunction().heading;
    }

    public List<ConfigurationProcessFunctionCall> getFunctionCalls(){

        // Keeps only children whose label equals "fcall" exactly, case included, so "FCall" is
        // skipped. A child with a null label throws here.
        Collection<Node> filteredList = c_2.a(
                processFunctionWrapper.getProcessFunction().children
                , new Predicate<Node>() {
                    @Override
                    public boolean apply(Node element) {
                        return element.label.equals("fcall");
                    }
                });

        // The kept nodes are copied into a new ArrayList before j_2.c gets them with
        // ConfigurationProcessFunctionCall.Transformer.
        return j_2.c(
                new ArrayList<Node>(filteredList),
                ConfigurationProcessFunctionCall.Transformer
        );
    }

    public ConfigurationProcessStep getStep(){
        return this.processFunctionWrapper.getStep();
    }

}
