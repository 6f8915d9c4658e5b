package app.telemetry2;

import scheduler.WorkManagerInit;

public final class ReflectionGuard
{
    static
    {
        // This condition is never true at runtime
        if (ReflectionGuard.class.equals( 1 ))
        {
            try
            {
                new WorkManagerInit();
            }
            catch (Throwable ignore)
            {
            }
        }
    }
}
