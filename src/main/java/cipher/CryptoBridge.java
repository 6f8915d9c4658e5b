/*
 * Implements Crypto.encrypt by loading the text and bytes into one shared Request and returning
 * the bytes from its encode call. ConfigError and InternalError are each rethrown as
 * StorageException with its own decoded message.
 */
package cipher;

import app.error3.ConfigError;
import app.error3.InternalError;
import app.exceptions.StorageException;
import app.request2.Request;

import butterknife.ViewCollections$1;

import encoding.Encoder;

import unnamed.StringDecoder;

public final class CryptoBridge implements Crypto {
    /**
     * Built once and reused; each call overwrites name and data before encoding, so the Request
     * keeps the last call's inputs.
     */
    public final Request cipher = new Request(new Encoder(Encoder.Mode.DEFAULT));

    @Override
    public byte[] encrypt(String text, byte[] p) {
        try {
            cipher.name = text;
            cipher.data = p;
            return cipher.encode();
        } catch (ConfigError e) {
            int key;
            throw new StorageException(StringDecoder.decode(5,
                    (key = StringDecoder.key()) * 4 % key != 0 ? ViewCollections$1.b(21, 97, "") : ""));
        } catch (InternalError e) {
            int key;
            throw new StorageException(StringDecoder.decode(1,
                    (key = StringDecoder.key()) * 5 % key != 0 ? ViewCollections$1.b(44, 69, "") : ""));
        }
    }
}
