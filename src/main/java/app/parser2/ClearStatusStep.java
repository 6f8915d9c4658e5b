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
        updatemanager.store.flags.writeFlag(1, "" + i);
        String s = updatemanager.store.flags.readFlag(7);
        updatemanager.store.flags.writeFlag(8, s);
        updatemanager.store.flags.writeFlag(2, "0");
        updatemanager.store.flags.writeFlag(3, "0");
        updatemanager.store.flags.writeFlag(4, "0");
        updatemanager.store.flags.writeFlag(5, "0");
        updatemanager.store.flags.writeFlag(6, "0");
        updatemanager.store.flags.writeFlag(13, "0");
        updatemanager.store.flags.writeFlag(14, "0");
        updatemanager.store.flags.writeFlag(12, "0");
        updatemanager.pendingCode = 15;
        return true;
    }
}
