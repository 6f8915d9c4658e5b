/*
 * Generates and checks one-time codes and manages the settings held by one static client object,
 * which most methods refuse to work without. generateOtp reads a TokenSpec to decide which
 * sections go into a data block, runs the block through doubleBlock (an HMAC with 64-byte blocks)
 * keyed by bytes from the client serial, and truncates the result to a decimal code. deriveKey and
 * verifyPassword keep a random key encrypted under a password hash in Strings2.keys slot 0.
 * restoreState refills the client's numbered slots, scripts and tables from one length-prefixed
 * string.
 */
package app.otp;

import androidx.appcompat.widget.o_2;
import androidx.biometric.r0_2;
import androidx.datastore.preferences.protobuf.n;

import butterknife.ButterKnife$1;

import app.card.CodedException;

import core.Core;
import app.config.sync.ScriptRunner;

import crypto.HashFunc;

import java.nio.ByteBuffer;
import java.security.SecureRandom;

import app.text.Strings2;

import app.table.Table;

import text.TextDecoder;

import unnamed.HashCombiner;
import unnamed.StringDecoder;
import app.template.StringTable;

public final class OtpManager {

	/**
	 * Shared by every static method here; those that check it throw CodedException code 2 while it
	 * is null, so it must be assigned first.
	 */
	public static Strings2 client = null;

	/**
	 * The last character is the check digit for the rest; for example "126" is valid because
	 * computeCheckDigit("12") is 6. An empty token makes substring throw rather than return false.
	 */
	public static boolean isCheckDigitValid(String token) {
		String newToken = token.substring(token.length()-1);
		int chk = computeCheckDigit(token.substring(0, token.length()-1));

		return (newToken.equals(""+chk));
	}

	/**
	 * Checks a password against the stored hash of the derived key.
	 */
	public static boolean verifyPassword(String password) {
		if (client == null) {
			throw new CodedException(2, Strings2.decode(31, 5, ""));
		}

		if (password == null) {
			throw new CodedException(102, Strings2.decode(30, 3, ""));
		}

		// Slot 4 holds the expected hash; the derived key is hashed, lowercased and hashed again,
		// and the result is compared ignoring case.
		final String storedHash = Strings2.keys.get(4);
		final String keyHash = StringTable.hash(deriveKey(password, false), 0);

		return storedHash.equalsIgnoreCase(StringTable.hash(keyHash != null ? keyHash.toLowerCase() : "", 0));
	}

	/**
	 * Parses a spec of the form prefix:middle:suffix; getPrefix, getVersion and getSuffix each
	 * need at least one ':' and throw otherwise, and the flag methods test letters in the suffix.
	 */
	public final static class TokenSpec {

		public final String spec;
		public int marker = -1;

		/**
		 * Keeps the token spec in upper case.
		 * @param spec the token spec
		 */
		public TokenSpec(String spec) {
			this.spec = spec.toUpperCase();

			if (this.spec != null) spec.toUpperCase();
		}

		/** returns the part of the spec before the first ':' */
		public final String getPrefix() {
			return this.spec.substring(0, this.spec.indexOf(':'));
		}

		/** returns the number after the last '-' between the first and the last ':', or 0 */
		public final int getVersion() {
			// For "X:Y-6:T30S" the middle is "Y-6" and the version is 6; a middle that does not
			// end in a number gives 0.
			final int i = this.spec.indexOf(':') + 1;
			final String data = this.spec.substring(i, this.spec.lastIndexOf(':'));
			
			try {
				return Integer.parseInt(data.substring(data.lastIndexOf('-') + 1));
			} catch (final NumberFormatException nfe) {
				return 0;
			}
		}

		/** returns the trimmed part of the spec after the last ':' */
		public final String getSuffix() {
			return this.spec.substring(this.spec.lastIndexOf(':') + 1).trim();
		}
		
		public final boolean hasMarker() {
			return this.getSuffix().indexOf("") >= 0;
		}

