package app.core;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.zip.Deflater;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class CommonUtilsTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** A compressed block followed by more data: only the block is read, and the stream stops right after it. */
    @Test
    public void inflateStreamReadsOnlyTheBlock() throws Exception {
        byte[] plain = "hello hello hello block".getBytes(StandardCharsets.UTF_8);
        Deflater deflater = new Deflater();
        deflater.setInput(plain);
        deflater.finish();
        byte[] block = new byte[256];
        int size = deflater.deflate(block);
        deflater.end();
        File file = folder.newFile();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(block, 0, size);
            out.write("next".getBytes(StandardCharsets.UTF_8));
        }

        try (FileInputStream in = new FileInputStream(file)) {
            assertArrayEquals(plain, CommonUtils.inflateStream(in, size, plain.length));
            assertEquals('n', in.read());
        }
    }
}
