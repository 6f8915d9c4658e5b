package app.parser2;

import app.transport.UpdateManager;

/** A device command message: the command ran when the message was read (ScriptRunner action 17), nothing is left to process. */
public final class DeviceCommand extends ResponseParser {

    @Override
    public final boolean process(UpdateManager manager) {
        return true;
    }
}