		/**
		 * Suffix "T30S" gives 30, "T5M" gives 300, "T2H" gives 7200, and a bare trailing T gives
		 * 60. A value of zero or less, more than 48 hours or more than 59 minutes or seconds, a
		 * non-numeric value or another unit letter ends in IllegalArgumentException. Specs without
		 * a T give -1.
		 */
		public final int parseTimeout() {
			if(!isTimeBased()) return -1;

			//Parse out seconds timeout
			final int i = this.getSuffix().indexOf('T') + 1;
			if (i == this.getSuffix().length()) {
				return 60;
			}

			final String trailer = this.getSuffix().substring(i);
			final char modifier = trailer.charAt(trailer.length() - 1);

			try {
				int timeOut = Integer.parseInt(trailer.substring(0, trailer.length() - 1));
				if(timeOut <= 0) throw new Exception();
				if(modifier == 'H') {
					if(timeOut > 48) throw new Exception();
					return timeOut * 60 * 60;
				} else if(modifier == 'M') {
					if(timeOut > 59) throw new Exception();
					return timeOut * 60;
				} else if(modifier == 'S') {
					if(timeOut > 59) throw new Exception();
					return timeOut;
				}
			} catch (final Exception e) {
				Strings2.decode(16, 2, "");
				Strings2.decode(16, 5, "");
			}

			throw new IllegalArgumentException(Strings2.decode(43, 2, "") + this.spec + "");
		}

		public final boolean isCounterBased() {
			// An empty suffix makes charAt throw here.
			return this.getSuffix().charAt(0) == 'C';
		}

		public final boolean isTimeBased() {
			return this.getSuffix().indexOf('T') != -1;
		}

		/**
		 * An S counts only when it comes before the first T, because an S after the T is the
		 * timeout unit read by parseTimeout; "ST30S" is true, "T30S" is false. Without a T the
		 * index 1000 stands in, so any S counts.
		 */
		public final boolean isSecondsBased() {
			final int tIndex = this.getSuffix().indexOf('T');
			final int i = (tIndex == -1) ? 1000 : tIndex;
			final int j = this.getSuffix().indexOf('S');
			
			return (j != -1 && j < i);
		}

		public final boolean hasPin() {
			return this.getSuffix().indexOf('P') != -1;
		}

		@Override
		public final String toString() {
			return this.spec;
		}
	}

	public static long getCounterValue() {
		if (client == null) {
			throw new CodedException(2, Strings2.decode(60, 3, ""));
		}

		// Slot 3 is the one restoreState fills from its third record and clearSettings blanks.
		return Long.parseLong(client.getValue(3, true));
	}

	public static long getLastSync() {
		if (client == null) {
			throw new CodedException(2, ButterKnife$1.b(4, ""));
		}

		// Slot 7 is filled from the sixth record in restoreState.
		return Long.parseLong(client.getValue(7, true));
	}

	public static long getCreatedTime() {
		if (client == null) {
			throw new CodedException(2, r0_2.A(122, 2, ""));
		}

		// Slot 8 is filled from the seventh record in restoreState.
		return Long.parseLong(client.getValue(8, true));
	}

	public static long getExpiryTime() {
		if (client == null) {
			throw new CodedException(2, StringDecoder.decode(2, ""));
		}

		return Long.parseLong(client.getExpiry(true));
	}

	public static String getAccountName() {
		if (client == null) {
			throw new CodedException(2, TextDecoder.decode(4, ""));
		}

		final String aName = client.getAccountName(Strings2.keys.get(1), false);

		return aName;
	}

	public static String getSerial() {
		if (client == null) {
			throw new CodedException(2, r0_2.A(30, 2, ""));
		}

		return client.getSerial(true);
	}

	/**
	 * Weights cycle 2 to 7 from the rightmost character and use the character code, not the digit
	 * value: for "12", '2' (50) times 2 plus '1' (49) times 3 gives 247, 247 mod 11 is 5, and 11
	 * minus 5 gives 6. Results of 10 or 11 become 0, and an empty string gives 0.
	 */
	public static int computeCheckDigit(String otp) {
		int i = otp.length() - 1,
		checkDigit = 0;

		while(i >= 0) {
			final String digit = otp.substring(i, i+1);
			final int tokenDigit = digit.charAt(0);

			int factor = (((otp.length() - 1) - i) % 6) + 2;
			int product = (tokenDigit * factor);
			
			
			checkDigit += product;
		
			i--;
		}
		int digit = 11 - (checkDigit % 11);
		
		
		return (digit < 10) ? digit : 0;
	}

