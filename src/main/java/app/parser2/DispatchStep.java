/*
 * Reads a one-character code and an optional address from the shared ResponseParser reader when
 * constructed. In process it reports the code through the ScriptRunner singleton and turns it into
 * an outcome. Codes 1, 2, 4 and 9 reset the store's level to 0 and fail the manager, each with its
 * own error number. Code 3 succeeds at once, and any other code also forwards the address before
 * succeeding.
 */
package app.parser2;

import app.config.sync.ScriptRunner;
import app.configuration.session.ConfigurationSession;
import app.support.TextCodec;
import app.transport.UpdateManager;

import butterknife.ButterKnife$1;
import butterknife.ViewCollections$1;

import unnamed.StringDecoder;

public final class DispatchStep extends ResponseParser
{

    public final ConfigurationSession sink;
    public int    code;
    public String address;

    public DispatchStep(ConfigurationSession configsession)
    {
        code = 0;
        sink = configsession;
        try
        {
            int seed = ButterKnife$1.a();
            ButterKnife$1.b(3, seed * 4 % seed == 0 ? "" : StringDecoder.decode(67, ""));
            // The data is read in order: the code character, a five-digit length, then that many
            // address characters, e.g. "1", "00012" and then 12 characters. Construction consumes
            // the shared reader, so steps must be created in the order of the data.
            code = Integer.parseInt(ResponseParser.reader.readString(1));
            int seed1 = ButterKnife$1.a();
            ButterKnife$1.b(1, seed1 * 2 % seed1 != 0 ? ViewCollections$1.b(1, 18, "") : "");
            final int i = Integer.parseInt(ResponseParser.reader.readString(5));
            // A zero length leaves address null. Any read or parse exception is caught, keeping
            // whatever was read so far, e.g. code 0 if the first parse fails, which sends process
            // down the default branch.
            if(i != 0)
            {
                int seed2 = ButterKnife$1.a();
                ButterKnife$1.b(4, seed2 * 4 % seed2 == 0 ? "" : TextCodec.decode(15, ""));
                address = ResponseParser.reader.readString(i);
            }
        }
        catch(Exception exception) { }
    }

    @Override
    public final boolean process(UpdateManager updatemanager)
    {
        // This is set before the switch, so it holds on the failing paths too.
        updatemanager.pendingCode = 29;
        ScriptRunner.getInstance().sendAction(130, "" + code, sink);
        switch(code)
        {
        case 1: // '\001'
            updatemanager.store.setLevel(0);
            updatemanager.fail(431, "");
            return false;

        case 2: // '\002'
            updatemanager.store.setLevel(0);
            updatemanager.fail(433, "");
            return false;

        case 4: // '\004'
            updatemanager.store.setLevel(0);
            updatemanager.fail(443, "");
            return false;

        case 9: // '\t'
            updatemanager.store.setLevel(0);
            updatemanager.fail(439, "");
            return false;

        case 3: // '\003'
            return true;
        }
        ScriptRunner.getInstance().sendAction(131, address, sink);
        return true;
    }
}
