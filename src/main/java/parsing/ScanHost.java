package parsing;

import input.ParseInput;

import java.io.IOException;
import java.io.InputStreamReader;

/** The reader behind StreamParser: reads the stream it is given, a buffer at a time, and hands back its text. */
public final class ScanHost {
    public final int bufferSize;
    public InputStreamReader reader;

    public ScanHost(int bufferSize) {
        this.bufferSize = bufferSize;
    }

    public Object read(ParseInput input) throws DeviceInfoCollector {
        char[] buffer = new char[bufferSize > 0 ? bufferSize : 1024];
        StringBuilder text = new StringBuilder();
        try {
            int n;
            while ((n = reader.read(buffer)) != -1) {
                text.append(buffer, 0, n);
            }
        } catch (IOException e) {
            throw new DeviceInfoCollector(e);
        }
        return text.toString();
    }
}
