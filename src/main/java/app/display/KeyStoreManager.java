/*
 * Turns a KeyStore key into a Base64 string by encrypting bytes kept in shared preferences with
 * it, and creates the key on first use. init must run first: it stores the context, opens the
 * preferences file named by prefsName and loads the KeyStore. getKeyString calls loadKey, which
 * looks up a per-alias kind number in that same file and fetches a secret key (kind 3) or a
 * private key (kind 2). encryptKey then encrypts the stored data with that key, and if the result
 * is null, getKeyString generates a secret key under the alias and tries once more.
 */
package app.display;

import android.annotation.TargetApi;
import android.content.Context;
import android.security.keystore.KeyGenParameterSpec;

import androidx.appcompat.widget.o_2;
import androidx.biometric.r0_2;

import app.core.ConfigurationProcessor;
import app.template.StringTable;

import butterknife.ButterKnife$1;
import butterknife.ViewCollections$1;

import text.Strings2;

import unnamed.MessageUtils;
import unnamed.StringDecoder;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableEntryException;
import java.security.cert.CertificateException;
import java.security.interfaces.RSAKey;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;

// Derives key strings by encrypting byte values kept in shared preferences with Android KeyStore keys.
public final class KeyStoreManager {
	/**
	 * Shared instance handed out by getInstance, created on the first call and reused afterwards.
	 */
	public static KeyStoreManager instance;
	
	/**
	 * Preferences file name used both for the per-alias kind numbers and for the data read through
	 * EncryptedKeyPrefs.
	 */
	public static final String prefsName;
	static {
		int o = MessageUtils.getDefaultSeed();
		prefsName = MessageUtils.decode(1, (o * 4 % o == 0) ? "" : ButterKnife$1.b(100, ""));
	}
	public Context context;
	public EncryptedKeyPrefs keyPrefs;
	/**
	 * Loaded in init; kind 3 lookups in loadKey read from it.
	 */
	public KeyStore keyStore;
	
	/**
	 * Creates a symmetric key under the alias with purpose 1, which is
	 * KeyProperties.PURPOSE_ENCRYPT. Turning off randomized encryption lets encryptKey pass its
	 * own IV. It returns false only when the algorithm or provider is missing; rejected parameters
	 * print a stack trace and still return true.
	 */
	@TargetApi(23)
	public static boolean generateKey(final String alias) {
		try {
			String algorithm;
			int o;
			final KeyGenerator keyGenerator;
			o = MessageUtils.getDefaultSeed();
			algorithm = MessageUtils.decode(5, (o * 5 % o == 0) ? "" : StringDecoder.decode(81, ""));
			o = MessageUtils.getDefaultSeed();
			keyGenerator = KeyGenerator.getInstance(algorithm, MessageUtils.decode(2, (o * 5 % o == 0) ? "" : Strings2.decode(78, 90, "")));
			keyGenerator.init(new KeyGenParameterSpec.Builder(alias, 1).setBlockModes(new String[] {
				MessageUtils.decode(5, ((o = MessageUtils.getDefaultSeed()) * 5 % o == 0) ? "" : o_2.B(110, 49, ""))
					
				}).setUserAuthenticationRequired(false).setEncryptionPaddings(new String[] { 
				MessageUtils.decode(2, ((o = MessageUtils.getDefaultSeed()) * 2 % o == 0) ? "" : MessageUtils.decode(1, ""))
				
				}).setRandomizedEncryptionRequired(false).build());
			keyGenerator.generateKey();
			return true;
		} catch (final NoSuchProviderException | NoSuchAlgorithmException ex) {
			return false;
		} catch (final InvalidAlgorithmParameterException e) {
			e.printStackTrace();
			return true;
		}
	}
	
	public static KeyStoreManager getInstance() {
		if (KeyStoreManager.instance == null) {
			KeyStoreManager.instance = new KeyStoreManager();
		}
		return KeyStoreManager.instance;
	}
	
	/**
	 * Encrypts the array stored under ivName with the given key, writing that entry first if it is
	 * missing. Any failure is swallowed and gives null, as a null key does.
	 */
	public final byte[] encryptKey(final Key key) {
		if (key == null) {
			return null;
		}
		final EncryptedKeyPrefs prefs = this.keyPrefs;
		String storedIv = prefs.preferences.getString(EncryptedKeyPrefs.ivName, (String)null);
		if (storedIv == null) {
			prefs.resetIv();
			storedIv = prefs.preferences.getString(EncryptedKeyPrefs.ivName, (String)null);
		}
		final byte[] decodeBytes = EncryptedKeyPrefs.decodeBytes(storedIv);
		try {
			Cipher cipher;
			int o;
			// Only keys implementing RSAKey take this branch, with a transformation that uses no
			// IV; every other key, such as a SecretKey from kind 3, goes on to the IV path below.
			if (key instanceof RSAKey) {
				(cipher = Cipher.getInstance(r0_2.A(75, 3, ((o = r0_2.z()) * 4 % o == 0) ? "" : StringTable.decode(108, "")))).init(1, key);
				return cipher.doFinal(decodeBytes);
			}
			final byte[] loadBytes = this.keyPrefs.loadBytes();
			// The IV is the array stored under keyBytesName, 16 bytes when resetKey wrote it.
			final IvParameterSpec iv = new IvParameterSpec(loadBytes);
			cipher = Cipher.getInstance(r0_2.A(43, 5, ((o = r0_2.z()) * 2 % o == 0) ? "" : o_2.B(116, 103, "")));
			cipher.init(1, key, iv);
			return cipher.doFinal(decodeBytes);
		} catch (final NoSuchAlgorithmException | NoSuchPaddingException | InvalidKeyException | IllegalBlockSizeException | BadPaddingException ex) {
			ex.getMessage();
		}
		catch (final Exception e) {
			e.getMessage();
		}
		return null;
	}
	
