/*
 * Wraps a Section2 as a process. The title is its id, summary is the next step on error, and
 * sections are the steps. next starts from subtitle but lives in its own field.
 */
package net.dorlevan.vtuserapplication.configuration.elements;

import com.google.common.collect.j_2;

import java.util.List;

import app.model3.Section2;
import app.model3.Record4;

import com.google.common.base.Function;

public class ConfigurationProcess {

    public static Function<Section2, ConfigurationProcess> Transformer = new Function<Section2, ConfigurationProcess>() {
        @Override
        public ConfigurationProcess apply(Section2 process) {
            return new ConfigurationProcess(process);
        }
    };

    private Section2 source;
    /**
     * Copied at construction so setNext can change it without touching the source; the other
     * getters still read the source.
     */
    private String next;

    public ConfigurationProcess(Section2 source){
        this.source = source;
        this.next = source.subtitle;
    }

    public String getNext() {
        return next;
    }

    public String getOnerrornext()
    {
        return source.summary;
    }

    public String getProcessId()
    {
        return source.title;
    }

    /**
     * Scans the steps in list order and passes the first whose id equals stepId to
     * ConfigurationProcessStep.Transformer. With step ids 1 to 5, asking for 7 returns null.
     */
    public ConfigurationProcessStep getStepById(int stepId) {

        for(Record4 step : source.sections){
            if(stepId == step.id){
                return ConfigurationProcessStep.Transformer.apply(step);
            }
        }

        return null;
    }

    public List<ConfigurationProcessStep> getSteps() {

        // Step order is the order of source.sections, the same order getStepById scans.
        return j_2.c(source.sections, ConfigurationProcessStep.Transformer);
    }

    /**
     * Affects only getNext on this wrapper; a new wrapper built from the same Section2 starts
     * again from subtitle.
     */
    public void setNext(String next){
        this.next = next;
    }

}
