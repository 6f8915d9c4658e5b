/*
 * Holder for a process name and its input and output parameter strings. It has getters only, so
 * the fields stay null unless something sets them by reflection.
 */
package net.dorlevan.android.implementation.process;

public class ProcessJSON
{
    private String process;
    private String parametersOut;
    private String parametersIn;

    public ProcessJSON()
    {
    }

    public String getParametersIn()
    {
        return parametersIn;
    }

    public String getParametersOut()
    {
        return parametersOut;
    }

    public String getProcess()
    {
        return process;
    }
}