	/**
	 * Returns the Base64 text of the encrypted bytes, or null when even a freshly generated key
	 * gives none. Example: on the first call for an alias, loadKey finds no kind and records 3,
	 * the KeyStore has no entry, so encryptKey gets null; this method then records 3 again,
	 * generates the key, and the second loadKey encrypts with it.
	 */
	public final String getKeyString(final String alias) {
		if (this.context == null) {
			final int o = ConfigurationProcessor.getSeed();
			throw new RuntimeException(ConfigurationProcessor.decodeText(119, 3, (o * 3 % o == 0) ? "" : Strings2.decode(98, 83, "")));
		}
		byte[] keyBytes = this.loadKey(alias);
		if (keyBytes == null) {
			// Forces kind 3 so the retry looks up the secret key that generateKey is about to
			// create.
			this.context.getSharedPreferences(KeyStoreManager.prefsName, 0).edit().putInt(alias, 3).commit();
			generateKey(alias);
			keyBytes = this.loadKey(alias);
		}
		if (keyBytes != null) {
			return Base64Codec.encode(keyBytes, keyBytes.length).toString();
		}
		return null;
	}
	
	public final byte[] loadKey(final String alias) {
		// -1 marks an alias with no stored kind; it and any other negative value are treated as
		// kind 3.
		int keyKind = this.context.getSharedPreferences(KeyStoreManager.prefsName, 0).getInt(alias, -1);
		if (keyKind < 0) {
			keyKind = 3;
		}
		// Writes the kind back so later calls see the same value even when the default was chosen.
		this.context.getSharedPreferences(KeyStoreManager.prefsName, 0).edit().putInt(alias, keyKind).commit();
		switch (keyKind) {
		// Any kind other than 2 or 3, for example 0, 1 or 4, throws here.
		default: {
			final int o = ConfigurationProcessor.getSeed();
			throw new RuntimeException(ConfigurationProcessor.decodeText(104, 5, (o * 3 % o == 0) ? "" : ViewCollections$1.b(113, 21, "")));
		}
		case 3: {
			SecretKey secretKey = null;
			try {
				// A missing alias yields a null entry and lookup errors are ignored, so secretKey
				// stays null and encryptKey returns null.
				final KeyStore.Entry entry = this.keyStore.getEntry(alias, null);
				if (entry != null) {
					// An entry of another type under this alias would make this cast throw
					// ClassCastException, which the catch below does not handle.
					secretKey = ((KeyStore.SecretKeyEntry)entry).getSecretKey();
				}
			}
			catch (final NoSuchAlgorithmException | KeyStoreException | UnrecoverableEntryException ignored) {
			}
			return this.encryptKey(secretKey);
		}
		case 2: {
			try {
				final int o2 = Strings2.getSeed();
				// Kind 2 opens and loads a separate KeyStore instance on each call instead of
				// using the keyStore field.
				final KeyStore privateKeyStore = KeyStore.getInstance(Strings2.decode(114, 5, (o2 * 4 % o2 == 0) ? "" : ButterKnife$1.b(80, "")));
				privateKeyStore.load((KeyStore.LoadStoreParameter)null);
				if (privateKeyStore.isKeyEntry(alias)) {
					final KeyStore.PrivateKeyEntry privateKeyEntry = (KeyStore.PrivateKeyEntry)privateKeyStore.getEntry(alias, null);
					if (privateKeyEntry != null) {
						return this.encryptKey(privateKeyEntry.getPrivateKey());
					}
				}
			}
			catch (final NoSuchAlgorithmException | KeyStoreException | UnrecoverableEntryException ignored)
			{
			}
			catch (final CertificateException | IOException e)
			{
				e.printStackTrace();
			}
			// Reached when the alias holds no key entry, the entry is null, or one of the caught
			// exceptions occurred.
			return null;
		}
		}
	}
	
	
	/**
	 * Must be called before getKeyString, which throws when no context is set; loadKey and
	 * encryptKey also rely on the context and keyPrefs set here.
	 */
	public final void init(final Context context) {
		this.context = context;
		this.keyPrefs = new EncryptedKeyPrefs(context.getSharedPreferences(KeyStoreManager.prefsName, 0));
		// Failures while getting or loading the KeyStore are ignored, leaving keyStore null or not
		// loaded.
		try {
			final int o = o_2.A();
			(this.keyStore = KeyStore.getInstance(o_2.B(1, 112, (o * 2 % o == 0) ? "" : r0_2.A(112, 77, "")))).load(null);
		}
		catch (final CertificateException | NoSuchAlgorithmException | IOException | KeyStoreException ex) {}
	}
}
