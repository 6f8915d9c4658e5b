/*
 * Bundles a RequestConfig, TaskState and JobSchedule into one FileStore value, exposed through the
 * abstract Request, State and Schedule getters. Equality, hashing and toString delegate to the
 * three parts. A snapshot therefore equals another exactly when all three parts are equal.
 */
package app.model5;

import app.core.ConfigurationProcessor;

public final class TaskSnapshot extends FileStore
{

    /**
     * No null checks are made here. equals and hashCode call into all three parts, so each is
     * expected to be non-null.
     */
    public TaskSnapshot(RequestConfig request1, TaskState state1, JobSchedule schedule1)
    {
        request = request1;
        state = state1;
        schedule = schedule1;
    }

    @Override
    public final Request getRequest()
    {
        return request;
    }

    @Override
    public final Schedule getSchedule()
    {
        return schedule;
    }

    @Override
    public final State getState()
    {
        return state;
    }

    @Override
    public final boolean equals(Object obj)
    {
        if(obj == this)
            return true;
        if(obj instanceof FileStore)
        {
            FileStore detailstatelease = (FileStore)obj;
            if(request.equals(detailstatelease.getRequest())
               && state.equals(detailstatelease.getState())
               && schedule.equals(detailstatelease.getSchedule()))
                return true;
            else
                return false;
        } else
        {
            return false;
        }
    }

    @Override
    public final int hashCode()
    {
        int i = request.hashCode();
        int j = state.hashCode();
        // Uses the same 1000003 mixing as the part classes: request seeds the chain, state is
        // folded in, and schedule's hash is XORed last.
        return schedule.hashCode() ^ ((i ^ 0xf4243) * 1000003 ^ j) * 1000003;
    }

    @Override
    public final String toString()
    {
        return (new StringBuilder()).append(
                        ConfigurationProcessor.decodeText(10, 3, "")
                ).append(
                        request
                ).append(
                        ConfigurationProcessor.decodeText(29, 3, "")
                ).append(
                        state
                ).append(
                        ConfigurationProcessor.decodeText(125, 5, "")
                ).append(
                        schedule
                ).append("").toString();
    }

    public final Request request;
    public final State state;
    public final Schedule schedule;
}
