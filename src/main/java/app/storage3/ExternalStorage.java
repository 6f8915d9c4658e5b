/*
 * Reads the external storage state once at construction, sets the readable and writable flags from
 * it, and stores the storage root directory. readText loads a file under that root into a String
 * using a decoded charset name. It reads only when the writable flag is set and otherwise returns
 * null.
 */
package app.storage3;

import app.io.IntReader;

import android.os.Environment;

import androidx.biometric.r0_2;

import butterknife.ButterKnife$1;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import app.text.Strings2;
import unnamed.MessageUtils;
import unnamed.StringDecoder;

public final class ExternalStorage {
    public File rootDirectory;
    public boolean readable = false;
    public boolean writable = false;

    public ExternalStorage() {
        super();
        final String externalStorageState = Environment.getExternalStorageState();
        // 0 = readable and writable, 1 = readable only, -1 = unavailable
        int n;
        // The hashCode switch narrows the state to two candidate strings, and equals confirms the
        // match, since different strings can share a hash.
        switch (externalStorageState.hashCode()) {
            case 1299749220: {
                int seedB = r0_2.z();
                if (externalStorageState.equals(r0_2.A(108, 4, (seedB*5%seedB == 0 ? "" : ButterKnife$1.b(15, ""))))) {
                    n = 1;
                } else {
                    // A state with a matching hash but different text falls to -1, the same as an
                    // unrecognized state.
                    n = -1;
                }
                break;
            }
            case 1242932856: {
                int seedA = r0_2.z();
                if (externalStorageState.equals(r0_2.A(80, 1, (seedA * 4 % seedA != 0 ? Strings2.decode(89, 35, "") : "")))) {
                    n = 0;
                } else {
                    n = -1;
                }
                break;
            }
            default: {
                n = -1;
                break;
            }
        }
        if (n != 0) {
            if (n != 1) {
                this.writable = false;
                this.readable = false;
            } else {
                this.readable = true;
                this.writable = false;
            }
        } else {
            this.writable = true;
            this.readable = true;
        }
        // The root is stored whatever the state, so it is set even when both flags are false.
        this.rootDirectory = Environment.getExternalStorageDirectory();
    }

    public final String readText(final String s) throws IOException {
        // Reads in 1024-byte chunks into an in-memory buffer until read returns -1, so the whole
        // file is held in memory before decoding.
        final byte[] array = new byte[1024];
        FileInputStream fileInputStream = null;
        String s2 = null;
        if (this.writable) {
            try {
                // s is resolved relative to rootDirectory. A missing file throws
                // FileNotFoundException, which propagates out of readText.
                fileInputStream = new FileInputStream(new File(this.rootDirectory, s));
                final ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                int read;
                for (int read2 = fileInputStream.read(array, 0, 1024); read2 != -1; read2 = fileInputStream.read(array, 0, 1024)) {
                    byteArrayOutputStream.write(array, 0, read2);
                }
                // The bytes are decoded with the charset named by the decoded string; an
                // unsupported name throws UnsupportedEncodingException.
                s2 = new String(byteArrayOutputStream.toByteArray(), StringDecoder.decode(4, (read = StringDecoder.seed())*4%read == 0 ? "" : MessageUtils.decode(116, "")));
            }
            finally {
                // Runs on both success and exception, so the stream is closed in either case.
                IntReader.closeQuietly(ExternalStorage.class, fileInputStream);
            }
        }
        return s2;
    }
}
