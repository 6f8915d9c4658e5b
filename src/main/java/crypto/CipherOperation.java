package crypto;

import app.error.CipherException;
import app.strings.Strings2;

import androidx.biometric.r0_2;

import app.table.Record;

import java.util.HashSet;
import java.util.Hashtable;

import unnamed.StringDecoder;

/**
 * Base class for cipher operations. Subclasses do the work in {@link #doEncrypt()} and
 * {@link #doDecrypt()}; {@link #encrypt()} and {@link #decrypt()} only run them once
 * {@link #isReady()} reports that the inputs are set, and wrap every failure in a
 * {@link CipherException}.
 */
public abstract class CipherOperation {

	/** A {@link Hashtable} of records keyed by version when built with kind 1, otherwise the payload bytes used by subclasses. */
	public Object store;

	public CipherOperation(int kind) {
		if (kind != 1) {
			return;
		}
		store = new Hashtable<>();
	}

	public void putEntry(Record record) {
		int key = record.version;
		((Hashtable) store).put(key, record);
	}

	public final byte[] encrypt() {
		try {
			try {
				if (!this.isReady()) {
					int tmp = StringDecoder.seed();
					throw new CipherException(StringDecoder.decode(5, (tmp * 3) % tmp == 0 ? "" : Strings2.decode(5, 15, "")));
				}

				return this.doEncrypt();
			} catch (final Exception e) {
				throw new CipherException(e.getMessage());
			}
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * Runs the encryption with the inputs held by this instance.
	 *
	 * @throws CipherException if the operation cannot be completed
	 */
	public abstract byte[] doEncrypt() throws CipherException;

	public final byte[] decrypt() {
		try {
			try {
				if (!this.isReady()) {
					int tmp = Strings2.seed();
					throw new CipherException(Strings2.decode(99, 2, (tmp * 3) % tmp != 0 ? r0_2.A(47, 23, "") : ""));
				}

				return this.doDecrypt();
			} catch (final Exception e) {
				throw new CipherException(e.getMessage());
			}
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * Runs the decryption with the inputs held by this instance.
	 *
	 * @return decrypted bytes
	 * @throws CipherException if the operation cannot be completed
	 */
	public abstract byte[] doDecrypt() throws CipherException;

	/**
	 * Returns {@code true} when all inputs required by the subclass are set.
	 */
	public abstract boolean isReady();

	public final HashSet getKeys() {
		final HashSet keys = new HashSet<>(((Hashtable) store).keySet());
		return keys;
	}

	public final Record getEntry(int key) {
		final Record entry = (Record) ((Hashtable) store).get(key);
		return entry;
	}

	// Rethrows a checked exception without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
