/*
 * Resets the store's message flags. It writes the current status into message 1 and copies message
 * 7 into message 8, then sets messages 2 to 6, 12, 13 and 14 to "0". It then sets pending code 15
 * and returns true. No write touches slot 7, so the copied value is unchanged.
 */
package app.parser2;

import app.transport.UpdateManager;

public final class ClearStatusStep extends ResponseParser
{

    public ClearStatusStep()
    {
    }

    @Override
    public final boolean process(UpdateManager updatemanager)
    {
        int i = updatemanager.store.getStatus();
        updatemanager.store.flags.setMessage(1, "" + i);
        String s = updatemanager.store.flags.getMessage(7);
        updatemanager.store.flags.setMessage(8, s);
        updatemanager.store.flags.setMessage(2, "0");
        updatemanager.store.flags.setMessage(3, "0");
        updatemanager.store.flags.setMessage(4, "0");
        updatemanager.store.flags.setMessage(5, "0");
        updatemanager.store.flags.setMessage(6, "0");
        updatemanager.store.flags.setMessage(13, "0");
        updatemanager.store.flags.setMessage(14, "0");
        updatemanager.store.flags.setMessage(12, "0");
        updatemanager.pendingCode = 15;
        return true;
    }
}
