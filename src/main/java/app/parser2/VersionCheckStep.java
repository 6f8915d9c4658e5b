/*
 * Compares ResponseParser.typeId with the configured build number. A lower typeId fails the
 * manager with error 241 and a detail such as "12-15" for typeId 12 and build 15. An equal or
 * higher typeId sets pending code 25 and returns true.
 */
package app.parser2;

import app.config.sync.ScriptRunner;
import app.db.ConfigSource;
import app.transport.UpdateManager;

public final class VersionCheckStep extends ResponseParser
{

    public VersionCheckStep()
    {
    }

    @Override
    public final boolean process(UpdateManager updatemanager)
    {
        if(ResponseParser.typeId < Integer.parseInt(String.valueOf(((ConfigSource) ScriptRunner.getInstance().state).getBuildNumber())))
        {
            updatemanager.fail(241, ResponseParser.typeId + "-" + String.valueOf(((ConfigSource) ScriptRunner.getInstance().state).getBuildNumber()));
            return false;
        }
        updatemanager.pendingCode = 25;
        return true;
    }
}
