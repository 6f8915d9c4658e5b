package app.telemetry2;

import app.log2.Logger2;
import app.log2.LoggerProvider;

public final class ByteArrayUtils
{
    public final static Logger2 LOG;

    static
    {
        LOG = LoggerProvider.getLogger( ByteArrayUtils.class );
    }

    /**
     * Returns the index within this byte array of the first occurrence of the
     * specified byte array, searching between the specified indexes.
     *
     * @param source - The bytes to search.
     * @param target  - The sequence of bytes to be searched for.
     * @param fromIndex  - The index to start the search from.
     * @param toIndex     - The index to stop the search at (exclusive).
     * @return Returns the index of the matched bytes, or -1 of they were not found.
     */
    public static int indexOfBytes( byte[] source, byte[] target, int fromIndex, int toIndex )
    {
        if (source.length == 0 || target.length == 0)
        {
            return -1;
        }
        //impossible match
        if (target.length > source.length)
        {
            return -1;
        }
        for (int i = fromIndex; i < toIndex; i++)
        {
            byte sourceChar = source[i];
            if (sourceChar != target[0])
            {
                continue;
            }

            boolean isFullMatch = true;
            for (int j = 0; j < target.length; j++)
            {
                if (source.length <= i + j || target[j] != source[i + j])
                {
                    isFullMatch = false;
                    break;
                }
            }
            if (isFullMatch)
            {
                return i;
            }
        }
        return -1;
    }

}
