/*
 * Combines the Aead primitives of a key set into one Aead. Encryption always uses the primary
 * entry and passes its identifier and its ciphertext, in that order, to a helper that forms the
 * output. Decryption reads the first five bytes as an identifier, tries every entry registered
 * under it, then tries entries with the raw prefix on the whole input. Aead is both the input and
 * the output class, so a set of plain Aead primitives goes in and one composite Aead comes back.
 */
package app.crypto.keys;

import androidx.appcompat.widget.o_2;
import androidx.biometric.t0_2;

import app.core.ConfigurationProcessor;
import app.crypto.core.Aead;
import app.crypto.core.PrefixFormat;
import app.crypto.core.PrimitiveSet;
import app.crypto.core.PrimitiveWrapper;
import app.text.Strings2;

import java.security.GeneralSecurityException;
import java.util.Arrays;
import java.util.logging.Logger;

public final class AeadWrapper implements PrimitiveWrapper {
    public static final Logger LOGGER;

    static {
        LOGGER = Logger.getLogger(AeadWrapper.class.getName());
    }

    @Override
    public final Object createPrimitive(PrimitiveSet primitives) {
        return new PrefixedAead(primitives);
    }

    @Override
    public final Class<Aead> getInputClass() {
        return Aead.class;
    }

    @Override
    public final Class<Aead> getOutputClass() {
        return Aead.class;
    }

    public static final class PrefixedAead implements Aead {
        public final PrimitiveSet<Aead> primitives;

        public PrefixedAead(PrimitiveSet<Aead> primitives) {
            this.primitives = primitives;
        }

        @Override
        public final byte[] encrypt(byte[] plaintext, byte[] associatedData) throws GeneralSecurityException {
            // Slot 0 holds the primary key's identifier and slot 1 its ciphertext. Decrypt expects
            // the identifier in the first five bytes, so this order must stay.
            byte[][] parts = new byte[2][];
            PrimitiveSet<Aead> primitives = this.primitives;
            parts[0] = primitives.primary.getIdentifier();
            parts[1] = ((Aead) primitives.primary.primitive).encrypt(plaintext, associatedData);
            return t0_2.A(parts);
        }

        @Override
        public final byte[] decrypt(byte[] ciphertext, byte[] associatedData) {
            try {
                int length = ciphertext.length;
                PrimitiveSet<Aead> primitives = this.primitives;
                // Inputs of five bytes or fewer cannot hold an identifier and a payload, so only
                // raw keys are tried on them. Example: a 30-byte input splits into a 5-byte prefix
                // (indices 0-4) and a 25-byte payload (indices 5-29).
                if (length > 5) {
                    byte[] prefix = Arrays.copyOfRange(ciphertext, 0, 5);
                    byte[] payload = Arrays.copyOfRange(ciphertext, 5, ciphertext.length);
                    // Several entries can share one prefix. The first entry that decrypts wins,
                    // and each failure is logged at info level before the next entry is tried.
                    for (PrimitiveSet.Entry<Aead> entry : primitives.getPrimitives(prefix)) {
                        try {
                            return entry.primitive.decrypt(payload, associatedData);
                        } catch (GeneralSecurityException e) {
                            StringBuilder builder = new StringBuilder();
                            int seed = Strings2.seed();
                            LOGGER.info(builder.append(Strings2.decode(15, 2,
                                    seed * 3 % seed != 0 ? ConfigurationProcessor.decodeText(111, 101, "")
                                    : ""))
                                    .append(e.toString()).toString());
                        }
                    }
                }
                // Raw-prefix entries get the whole input, because their ciphertexts carry no
                // identifier. This also runs when no prefixed entry matched or when they all
                // failed.
                for (PrimitiveSet.Entry<Aead> entry : primitives.getPrimitives(PrefixFormat.RAW_PREFIX)) {
                    try {
                        return entry.primitive.decrypt(ciphertext, associatedData);
                    } catch (GeneralSecurityException e) {
                        // fall through to the next raw key
                    }
                }
                // Reached only when no entry decrypted the input.
                int seed = Strings2.seed();
                throw new GeneralSecurityException(Strings2.decode(69, 5,
                        seed * 2 % seed != 0 ? o_2.B(110, 63, "") : ""));
            } catch (Throwable thrown) {
                // decrypt declares no checked exception, so the GeneralSecurityException is
                // rethrown unchanged through sneakyThrow instead of being wrapped.
                throw sneakyThrow(thrown);
            }
        }

        /**
         * The unchecked cast lets a checked exception escape a method that declares none. The
         * return type only lets callers write throw at the call site.
         */
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
