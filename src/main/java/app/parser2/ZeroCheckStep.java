/*
 * Reads one character from the shared reader at construction and parses it as the code. process
 * succeeds with pending code 14 only when the code is 0, and otherwise fails with error 419.
 */
package app.parser2;

import app.support.TextCodec;
import app.transport.UpdateManager;

import unnamed.StringDecoder;

public final class ZeroCheckStep extends ResponseParser
{

    public int code;

    public ZeroCheckStep()
    {
        code = 0;
        int i = TextCodec.seed();
        TextCodec.decode(3, i * 5 % i == 0 ? "" : StringDecoder.decode(74, ""));
        // Nothing catches here, so a non-digit throws NumberFormatException out of the
        // constructor.
        code = Integer.parseInt(ResponseParser.reader.readString(1));
    }

    @Override
    public final boolean process(UpdateManager updatemanager)
    {
        if(code == 0)
        {
            updatemanager.pendingCode = 14;
            return true;
        }
        updatemanager.fail(419, "");
        return false;
    }
}