	/**
	 * HMAC of text under key, using 64-byte blocks.
	 */
	public static byte[] doubleBlock(byte[] key, byte[] text) {
		final int IPAD = 0x36;
		final int OPAD = 0x5c;
		final byte[] ip = new byte[64];
		final byte[] op = new byte[64];

		Core.getInstance();
		final HashFunc digest = new HashFunc(2);

		// Keys longer than one 64-byte block are replaced by their digest before padding.
		if (key.length > ip.length) {
			digest.update(key, key.length);

			key = new byte[digest.getDigestSize()];
			digest.doFinal(key);
		}

		// Key bytes are XORed into both pads; positions past the key keep the bare pad constants,
		// which equals zero-padding the key.
		for(int i = 0; i < 64; i++) {
			if (i < key.length) {
				op[i] = (byte) (OPAD ^ key[i]);
				ip[i] = (byte) (IPAD ^ key[i]);
			} else {
				op[i] = OPAD;
				ip[i] = IPAD;
			}
		}

		// Inner hash over ipad and text, then the same digest object hashes opad and the inner
		// result to form the output.
		digest.update(ip, 64);
		digest.update(text, text.length);

		int hashsize = digest.getDigestSize();
		byte[] h = new byte[hashsize];

		digest.doFinal(h);
		digest.update(op, 64);
		digest.update(h, hashsize);

		byte[] result = new byte[digest.getDigestSize()];
		digest.doFinal(result);

		return result;
	}

