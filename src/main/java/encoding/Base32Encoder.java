package encoding;

import codec.ApiClient;
import textmode.IntReader;

public final class Base32Encoder extends ApiClient
{
    @Override
    public final void encode(EncoderState bytes)
    {
        StringBuilder b = new StringBuilder();

        while (bytes.hasMoreChars())
        {
            char ch = bytes.currentChar();
            bytes.position++;
            encodeChar(b, ch);
            if (b.length() % 3 == 0)
            {
                ApiClient.writeTriplet(bytes, b);
                // Leave this mode as soon as the look-ahead picks another one.
                if (IntReader.lookAheadMode(bytes.message, bytes.position, 3) != 3)
                {
                    bytes.nextMode = 0;
                    break;
                }
            }
        }

        finish(bytes, b);
    }

    @Override
    public final int encodeChar(StringBuilder b, char ch)
    {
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
    public final void finish(EncoderState bytes, StringBuilder b)
    {
        bytes.updateSymbolInfo(bytes.codewordCount());

        int remaining = bytes.symbolInfo.capacity - bytes.codewordCount();
        int written   = b.length();
        bytes.position -= written;

        if (((bytes.message.length() - bytes.skipAtEnd) - bytes.position) > 1
                || remaining > 1
                || ((bytes.message.length() - bytes.skipAtEnd) - bytes.position) != remaining)
        {
            bytes.writeCodeword((char) 254);
        }

        if (bytes.nextMode < 0)
            bytes.nextMode = 0;
    }
}
