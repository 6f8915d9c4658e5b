/*
 * Packs message characters into values 0 to 39, three at a time, for as long as the look-ahead
 * keeps choosing mode 3. encode reads from state.position, maps each character with encodeChar and
 * writes every full group of three through writeTriplet. When the look-ahead picks another mode,
 * it sets nextMode to 0 and stops. finish then settles any leftover characters.
 */
package encoding;

import codec.ApiClient;
import textmode.IntReader;

public final class Base32Encoder extends ApiClient
{
    @Override
    public final void encode(EncoderState state)
    {
        StringBuilder b = new StringBuilder();

        while (state.hasMoreChars())
        {
            char ch = state.currentChar();
            state.position++;
            encodeChar(b, ch);
            if (b.length() % 3 == 0)
            {
                ApiClient.writeTriplet(state, b);
                // Leave this mode as soon as the look-ahead picks another one.
                if (IntReader.lookAheadMode(state.message, state.position, 3) != 3)
                {
                    state.nextMode = 0;
                    break;
                }
            }
        }

        finish(state, b);
    }

    @Override
    public final int encodeChar(StringBuilder b, char ch)
    {
        // Carriage return, '*', '>' and space map to 0 to 3, digits to 4 to 13 and capitals to 14
        // to 39. For example, '7' gives 55 - 48 + 4 = 11 and 'A' gives 14.
        switch (ch)
        {
            case '\r': b.append((char) 0);    break;
            case ' ':  b.append((char) 3);    break;
            case '*':  b.append((char) 1);    break;
            case '>':  b.append((char) 2);    break;
            default:
                {
                    if (ch >= '0' && ch <= '9')
                        b.append((char)(ch - 48 + 4));
                    else if (ch >= 'A' && ch <= 'Z')
                        b.append((char)(ch - 65 + 14));
                    else
                    {
                        // Any other character ends encoding with an exception, because throw null
                        // raises a NullPointerException if rejectCharacter returns.
                        IntReader.rejectCharacter(ch);
                        throw null;
                    }
                    break;
                }
        }

        return 1;
    }

    @Override
    public final int getBlockSize()
    {
        return 3;
    }

    @Override
    public final void finish(EncoderState state, StringBuilder b)
    {
        state.updateSymbolInfo(state.codewordCount());

        int remaining = state.symbolInfo.capacity - state.codewordCount();
        int written   = b.length();
        // Moves position back by the characters still held in b, so the next mode reads them
        // again.
        state.position -= written;

        // Codeword 254 is skipped only when the characters left and the free capacity are equal
        // and at most 1. For example, one character with one codeword left skips it, while two and
        // two still write it.
        if (((state.message.length() - state.skipAtEnd) - state.position) > 1
                || remaining > 1
                || ((state.message.length() - state.skipAtEnd) - state.position) != remaining)
        {
            state.writeCodeword((char) 254);
        }

        if (state.nextMode < 0)
            state.nextMode = 0;
    }
}
