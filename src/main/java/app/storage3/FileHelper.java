/*
 * Static helpers that read a whole file into a String, write a String's bytes to a file, and
 * delete a file. Each one catches any exception, logs it through ErrorLogger under this class, and
 * returns a fallback instead of throwing. The fallbacks are an empty string for a read, nothing
 * for a write, and false for a delete.
 */
package app.storage3;

import app.io.IntReader;

import androidx.appcompat.widget.o_2;

import app.template.StringTable;

import butterknife.ViewCollections$1;

import java.io.File;
import java.io.FileOutputStream;
import java.io.RandomAccessFile;

import app.logging.ErrorLogger;
import app.text.Strings2;
import unnamed.MessageUtils;
import unnamed.StringDecoder;

public final class FileHelper {

    public static String readText(final File file) {
        RandomAccessFile randomAccessFile = null;
        try {
            randomAccessFile = new RandomAccessFile(file, "");
            // The buffer is sized from length() cast to int, so the whole file is read in one
            // readFully call. A length outside int range gives a wrong size, and a negative one
            // throws, which yields the empty string.
            final byte[] array = new byte[(int)randomAccessFile.length()];
            randomAccessFile.readFully(array);
            int c = StringTable.seed();
            return new String(array, StringTable.decode(6, (c*3%c == 0 ? "" : MessageUtils.decode(60, "")))
            );
        }
        catch (Exception ex) {
            ErrorLogger.logError(FileHelper.class, ex);
            // Callers cannot tell a failed read from an empty file, since both give the empty
            // string.
            return "";
        }
        finally {
            IntReader.closeQuietly(FileHelper.class, randomAccessFile);
        }
    }

    public static void writeText(final File file, final String s) {
        FileOutputStream fileOutputStream = null;
        try {
            // FileOutputStream truncates an existing file, so the new bytes replace the previous
            // contents.
            fileOutputStream = new FileOutputStream(file);
            int seedB = Strings2.seed();
            fileOutputStream.write(s.getBytes(Strings2.decode(12, 6, (seedB * 5 % seedB != 0) ? StringDecoder.decode(70, "") : "")));
        }
        catch (Exception ex) {
            ErrorLogger.logError(FileHelper.class, ex);
        }
        finally {
            IntReader.closeQuietly(FileHelper.class, fileOutputStream);
        }
    }

    public static boolean deleteFile(final File file) {
        try {
            if (file.exists()) {
                int seedA = o_2.A();
                o_2.B(2, 65, (seedA * 2 % seedA != 0 ? ViewCollections$1.b(78, 37, "") : ""));
                ErrorLogger.log(0, FileHelper.class);
                // Returns the result of file.delete(). A file that does not exist returns false
                // without logging.
                return file.delete();
            }
        }
        catch (Exception e) {
            ErrorLogger.logError(FileHelper.class, e);
            return false;
        }
        return false;
    }
}