	public static String generateOtp(final TokenSpec spec, String value, String serial, String pin, String oper, long token, boolean negateDigit) {
		byte[] dat;

		if (client == null) {
			throw new CodedException(2, StringTable.decode(5, ""));
		}

		// The check digit is verified only when asked for and only for a non-empty value; a bad
		// one gives CodedException 103.
		if (negateDigit && value.length() != 0) {
			if (!isCheckDigitValid(value)) {
				throw new CodedException(103, StringTable.decode(5, ""));
			}
		}

		final String tokenSerial = client.getSerial(true);

		//Pack the data block
		if (spec.getPrefix().equals(StringTable.decode(5, ""))) {
			// The counter bytes are right-aligned in an 8-byte block, so a shorter result leaves
			// leading zero bytes.
			final byte[] cnt = n.n(Long.toString(token, 16));

			dat = new byte[8];
			System.arraycopy(cnt, 0, dat, (8 - cnt.length), cnt.length);
		} else {
			// The size adds the spec text plus one separator byte, 128 for the value section, 8
			// for the counter, 20 for the pin hash, 64 for the pin and 8 for time, each only when
			// its flag holds.
			int pos = 0,
			length = (spec.getPrefix().equals(StringTable.decode(4, "")) ? 0 : (spec.spec.getBytes().length + 1))
			+ ((spec.hasMarker()
			|| spec.getPrefix().equals(StringTable.decode(2, ""))) ? 128 : 0)
			+ (spec.isCounterBased() ? 8 : 0)
			+ (spec.hasPin() ? 20 : 0)
			+ (spec.isSecondsBased() ? 64 : 0);

			if(spec.isTimeBased()) {
				length += 8;
			}

			dat = new byte[length];

			// The byte after the spec text stays zero from array creation and acts as a separator.
			if (!spec.getPrefix().equals(StringTable.decode(3, ""))) {
				final byte[] specDat = spec.spec.getBytes();
				System.arraycopy(specDat, 0, dat, 0, specDat.length);

				pos += specDat.length + 1;
			}

			if (spec.isCounterBased()) {
				final byte[] cnt = n.n(Long.toString(token, 16));

				System.arraycopy(cnt, 0, dat, pos + (8 - cnt.length), cnt.length);

				pos += 8;
			}

			if (spec.hasMarker() || spec.getPrefix().equals(StringTable.decode(3, ""))) {
				final byte[] valDat;
				final int skip;

				// Here the value supplies the section; after a leading zero byte is dropped, at
				// most 128 bytes may remain, else CodedException 6. The rest of the 128 stays
				// zero.
				if (spec.getPrefix().equals(StringTable.decode(2, ""))) {
					valDat = value.getBytes();

					// a leading zero byte is not copied
					skip = (valDat[0] == 0) ? 1 : 0;

					if(valDat.length - skip > 128) {
						throw new CodedException(6, StringTable.decode(4, ""));
					}
				} else {
					// Otherwise the section is 128 zero bytes.
					valDat = new byte[128];
					skip = 0;
				}

				System.arraycopy(valDat, skip, dat, pos, valDat.length - skip);

				pos += 128;
			}

			if (spec.hasPin()) {
				// Twenty bytes are taken from the hash of the serial argument, not the pin.
				System.arraycopy(n.n(StringTable.hash(serial, 1)), 0, dat, pos, 20);

				pos += 20;
			}

			if (spec.isSecondsBased()) {
				byte[] pinDat;
				try {
					// If encoding with the named charset throws, the platform default charset is
					// used instead.
					pinDat = pin.getBytes(StringTable.decode(5, ""));
				} catch (final Exception e) {
					pinDat = pin.getBytes();
				}

				final byte[] sec = new byte[64];

				// The pin is cut to 64 bytes or zero-padded up to 64.
				if(pinDat.length > sec.length) {
					System.arraycopy(pinDat, 0, sec, 0, sec.length);
				} else {
					System.arraycopy(pinDat, 0, sec, 0, pinDat.length);
				}

				System.arraycopy(sec, 0, dat, pos, 64);

				pos += 64;
			}

			//Time
			if (spec.isTimeBased()) {
				// The time comes from oper as a decimal long and is right-aligned in the last 8
				// bytes like the counter.
				long tm = Long.parseLong(oper);

				final byte[] tmDat = n.n(Long.toString(tm, 16));
				System.arraycopy(tmDat, 0, dat, pos + (8 - tmDat.length), tmDat.length);
			}
		}

		Thread.yield();

		final byte[] next = n.n(tokenSerial);
		final int digits = spec.getVersion();
		// The modulus is the first digits+1 characters of a decoded string parsed as a long, so
		// the spec version sets the code length.
		final long modulus = Long.parseLong(Strings2.decode(89, 4, "").substring(0, digits + 1));
		final byte[] hash = doubleBlock(next, dat);

		// dynamic truncation of the HMAC result
		final int offset = hash[hash.length - 1] & 0xf;
		final int binary = (hash[offset] & 0x7f) << 24 | (hash[offset + 1] & 0xff) << 16 | (hash[offset + 2] & 0xff) << 8;
		final String otp = Long.toString((hash[offset + 3] & 0xff | binary) % modulus);

		return r0_2.C(spec.getVersion(), otp);
	}

	public static void clearSettings() {
		if (client == null) {
			throw new CodedException(2, o_2.B(3, 103, ""));
		}
		
		// Decoded values are written to primary, secondary and the label first, and only then are
		// all three blanked along with slot 3.
		client.setPrimary(o_2.B(2, 123, ""), false);
		client.setSecondary(o_2.B(5, 10, ""), false);
		Strings2.setLabel(o_2.B(3, 31, ""));
		client.setValue(3, "" , false);
		client.setPrimary("", false);
		client.setSecondary("", false);
		Strings2.setLabel("");
	}

	public static String deriveKey(final String password,
			boolean save) {
		String derivedKey;

		// With save set, a new key is made and stored. Otherwise the stored key in slot 0 is
		// decrypted with the password hash. Either way the key is combined with the password for
		// the result.
		if(save) {
			// random key of 16 hex digits
			SecureRandom sr = new SecureRandom();
			byte[] tm = new byte[8];
			sr.nextBytes(tm);
			// A signed long prints as at most 16 hex digits after the minus sign is dropped;
			// shorter results go through r0_2.C with width 16.
			String hex = Long.toString(ByteBuffer.wrap(tm).getLong(), 16);

			if(hex.charAt(0) == '-') {
				hex = hex.substring(1);
			}

			if (hex.length() > 16)
				derivedKey = hex.substring(0, 16);
			
			else {				
				derivedKey = r0_2.C(16, hex);
			}

			final Strings2 settings = client;
			final String baseKey = StringTable.hash(password, 0);
			final String encryptedKey = settings.crypt(derivedKey, baseKey, true);

			Strings2.keys.put(0, encryptedKey);

			// the stored key must decrypt back to the generated one
			if (!derivedKey.equals(settings.crypt(Strings2.keys.get(0), baseKey, false))) {
				throw new CodedException(3, ButterKnife$1.b(5, ""));
			}
		} else {
			final String baseKey = StringTable.hash(password, 0);

			derivedKey = client.crypt(Strings2.keys.get(0), baseKey, false);
		}

		return HashCombiner.combine(derivedKey, password);
	}

