/*
 * Sets the manager's pending code to 2 and always returns false, the result other steps give on
 * failure.
 */
package app.parser2;

import app.transport.UpdateManager;

public final class AbortStep extends ResponseParser
{

    public AbortStep()
    {
    }

    @Override
    public final boolean process(UpdateManager updatemanager)
    {
        updatemanager.pendingCode = 2;
        return false;
    }
}