	/**
	 * Input is a 4-digit version followed by eight records of a 4-digit length and that many
	 * characters, which go in order to primary, secondary, slot 3, attributes, label, slot 7, slot
	 * 8 and extra. Any exception, including bad numbers, short input or a null client, is rethrown
	 * as CodedException 100 with the cause appended.
	 */
	public static void restoreState(String serializedSettings) {
		final Exception exc;

		try {

			if(client == null) {
				throw new CodedException(2, o_2.B(4, 111, ""));
			}

			final int version = Integer.parseInt(serializedSettings.substring(0, 4));

			serializedSettings = serializedSettings.substring(4);

			//snapshot
			Strings2.snapshot();

			for(int i = 0; i < 8; i++) {
				final int recSize = Integer.parseInt(serializedSettings.substring(0, 4));
				String temp = serializedSettings.substring(4);

				temp = temp.substring(0, recSize);

				switch(i) {
				case 0:
					client.setPrimary(temp, false);
					break;
				case 1:
					client.setSecondary(temp, false);
					break;
				case 2:
					client.setValue(3, temp, false);
					break;
				case 3:
					Strings2.setAttributes(temp);
					break;
				case 4:
					Strings2.setLabel(temp);
					break;
				case 5:
					client.setValue(7, temp, false);
					break;
				case 6:
					client.setValue(8, temp, false);
					break;
				case 7:
					client.setExtra(temp, false);
					break;
				}

				// For a record "0003abc", recSize is 3, temp is "abc", and skipping recSize+4
				// moves to the next record.
				serializedSettings = serializedSettings.substring(recSize + 4);
			}

			// version 3 and later also carry scripts and tables
			if(version >= 3) {
				// Scripts are a 2-digit count, then for each a 3-character id, a length (2 digits
				// in version 3, 3 later) and the script text handed to ScriptRunner.
				int scrptCnt = Integer.parseInt(serializedSettings.substring(0, 2));

				final int ridkSize = (version == 3) ? 3 : 3;
				final int szSize = (version == 3) ? 2 : 3;

				serializedSettings = serializedSettings.substring(2);
				for(int i = 0; i < scrptCnt; i++) {
					String entryId = serializedSettings.substring(0, ridkSize);
					serializedSettings = serializedSettings.substring(ridkSize);

					int size = Integer.parseInt(serializedSettings.substring(0, szSize));

					serializedSettings = serializedSettings.substring(szSize);

					String scrptLine = serializedSettings.substring(0, size);

					ScriptRunner.getInstance().sendMessage(entryId, scrptLine, false, false);

					serializedSettings = serializedSettings.substring(size);
				}

				//Table sync
				int tabCnt = Integer.parseInt(serializedSettings.substring(0, 2));

				final int szTabSize = (version == 3) ? 3 : 5;
				final int ridTabSize = (version == 3) ? 3 : 3;

				serializedSettings = serializedSettings.substring(2);

				for(int i = 0; i < tabCnt; i++) {
					serializedSettings.substring(0, ridTabSize);
					serializedSettings = serializedSettings.substring(ridTabSize);

					int size = Integer.parseInt(serializedSettings.substring(0, szTabSize));

					serializedSettings = serializedSettings.substring(szTabSize);

					String db = serializedSettings.substring(0, size);

					final ScriptRunner runner = ScriptRunner.getInstance();
					final Table table = Table.parse(db);
					runner.session.saveItem(null, table);

					serializedSettings = serializedSettings.substring(size);
				}
			}

			return;
		} catch (Exception ex) {
			exc = ex;
		}

		throw new CodedException(100, o_2.B(3, 92, "") + exc);
	}
}
