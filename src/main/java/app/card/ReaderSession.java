/*
 * Static entry points for a token session driven through the ScriptRunner singleton. runCommand
 * reads a command number from the runner and dispatches it to a password change (processResponse),
 * record storage (saveRecord), code generation or verification (runMode), a password check
 * (handleStatus) or a maintenance action, then turns any CodedException code into an integer
 * status. Values come in by key through findEntry or getValueOrEmpty, and results go out through
 * sendMessage and sendCode. init must run before the other methods, because it sets the shared
 * store field and OtpManager.client to the same Strings2 object, which processResponse, saveRecord
 * and runMode read and write.
 */
package app.card;

import androidx.appcompat.widget.o_2;
import androidx.biometric.r0_2;

import butterknife.ButterKnife$1;
import butterknife.ViewCollections$1;

import app.config.sync.ScriptRunner;

import app.core.CommonUtils;
import app.core.ConfigurationProcessor;

import app.otp.OtpManager;

import app.security.codec.PasswordAnalyzer;

import app.template.StringTable;

import app.text.Strings2;

import unnamed.MessageUtils;
import unnamed.StringDecoder;
import unnamed.TextUtils2;

public final class ReaderSession {
    /**
     * set only by init, and through it by reset; runMode reads the last accepted time value from
     * it and writes the accepted timestamp and field 8, so it is null until init has run.
     */
    public static Strings2 store;

    /**
     * sends the two values in a fixed order, str under the first key and str2 under the second,
     * both with the same flags; for example handleStatus, given a tries value of 3 and a second
     * counter of 0, sends "1" then "2" after a wrong password.
     */
    public static void sendFields(String str, String str2) {
        ScriptRunner scriptRunner = ScriptRunner.getInstance();
        int seed = o_2.A();
        scriptRunner.sendMessage(o_2.B(4, 49, seed * 3 % seed == 0 ? "" : CommonUtils.transformChars(32, 62, "")), str, true, false);
        int seed2 = o_2.A();
        scriptRunner.sendMessage(o_2.B(2, 70, seed2 * 2 % seed2 == 0 ? "" : ButterKnife$1.b(71, "")), str2, true, false);
    }

    /**
     * changes the stored secret. It reads a new value, its repeat, an optional minimum score and
     * optional context text, checks them, and on success derives and publishes a lowercased key
     * before resendLast refreshes the counter pair; without OtpManager.client set by init it
     * throws code 2.
     */
    public static void processResponse(ScriptRunner scriptRunner) throws CodedException {
        int seed = o_2.A();
        String text = o_2.B(2, 124, seed * 4 % seed == 0 ? "" : MessageUtils.decode(84, ""));
        String str = null;
        String str2 = scriptRunner.findEntry(text, null).text;
        int seed2 = o_2.A();
        String str3 = scriptRunner.findEntry(o_2.B(2, 39, seed2 * 3 % seed2 == 0 ? "" : Strings2.decode(118, 82, "")), null).text;
        int seed3 = o_2.A();
        String text2 = o_2.B(2, 96, seed3 * 5 % seed3 == 0 ? "" : ConfigurationProcessor.decodeText(33, 42, ""));
        // -1 means no minimum: a missing or non-numeric entry leaves it so, and the score check
        // below is then skipped.
        int i = -1;
        try {
            i = Integer.parseInt(scriptRunner.findEntry(text2, null).text);
        } catch (Exception unused) {
        }
        int seed4 = o_2.A();
        // str stays null when this lookup fails, and PasswordAnalyzer then receives null as its
        // second argument.
        try {
            str = scriptRunner.findEntry(o_2.B(6, 70, seed4 * 2 % seed4 == 0 ? "" : o_2.B(18, 28, "")), null).text;
        } catch (Exception unused2) {
        }
        // all remaining work needs the client installed by init; without it none of the checks run
        // and code 2 is thrown at the end.
        if (OtpManager.client != null) {
            // a mismatch between the new value and its repeat throws code 101 before any scoring
            // or key work is done.
            if (!str2.equals(str3)) {
                int seed5 = r0_2.z();
                throw new CodedException(101, r0_2.A(107, 4, seed5 * 4 % seed5 == 0 ? "" : StringDecoder.decodeSegment(108, "")));
            }
            // example: with a minimum of 3 and a score of 2 the call throws code 24; with a
            // minimum of -1 the analyzer is never constructed.
            if (i >= 0 && new PasswordAnalyzer(str2, str).score < i) {
                int seed6 = r0_2.z();
                throw new CodedException(24, r0_2.A(26, 1, seed6 * 3 % seed6 == 0 ? "" : o_2.B(55, 18, "")));
            }
            // a null derived key becomes "" rather than failing; the lowercased form is stored as
            // the last code through StringDecoder.decodeString and is also sent unchanged under
            // the second key below.
            String decoded = StringDecoder.decodeString(OtpManager.deriveKey(str2, true), 0);
            String lower = decoded != null ? decoded.toLowerCase() : "";
            Strings2.setLastCode(StringDecoder.decodeString(lower, 0));
            int seed7 = o_2.A();
            scriptRunner.sendMessage(o_2.B(4, 10, seed7 * 3 % seed7 == 0 ? "" : ConfigurationProcessor.decodeText(27, 61, "")), "", true, false);
            int seed8 = o_2.A();
            scriptRunner.sendMessage(o_2.B(3, 100, seed8 * 2 % seed8 == 0 ? "" : Strings2.decode(20, 34, "")), lower, true, true);
            int seed9 = o_2.A();
            scriptRunner.sendMessage(o_2.B(3, 82, seed9 * 5 % seed9 == 0 ? "" : MessageUtils.decode(111, "")), "", false, true);
            int seed10 = o_2.A();
            scriptRunner.sendMessage(o_2.B(2, 3, seed10 * 4 % seed10 == 0 ? "" : ConfigurationProcessor.decodeText(2, 12, "")), "", false, true);
            // refreshes the counter pair from the stored entry once the new key is out; the return
            // skips the code 2 throw, which is reached only when there is no client.
            resendLast();
            return;
        }
        int seed11 = r0_2.z();
        throw new CodedException(2, r0_2.A(36, 3, seed11 * 3 % seed11 == 0 ? "" : ViewCollections$1.b(69, 62, "")));
    }

    /**
     * writes a session record into OtpManager.client: j goes to field 3, j2 to field 7, a count
     * read from the runner to field 8 and j3 to the timestamp, all under a session id read from
     * the runner. A NullPointerException in the first lookups becomes code 102, and a missing
     * client becomes code 2.
     */
    public static void saveRecord(ScriptRunner scriptRunner, long j, long j2, long j3) throws CodedException {
        String str;
        String str2;
        long j4;
        try {
            int defaultSeed = MessageUtils.getDefaultSeed();
            String text = MessageUtils.decode(2, defaultSeed * 4 % defaultSeed == 0 ? "" : CommonUtils.transformChars(38, 44, ""));
            str = scriptRunner.findEntry(text, null).text;
            int defaultSeed2 = MessageUtils.getDefaultSeed();
            String text2 = MessageUtils.decode(1, defaultSeed2 * 4 % defaultSeed2 == 0 ? "" : ConfigurationProcessor.decodeText(76, 84, ""));
            str2 = scriptRunner.findEntry(text2, null).text;
            int defaultSeed3 = MessageUtils.getDefaultSeed();
            scriptRunner.sendCode(MessageUtils.decode(3, defaultSeed3 * 2 % defaultSeed3 == 0 ? "" : r0_2.A(89, 27, "")), StringDecoder.decodeString(str2, 1), true, true);
        } catch (NullPointerException e2) {
            int defaultSeed6 = MessageUtils.getDefaultSeed();
            throw new CodedException(102, MessageUtils.decode(3, defaultSeed6 * 4 % defaultSeed6 == 0 ? "" : o_2.B(52, 66, "")));
        }
        // a missing or non-numeric count is stored as 0 rather than failing the save.
        try {
            int defaultSeed4 = MessageUtils.getDefaultSeed();
            j4 = Long.parseLong(scriptRunner.findEntry(MessageUtils.decode(4, defaultSeed4 * 5 % defaultSeed4 == 0 ? "" : StringTable.text(98, "")), null).text);
        } catch (Exception unused) {
            j4 = 0;
        }
        // like processResponse, the record needs the client installed by init; without it nothing
        // is written.
        if (OtpManager.client != null) {
            // every write here passes true, while the rollback in the catch passes false with
            // empty or constant values. If any write throws CodedException, the session id, field
            // 3, field 7 and timestamp are overwritten, the exception is rethrown, and the final
            // message below is not sent.
            try {
                OtpManager.client.setSessionId(str2, true);
                OtpManager.client.setField(3, j + "", true);
                OtpManager.client.setField(7, j2 + "", true);
                OtpManager.client.setField(8, j4 + "", true);
                OtpManager.client.setTimestamp(j3 + "", true);
                // the code field is written only when the first lookup gave a non-null text;
                // otherwise its previous value stays.
                if (str != null) {
                    OtpManager.client.setCode(str, true);
                }
            } catch (CodedException e) {
                OtpManager.client.setSessionId("", false);
                OtpManager.client.setField(3, "", false);
                Strings2 strings2 = OtpManager.client;
                int nextSeed = StringDecoder.nextSeed();
                strings2.setField(7, StringDecoder.decodeSegment(5, nextSeed * 5 % nextSeed == 0 ? "" : CommonUtils.transformChars(65, 14, "")), false);
                Strings2 strings22 = OtpManager.client;
                int nextSeed2 = StringDecoder.nextSeed();
                strings22.setTimestamp(StringDecoder.decodeSegment(2, nextSeed2 * 3 % nextSeed2 == 0 ? "" : ButterKnife$1.b(80, "")), false);
                throw e;
            }
        } else {
            int nextSeed3 = StringDecoder.nextSeed();
            throw new CodedException(2, StringDecoder.decodeSegment(5, nextSeed3 * 5 % nextSeed3 == 0 ? "" : ViewCollections$1.b(51, 107, "")));
        }
        int defaultSeed5 = MessageUtils.getDefaultSeed();
        scriptRunner.sendMessage(MessageUtils.decode(4, defaultSeed5 * 4 % defaultSeed5 == 0 ? "" : CommonUtils.transformChars(23, 113, "")), "", true, false);
    }

    /**
     * logs, then rebuilds session state by calling init with the runner's monitor object, which
     * also replaces store and OtpManager.client.
     */
    public static void reset() {
        Strings2.logger.log(3, "");
        init(ScriptRunner.getInstance().monitor);
    }

    /**
     * checks a password with OtpManager.verifyPassword, using a tries value and a second counter
     * read from the runner. On success it refreshes the counter pair, publishes a derived key and
     * calls finishSession; on failure it decrements the tries, sends the updated pair and throws.
     */
    public static void handleStatus() throws CodedException {
        ScriptRunner scriptRunner = ScriptRunner.getInstance();
        int seedValue = CommonUtils.getSeedValue();
        String str = scriptRunner.findEntry(CommonUtils.transformChars(2, 1, seedValue * 2 % seedValue == 0 ? "" : ButterKnife$1.b(84, "")), null).text;
        int seedValue2 = CommonUtils.getSeedValue();
        // both counters must parse as integers; a non-numeric entry throws NumberFormatException,
        // which runCommand catches as a generic exception, returning 1.
        int parseInt = Integer.parseInt(scriptRunner.findEntry(CommonUtils.transformChars(3, 42, seedValue2 * 3 % seedValue2 == 0 ? "" : ViewCollections$1.b(57, 105, "")), null).text);
        int seedValue3 = CommonUtils.getSeedValue();
        int parseInt2 = Integer.parseInt(scriptRunner.findEntry(CommonUtils.transformChars(5, 81, seedValue3 * 4 % seedValue3 == 0 ? "" : Strings2.decode(79, 8, "")), null).text);
        boolean z = false;
        try {
            boolean verifyToken = OtpManager.verifyPassword(str);
            if (verifyToken) {
                resendLast();
            } else {
                ScriptRunner scriptRunner2 = ScriptRunner.getInstance();
                int seedValue4 = CommonUtils.getSeedValue();
                scriptRunner2.sendMessage(CommonUtils.transformChars(5, 43, seedValue4 * 3 % seedValue4 == 0 ? "" : StringTable.text(126, "")), "", false, true);
                // the decremented tries and the other counter plus one are sent before the zero
                // check, so the runner holds the new values even when code 26 is thrown. Example:
                // tries 1 and counter 4 send "5" and "0", then code 26 follows, which runCommand
                // answers by clearing settings and re-running init.
                parseInt--;
                sendFields((parseInt2 + 1) + "", parseInt + "");
                if (parseInt == 0) {
                    int seedValue5 = CommonUtils.getSeedValue();
                    throw new CodedException(26, CommonUtils.transformChars(3, 30, seedValue5 * 3 % seedValue5 == 0 ? "" : ConfigurationProcessor.decodeText(30, 6, "")));
                }
            }
            // a wrong password with tries left arrives here with verifyToken false and throws code
            // 104; only a verified password goes on to key publication.
            z = verifyToken;
            if (!z) {
                int seedValue6 = CommonUtils.getSeedValue();
                throw new CodedException(104, CommonUtils.transformChars(2, 22, seedValue6 * 2 % seedValue6 == 0 ? "" : StringDecoder.decodeSegment(7, "")));
            }
            int seedValue7 = CommonUtils.getSeedValue();
            String transformChars = CommonUtils.transformChars(5, 32, seedValue7 * 2 % seedValue7 == 0 ? "" : ConfigurationProcessor.decodeText(24, 51, ""));
            int seedValue8 = CommonUtils.getSeedValue();
            String text = CommonUtils.transformChars(2, 52, seedValue8 * 2 % seedValue8 == 0 ? "" : MessageUtils.decode(40, ""));
            // the key is derived from another stored entry with false as the second argument,
            // unlike processResponse, which passes true.
            scriptRunner.sendCode(transformChars, StringDecoder.decodeString(OtpManager.deriveKey(scriptRunner.findEntry(text, null).text, false), 0), true, true);
            int seedValue9 = CommonUtils.getSeedValue();
            String transformChars2 = CommonUtils.transformChars(3, 71, seedValue9 * 4 % seedValue9 == 0 ? "" : StringDecoder.decodeSegment(74, ""));
            scriptRunner.sendMessage(transformChars2, "", true, false);
            finishSession();
        } catch (CodedException e) {
            throw e;
        }
    }

    /**
     * generates (i == 1, PrimaryCounter) or verifies (i == 2, SecondaryCounter) a one-time code
     * described by a TokenSpec built from a runner entry; any other i throws
     * IllegalArgumentException after the inputs have been read. The spec is checked, a list of
     * time steps is built, and OtpManager.generateOtp is called for each step over up to attempts
     * counter values.
     */
    public static void runMode(int i) throws CodedException {
        ScriptRunner scriptRunner = ScriptRunner.getInstance();
        int seed = ButterKnife$1.a();
        // each flag is true when its entry is non-empty; the first decides whether chunk pieces
        // are uppercased, and the second is passed straight to generateOtp.
        boolean upperCaseChunks = !scriptRunner.getValueOrEmpty(ButterKnife$1.b(4, seed * 4 % seed == 0 ? "" : Strings2.decode(110, 27, ""))).equals("");
        int seed2 = ButterKnife$1.a();
        boolean otpFlag = !scriptRunner.getValueOrEmpty(ButterKnife$1.b(1, seed2 * 2 % seed2 == 0 ? "" : r0_2.A(86, 86, ""))).equals("");
        int seed3 = ButterKnife$1.a();
        String str2 = scriptRunner.findEntry(ButterKnife$1.b(4, seed3 * 4 % seed3 == 0 ? "" : StringTable.text(9, "")), null).text;
        int seed4 = ButterKnife$1.a();
        String text = ButterKnife$1.b(1, seed4 * 3 % seed4 == 0 ? "" : StringDecoder.decodeSegment(33, ""));
        String valueOrEmpty = scriptRunner.getValueOrEmpty(text);
        StringBuilder sb = new StringBuilder();
        int seed5 = ButterKnife$1.a();
        // takes characters 4 to 7 of the first value and appends the whole second value; the first
        // value needs at least 8 characters or substring throws, which runCommand handles as a
        // generic failure, returning 1.
        sb.append(scriptRunner.getValueOrEmpty(ButterKnife$1.b(1, seed5 * 4 % seed5 == 0 ? "" : ButterKnife$1.b(93, ""))).substring(4, 8));
        int seed6 = ButterKnife$1.a();
        sb.append(scriptRunner.getValueOrEmpty(ButterKnife$1.b(2, seed6 * 4 % seed6 == 0 ? "" : CommonUtils.transformChars(50, 29, ""))));
        String sb2 = sb.toString();
        String chunks;
        try {
            int seed7 = ButterKnife$1.a();
            // any failure while assembling the chunks is reported as code 100.
            chunks = decodeChunks(scriptRunner.getValueOrEmpty(ButterKnife$1.b(1, seed7 * 2 % seed7 == 0 ? "" : MessageUtils.decode(117, ""))), upperCaseChunks);
        } catch (Exception unused) {
            int seed31 = ButterKnife$1.a();
            throw new CodedException(100, ButterKnife$1.b(3, seed31 * 5 % seed31 == 0 ? "" : StringTable.text(103, "")));
        }
        long currentTimeMillis = System.currentTimeMillis() / 1000;
        // 25 is the default counter look-ahead when the entry is missing or not a number; below it
        // is cut to 1 unless this is verification of a counter-based token.
        int attempts = 25;
        try {
            int seed8 = ButterKnife$1.a();
            attempts = Integer.parseInt(scriptRunner.findEntry(ButterKnife$1.b(3, seed8 * 4 % seed8 == 0 ? "" : MessageUtils.decode(12, "")), null).text);
        } catch (Exception unused2) {
        }
        SequenceCounter counter;
        if (i == 1) {
            counter = new PrimaryCounter();
        } else {
            if (i != 2) {
                int defaultSeed = MessageUtils.getDefaultSeed();
                throw new IllegalArgumentException(MessageUtils.decode(5, defaultSeed * 3 % defaultSeed == 0 ? "" : Strings2.decode(92, 83, "")));
            }
            counter = new SecondaryCounter();
        }
        // the checks that follow only reject the parsed spec; the one change made to it is the
        // marker overwrite for time-based specs.
        OtpManager.TokenSpec tokenSpec = new OtpManager.TokenSpec(str2);
        String spec = tokenSpec.getPrefix();
        int seed9 = StringTable.seed();
        // these nested comparisons throw only when the prefix differs from the first constant
        // while matching each of the next three; the message includes the spec text.
        if (!spec.equals(StringTable.text(4, seed9 * 4 % seed9 == 0 ? "" : StringTable.text(98, "")))) {
            String spec2 = tokenSpec.getPrefix();
            int seed10 = StringTable.seed();
            if (spec2.equals(StringTable.text(4, seed10 * 3 % seed10 == 0 ? "" : StringDecoder.decodeSegment(100, "")))) {
                String spec3 = tokenSpec.getPrefix();
                int seed11 = StringTable.seed();
                if (spec3.equals(StringTable.text(2, seed11 * 4 % seed11 == 0 ? "" : StringTable.text(92, "")))) {
                    String spec4 = tokenSpec.getPrefix();
                    int seed12 = StringTable.seed();
                    if (spec4.equals(StringTable.text(3, seed12 * 2 % seed12 == 0 ? "" : ViewCollections$1.b(91, 107, "")))) {
                        int seed13 = StringTable.seed();
                        throw new IllegalArgumentException(new StringBuilder(StringTable.text(2, seed13 * 3 % seed13 == 0 ? "" : MessageUtils.decode(23, ""))).append(tokenSpec).append("").toString());
                    }
                }
            }
        }
        String spec5 = tokenSpec.getPrefix();
        int seed14 = StringTable.seed();
        // a spec with this prefix must be counter-based and carry none of the marker, pin, seconds
        // or time features.
        if (spec5.equals(StringTable.text(2, seed14 * 5 % seed14 == 0 ? "" : MessageUtils.decode(36, ""))) && (!tokenSpec.isCounterBased() || tokenSpec.hasMarker() || tokenSpec.hasPin() || tokenSpec.isSecondsBased() || tokenSpec.isTimeBased())) {
            int seed15 = StringTable.seed();
            throw new IllegalArgumentException(new StringBuilder(StringTable.text(4, seed15 * 2 % seed15 != 0 ? ButterKnife$1.b(33, "") : "")).append(tokenSpec).append("").toString());
        }
        String spec6 = tokenSpec.getPrefix();
        int seed16 = StringTable.seed();
        // this prefix requires a marker section.
        if (spec6.equals(StringTable.text(3, seed16 * 5 % seed16 != 0 ? ButterKnife$1.b(55, "") : "")) && !tokenSpec.hasMarker()) {
            int seed17 = StringTable.seed();
            throw new IllegalArgumentException(new StringBuilder(StringTable.text(3, seed17 * 2 % seed17 == 0 ? "" : o_2.B(82, 40, ""))).append(tokenSpec).append("").toString());
        }
        String spec7 = tokenSpec.getPrefix();
        int seed18 = StringTable.seed();
        // this prefix requires a time-based spec without counter, marker, pin or seconds features.
        if (spec7.equals(StringTable.text(3, seed18 * 2 % seed18 == 0 ? "" : StringDecoder.decodeSegment(23, ""))) && (!tokenSpec.isTimeBased() || tokenSpec.isCounterBased() || tokenSpec.hasMarker() || tokenSpec.hasPin() || tokenSpec.isSecondsBased())) {
            int seed19 = StringTable.seed();
            throw new IllegalArgumentException(new StringBuilder(StringTable.text(1, seed19 * 3 % seed19 == 0 ? "" : o_2.B(44, 5, ""))).append(tokenSpec).append("").toString());
        }
        // characters 58 and 45 are ':' and '-'. The part between the first and last colon is cut
        // at its last hyphen, and the text before the hyphen must equal a fixed constant; for
        // example "X:ABC-1-2:Y" gives the part "ABC-1-2" and compares "ABC-1".
        String str3 = tokenSpec.spec;
        String substring = str3.substring(str3.indexOf(58) + 1, str3.lastIndexOf(58));
        String prefix = substring.substring(0, substring.lastIndexOf(45));
        int seed20 = StringTable.seed();
        if (!prefix.equals(StringTable.text(4, seed20 * 5 % seed20 == 0 ? "" : StringDecoder.decodeSegment(113, "")))) {
            int seed21 = StringTable.seed();
            throw new IllegalArgumentException(StringTable.text(1, seed21 * 2 % seed21 != 0 ? StringDecoder.decodeSegment(14, "") : ""));
        }
        // versions 4 through 10 inclusive are accepted; anything else is an
        // IllegalArgumentException.
        if (tokenSpec.getVersion() < 4 || tokenSpec.getVersion() > 10) {
            int seed22 = StringTable.seed();
            throw new IllegalArgumentException(StringTable.text(5, seed22 * 5 % seed22 == 0 ? "" : ViewCollections$1.b(122, 38, "")));
        }
        if (tokenSpec.hasMarker()) {
            // character 81 is 'Q'; the two characters two and three places after it give the
            // required length of valueOrEmpty. Example: a suffix containing "QN08" requires
            // exactly 8 characters, while unparseable digits leave -1, which matches no length, so
            // the check throws.
            String suffix = tokenSpec.getSuffix();
            int i3 = -1;
            try {
                i3 = Integer.parseInt(suffix.substring(suffix.indexOf(81) + 2, suffix.indexOf(81) + 4));
            } catch (NumberFormatException unused3) {
            }
            if (i3 != valueOrEmpty.length()) {
                int seed23 = StringTable.seed();
                throw new IllegalArgumentException(StringTable.text(3, seed23 * 5 % seed23 == 0 ? "" : StringTable.text(54, "")));
            }
            String suffix2 = tokenSpec.getSuffix();
            // the character right after 'Q' picks the character class: 'A' skips any check, 'H'
            // has no per-character test here, 'N' needs each character to appear in the allowed
            // string, and any other character throws with valueOrEmpty and the spec in the
            // message.
            char c = ' ';
            try {
                c = suffix2.charAt(suffix2.indexOf(81) + 1);
            } catch (Exception unused4) {
            }
            if (c != 'A') {
                if (c == 'H') {
                    int seed24 = StringTable.seed();
                    StringTable.text(3, seed24 * 2 % seed24 == 0 ? "" : r0_2.A(56, 68, ""));
                } else if (c != 'N') {
                    int seed25 = StringTable.seed();
                    int seed26 = StringTable.seed();
                    throw new IllegalArgumentException(new StringBuilder(StringTable.text(4, seed25 * 4 % seed25 == 0 ? "" : StringDecoder.decodeSegment(35, ""))).append(valueOrEmpty).append(StringTable.text(5, seed26 * 2 % seed26 == 0 ? "" : ConfigurationProcessor.decodeText(45, 31, ""))).append(str3).append("").toString());
                } else {
                    int seed27 = StringTable.seed();
                    String allowed = StringTable.text(2, seed27 * 3 % seed27 == 0 ? "" : CommonUtils.transformChars(63, 63, ""));
                    boolean z = true;
                    // stops at the first character not found in allowed; an empty valueOrEmpty
                    // passes, but only when the length check above expected 0.
                    for (int i4 = 0; i4 < valueOrEmpty.length(); i4++) {
                        if (allowed.indexOf(valueOrEmpty.substring(i4, i4 + 1)) == -1) {
                            z = false;
                            break;
                        }
                    }
                    if (!z) {
                        int seed28 = StringTable.seed();
                        int seed29 = StringTable.seed();
                        throw new IllegalArgumentException(new StringBuilder(StringTable.text(5, seed28 * 2 % seed28 == 0 ? "" : o_2.B(65, 105, ""))).append(valueOrEmpty).append(StringTable.text(3, seed29 * 2 % seed29 == 0 ? "" : StringTable.text(94, ""))).append(str3).append("").toString());
                    }
                }
            }
        }
        // for time-based specs, marker is replaced by the parsed time step, which then serves as
        // the divisor for every step number below.
        if (tokenSpec.isTimeBased()) {
            tokenSpec.marker = tokenSpec.parseTimeout();
        }
        // 1230768000 is 2009-01-01 00:00:00 UTC in epoch seconds
        if (currentTimeMillis <= 1230768000 && tokenSpec.isTimeBased()) {
            int seed30 = ButterKnife$1.a();
            throw new CodedException(99, ButterKnife$1.b(3, seed30 * 5 % seed30 == 0 ? "" : o_2.B(37, 2, "")));
        }
        // generation and time-based verification test a single counter value; only counter-based
        // verification walks through up to attempts counter values.
        if (i != 2 || !tokenSpec.isCounterBased()) {
            attempts = 1;
        }
        int step = tokenSpec.marker;
        long j;
        long[] jArr;
        // the window is built only for verification with a step set, while generation uses the
        // current step alone. back and ahead are the allowed drift in seconds (defaults 120 and
        // 30) divided by the step; for example a step of 30 gives back 4 and ahead 1, so jArr
        // holds T, T-1 to T-4 and T+1, where T is the current step number.
        if (step != -1 && i != 1) {
            int i6 = 120;
            try {
                int seed22 = ButterKnife$1.a();
                i6 = Integer.parseInt(scriptRunner.findEntry(ButterKnife$1.b(3, seed22 * 5 % seed22 == 0 ? "" : StringDecoder.decodeSegment(69, "")), null).text);
            } catch (Exception unused4) {
                i6 = 120;
            }
            int i7 = 30;
            try {
                int seed23 = ButterKnife$1.a();
                i7 = Integer.parseInt(scriptRunner.findEntry(ButterKnife$1.b(5, seed23 * 5 % seed23 != 0 ? CommonUtils.transformChars(23, 52, "") : ""), null).text);
            } catch (Exception unused5) {
                i7 = 30;
            }
            int i8 = tokenSpec.marker;
            int back = i6 / i8;
            int ahead = i7 / i8;
            if (tokenSpec.isTimeBased() && !tokenSpec.isCounterBased()) {
                // for pure time-based tokens, j is the step of the last accepted code read from
                // store; steps at or before it are skipped in the loop, so an accepted step or an
                // earlier one is not matched again. Long.MIN_VALUE turns that skip off.
                j = Long.parseLong(store.peekValue(true)) / tokenSpec.marker;
            } else {
                j = Long.MIN_VALUE;
            }
            long j2 = currentTimeMillis / tokenSpec.marker;
            jArr = new long[back + ahead + 1];
            jArr[0] = j2;
            for (int i9 = 1; i9 <= back; i9++) {
                jArr[i9] = j2 - i9;
            }
            for (int i10 = 1; i10 <= ahead; i10++) {
                jArr[i10 + back] = i10 + j2;
            }
        } else {
            jArr = new long[]{currentTimeMillis / step};
            j = Long.MIN_VALUE;
        }
        String str4 = " ";
        int i11 = 0;
        // counter.next runs at the start of each outer pass, before the steps are tried with
        // counter.getValue().
        while (i11 < attempts) {
            counter.next();
            String str5 = "";
            for (int i12 = 0; i12 < jArr.length; i12++) {
                Thread currentThread = Thread.currentThread();
                currentThread.yield();
                // example: with last accepted step T-1, steps T-1 to T-4 are skipped and codes are
                // generated only for T and T+1.
                if (j >= jArr[i12]) {
                    continue;
                }
                try {
                    str4 = OtpManager.generateOtp(tokenSpec, valueOrEmpty, sb2, chunks, jArr[i12] + "", counter.getValue(), otpFlag);
                } catch (CodedException e) {
                    int seed25 = ButterKnife$1.a();
                    scriptRunner.sendCode(ButterKnife$1.b(2, seed25 * 3 % seed25 == 0 ? "" : Strings2.decode(80, 66, "")), "", false, false);
                    throw e;
                }
                // in generation mode the counter is saved after each generated code and, for
                // time-based tokens, the seconds since the base time are sent in the
                // formatTimestamp layout; the loop continues, and str4 keeps the last generated
                // code.
                if (i != 2) {
                    counter.save();
                    if (tokenSpec.isTimeBased()) {
                        sendTimestamp(currentTimeMillis - 1230768000, scriptRunner);
                    }
                    continue;
                }
                int seed24 = ButterKnife$1.a();
                // the entered code is compared case-insensitively; on a match the accepted time is
                // stored for pure time-based tokens, or the counter is saved for counter-based
                // ones, so a later run starts from there.
                str5 = scriptRunner.findEntry(ButterKnife$1.b(2, seed24 * 3 % seed24 != 0 ? r0_2.A(49, 72, "") : ""), null).text;
                if (!str5.toUpperCase().equals(str4.toUpperCase())) {
                    continue;
                }
                if (tokenSpec.isTimeBased() && !tokenSpec.isCounterBased()) {
                    store.setTimestamp(currentTimeMillis + "", true);
                } else if (tokenSpec.isCounterBased()) {
                    counter.save();
                }
                break;
            }
            // the match is tested again here to leave the outer loop as well, so the counter stops
            // advancing after a match; i11 then stays below attempts, which the result handling
            // below relies on.
            if (i == 2 && str5.toUpperCase().equals(str4.toUpperCase())) {
                break;
            }
            i11++;
        }
        String str7 = str4;
        // in generation mode the last generated code is sent, followed by an empty code under a
        // second key.
        if (i == 1) {
            int seed26 = ButterKnife$1.a();
            scriptRunner.sendMessage(ButterKnife$1.b(5, seed26 * 4 % seed26 == 0 ? "" : o_2.B(95, 16, "")), str7, false, false);
            int seed27 = ButterKnife$1.a();
            scriptRunner.sendCode(ButterKnife$1.b(4, seed27 * 2 % seed27 == 0 ? "" : ConfigurationProcessor.decodeText(16, 68, "")), "", false, false);
        } else if (i == 2) {
            long j3;
            // a failed verification raises the stored failure count read from the runner (0 when
            // unreadable) by one, while a match resets it to 0; the value goes to store field 8
            // and is sent before code 7 is thrown for a failure.
            if (i11 == attempts) {
                try {
                    int seed28 = ButterKnife$1.a();
                    j3 = Long.parseLong(scriptRunner.findEntry(ButterKnife$1.b(3, seed28 * 5 % seed28 == 0 ? "" : o_2.B(124, 99, "")), null).text) + 1;
                } catch (Exception unused6) {
                    j3 = 0;
                }
            } else {
                j3 = 0;
            }
            store.setField(8, j3 + "", true);
            int nextSeed = StringDecoder.nextSeed();
            scriptRunner.sendMessage(StringDecoder.decodeSegment(2, nextSeed * 3 % nextSeed == 0 ? "" : ViewCollections$1.b(38, 60, "")), j3 + "", true, true);
            int seed29 = ButterKnife$1.a();
            scriptRunner.sendMessage(ButterKnife$1.b(5, seed29 * 2 % seed29 == 0 ? "" : ViewCollections$1.b(1, 14, "")), "", false, false);
            if (i11 >= attempts) {
                int seed30 = ButterKnife$1.a();
                throw new CodedException(7, ButterKnife$1.b(4, seed30 * 2 % seed30 == 0 ? "" : StringDecoder.decodeSegment(126, "")));
            }
        }
    }

    /**
     * publishes the counter pair with an empty first value and, as the second, the text of a
     * stored entry, or "" when that entry is absent; here findEntry is checked for null before
     * .text is read.
     */
    public static void resendLast() {
        ScriptRunner scriptRunner = ScriptRunner.getInstance();
        int seed = r0_2.z();
        String text = r0_2.A(126, 5, seed * 4 % seed == 0 ? "" : Strings2.decode(58, 49, ""));
        String str = "";
        if (scriptRunner.findEntry(text, null) != null) {
            int seed2 = r0_2.z();
            str = scriptRunner.findEntry(r0_2.A(111, 2, seed2 * 3 % seed2 == 0 ? "" : CommonUtils.transformChars(17, 123, "")), null).text;
        }
        sendFields("", str);
    }

    /**
     * sends the first message only when the first value is empty, and within that case the second
     * only when the other value is empty too; runCommand calls this after commands 1, 2, 3, 5, 7
     * and 8, whether they succeed or fail.
     */
    public static void checkPending() {
        ScriptRunner scriptRunner = ScriptRunner.getInstance();
        int seed = ViewCollections$1.a();
        if (scriptRunner.getValueOrEmpty(ViewCollections$1.b(5, 121, seed * 3 % seed == 0 ? "" : ButterKnife$1.b(33, ""))).equals("")) {
            int seed2 = ViewCollections$1.a();
            scriptRunner.sendMessage(ViewCollections$1.b(4, 44, seed2 * 4 % seed2 == 0 ? "" : o_2.B(9, 78, "")), "", true, true);
            int seed3 = ViewCollections$1.a();
            if (scriptRunner.getValueOrEmpty(ViewCollections$1.b(3, 85, seed3 * 4 % seed3 == 0 ? "" : ConfigurationProcessor.decodeText(110, 108, ""))).equals("")) {
                int seed4 = ViewCollections$1.a();
                scriptRunner.sendMessage(ViewCollections$1.b(4, 25, seed4 * 4 % seed4 == 0 ? "" : StringDecoder.decodeSegment(29, "")), "", true, false);
            }
        }
    }

    /**
     * publishes the session details (serial, its StringDecoder.decodeString form, account name and
     * creation time) when the first entry is non-empty and the second empty. In every other case,
     * including a lookup failing with an exception other than CodedException, it sends a set of
     * empty values instead; a CodedException passes straight through.
     */
    public static void finishSession() throws CodedException {
        ScriptRunner scriptRunner = ScriptRunner.getInstance();
        try {
            int seed = ViewCollections$1.a();
            String text = ViewCollections$1.b(4, 36, seed * 5 % seed == 0 ? "" : ViewCollections$1.b(122, 87, ""));
            String str = scriptRunner.findEntry(text, null).text;
            int seed2 = ViewCollections$1.a();
            String text2 = ViewCollections$1.b(2, 74, seed2 * 5 % seed2 == 0 ? "" : ButterKnife$1.b(67, ""));
            String str2 = scriptRunner.findEntry(text2, null).text;
            if (!str.equals("") && !str.equals("") && str2.equals("")) {
                int seed8 = ViewCollections$1.a();
                scriptRunner.sendCode(ViewCollections$1.b(6, 125, seed8 * 5 % seed8 == 0 ? "" : ConfigurationProcessor.decodeText(40, 24, "")), OtpManager.getSerial(), true, true);
                int seed9 = ViewCollections$1.a();
                scriptRunner.sendCode(ViewCollections$1.b(5, 118, seed9 * 2 % seed9 == 0 ? "" : ViewCollections$1.b(18, 114, "")), StringDecoder.decodeString(OtpManager.getSerial(), 1), true, true);
                int seed10 = ViewCollections$1.a();
                scriptRunner.sendCode(ViewCollections$1.b(2, 48, seed10 * 4 % seed10 == 0 ? "" : StringTable.text(40, "")), OtpManager.getAccountName(), true, true);
                int seed11 = ViewCollections$1.a();
                scriptRunner.sendMessage(ViewCollections$1.b(4, 123, seed11 * 4 % seed11 == 0 ? "" : ConfigurationProcessor.decodeText(77, 35, "")), OtpManager.getCreatedTime() + "", true, true);
                return;
            }
        } catch (CodedException e) {
            throw e;
        } catch (Exception unused) {
            scriptRunner = ScriptRunner.getInstance();
        }
        int seed3 = ViewCollections$1.a();
        scriptRunner.sendMessage(ViewCollections$1.b(5, 109, seed3 * 5 % seed3 == 0 ? "" : Strings2.decode(34, 110, "")), "", true, false);
        int seed4 = ViewCollections$1.a();
        scriptRunner.sendCode(ViewCollections$1.b(1, 60, seed4 * 3 % seed4 == 0 ? "" : r0_2.A(65, 96, "")), StringDecoder.decodeString("", 1), true, true);
        int seed5 = ViewCollections$1.a();
        scriptRunner.sendCode(ViewCollections$1.b(3, 22, seed5 * 3 % seed5 == 0 ? "" : ViewCollections$1.b(65, 126, "")), "", true, true);
        int seed6 = ViewCollections$1.a();
        scriptRunner.sendCode(ViewCollections$1.b(1, 10, seed6 * 2 % seed6 == 0 ? "" : StringDecoder.decodeSegment(42, "")), "", true, true);
        int seed7 = ViewCollections$1.a();
        scriptRunner.sendMessage(ViewCollections$1.b(4, 107, seed7 * 4 % seed7 == 0 ? "" : CommonUtils.transformChars(9, 117, "")), "", true, true);
    }

    /**
     * the string from r0_2.C has its first five characters moved to the end, and a check digit
     * computed on the unrotated string is put in front. Example: "0123456789" becomes the check
     * digit followed by "56789" and "01234"; the string needs at least five characters.
     */
    public static String formatTimestamp(long j) {
        String decodeNumber = r0_2.C(10, j + "");
        return OtpManager.computeCheckDigit(decodeNumber) + "" + decodeNumber.substring(5) + "" + decodeNumber.substring(0, 5);
    }

    /**
     * dispatches one command and returns 1 on success or on an unexpected exception, or otherwise
     * a status derived from the CodedException code. The command number is read after a first
     * message is sent, and a non-numeric number falls to the generic handler, which returns 1.
     */
    public static int runCommand() {
        ScriptRunner scriptRunner = ScriptRunner.getInstance();
        int i2 = 0;
        try {
            int seed = ButterKnife$1.a();
            scriptRunner.sendMessage(ButterKnife$1.b(4, seed * 4 % seed == 0 ? "" : o_2.B(50, 68, "")), "", false, false);
            int seed2 = ButterKnife$1.a();
            i2 = Integer.parseInt(scriptRunner.findEntry(ButterKnife$1.b(5, seed2 * 4 % seed2 != 0 ? StringTable.text(27, "") : ""), null).text);
            switch (i2) {
                case 1:
                    processResponse(scriptRunner);
                    break;
                case 2:
                case 5: {
                    long parseLong = Long.parseLong("");
                    int seed3 = ButterKnife$1.a();
                    saveRecord(scriptRunner, parseLong, Long.parseLong(ButterKnife$1.b(3, seed3 * 3 % seed3 == 0 ? "" : CommonUtils.transformChars(3, 64, ""))), Long.MIN_VALUE);
                    break;
                }
                case 3:
                    runMode(1);
                    break;
                case 4:
                    handleStatus();
                    break;
                case 6: {
                    int seed5 = ButterKnife$1.a();
                    String text8 = ButterKnife$1.b(4, seed5 * 4 % seed5 == 0 ? "" : Strings2.decode(89, 18, ""));
                    // command 6 only validates a check digit: an invalid one throws code 103, and
                    // a valid one leads only to the common success message.
                    if (!OtpManager.isCheckDigitValid(scriptRunner.findEntry(text8, null).text)) {
                        int seed6 = ButterKnife$1.a();
                        String text = ButterKnife$1.b(5, seed6 * 5 % seed6 == 0 ? "" : o_2.B(7, 119, ""));
                        throw new CodedException(103, text);
                    }
                    break;
                }
                case 7: {
                    // handleStatus runs first, so the password must be correct, and finishSession
                    // has already run, before the key change. Serial, account, counter, last sync
                    // and expiry are captured before processResponse replaces the key, and
                    // saveRecord writes them back only when a session was pending.
                    handleStatus();
                    int seed7 = ButterKnife$1.a();
                    String text9 = ButterKnife$1.b(5, seed7 * 3 % seed7 == 0 ? "" : MessageUtils.decode(9, ""));
                    String str3 = scriptRunner.findEntry(text9, null).text;
                    int seed8 = ButterKnife$1.a();
                    String text10 = ButterKnife$1.b(3, seed8 * 2 % seed8 != 0 ? ConfigurationProcessor.decodeText(56, 89, "") : "");
                    String str4 = scriptRunner.findEntry(text10, null).text;
                    boolean pending = !str3.equals("") && str4.equals("");
                    long startValue;
                    long stepValue;
                    long timestamp;
                    if (pending) {
                        String serial = OtpManager.getSerial();
                        String accountName = OtpManager.getAccountName();
                        startValue = OtpManager.getCounterValue();
                        stepValue = OtpManager.getLastSync();
                        timestamp = OtpManager.getExpiryTime();
                        int seed9 = ButterKnife$1.a();
                        scriptRunner.sendMessage(ButterKnife$1.b(5, seed9 * 3 % seed9 != 0 ? o_2.B(57, 87, "") : ""), serial, true, true);
                        int seed10 = ButterKnife$1.a();
                        scriptRunner.sendMessage(ButterKnife$1.b(5, seed10 * 2 % seed10 != 0 ? o_2.B(124, 96, "") : ""), accountName, true, true);
                    } else {
                        // with no pending session the two values are fetched and discarded, and
                        // the zeros set here go unused because saveRecord is skipped.
                        int seed9 = ButterKnife$1.a();
                        scriptRunner.getValue(ButterKnife$1.b(2, seed9 * 4 % seed9 == 0 ? "" : r0_2.A(82, 86, "")));
                        int seed10 = ButterKnife$1.a();
                        scriptRunner.getValue(ButterKnife$1.b(3, seed10 * 2 % seed10 != 0 ? ViewCollections$1.b(35, 44, "") : ""));
                        startValue = 0;
                        stepValue = 0;
                        timestamp = 0;
                    }
                    try {
                        processResponse(scriptRunner);
                    } catch (CodedException e8) {
                        int seed10 = ButterKnife$1.a();
                        scriptRunner.sendMessage(ButterKnife$1.b(5, seed10 * 5 % seed10 != 0 ? CommonUtils.transformChars(70, 58, "") : ""), "", true, true);
                        int seed11 = ButterKnife$1.a();
                        scriptRunner.sendMessage(ButterKnife$1.b(3, seed11 * 2 % seed11 == 0 ? "" : ConfigurationProcessor.decodeText(34, 15, "")), "", true, true);
                        int seed12 = ButterKnife$1.a();
                        scriptRunner.sendMessage(ButterKnife$1.b(2, seed12 * 4 % seed12 == 0 ? "" : MessageUtils.decode(83, "")), "", true, true);
                        throw e8;
                    }
                    if (pending) {
                        saveRecord(scriptRunner, startValue, stepValue, timestamp);
                    }
                    break;
                }
                case 8:
                    runMode(2);
                    break;
                case 9: {
                    // the same clock check as in runMode: a clock at or before the base time gives
                    // code 99, which maps to status -449.
                    long currentTimeMillis = System.currentTimeMillis() / 1000;
                    if (currentTimeMillis <= 1230768000) {
                        int seed15 = ButterKnife$1.a();
                        String text = ButterKnife$1.b(5, seed15 * 4 % seed15 != 0 ? ButterKnife$1.b(77, "") : "");
                        throw new CodedException(99, text);
                    }
                    sendTimestamp(currentTimeMillis - 1230768000, scriptRunner);
                    break;
                }
                case 30: {
                    ScriptRunner scriptRunner2 = ScriptRunner.getInstance();
                    try {
                        int seed17 = ButterKnife$1.a();
                        // any failure while deriving, sending or storing the key becomes code 28,
                        // which is reported as status -421.
                        String text12 = StringDecoder.decodeString(OtpManager.deriveKey(scriptRunner2.findEntry(ButterKnife$1.b(2, seed17 * 5 % seed17 == 0 ? "" : ButterKnife$1.b(42, "")), null).text, false), 0);
                        int seed18 = ButterKnife$1.a();
                        scriptRunner2.sendMessage(ButterKnife$1.b(5, seed18 * 2 % seed18 != 0 ? ButterKnife$1.b(60, "") : ""), text12, true, true);
                        String decodeString = StringDecoder.decodeString(text12, 0);
                        int seed19 = ButterKnife$1.a();
                        scriptRunner2.setValue(ButterKnife$1.b(2, seed19 * 4 % seed19 == 0 ? "" : Strings2.decode(53, 26, "")), decodeString);
                    } catch (Exception e15) {
                        throw new CodedException(28, "");
                    }
                    break;
                }
                case 31:
                    try {
                        int seed21 = ButterKnife$1.a();
                        // command 31 restores state from a runner entry; a failure becomes code
                        // 28, with the exception text appended to the message.
                        OtpManager.restoreState(scriptRunner.findEntry(ButterKnife$1.b(3, seed21 * 2 % seed21 != 0 ? StringDecoder.decodeSegment(89, "") : ""), null).text);
                    } catch (Exception e16) {
                        int seed22 = ButterKnife$1.a();
                        int i1 = seed22 * 3 % seed22;
                        String text = ButterKnife$1.b(4, i1 == 0 ? "" : ConfigurationProcessor.decodeText(76, 117, ""));
                        throw new CodedException(28, text + e16);
                    }
                    // after a successful update the stored state is reloaded like case 32
                case 32:
                    reset();
                    break;
                default: {
                    int seed24 = ButterKnife$1.a();
                    String text13 = ButterKnife$1.b(4, seed24 * 5 % seed24 == 0 ? "" : ViewCollections$1.b(13, 47, ""));
                    throw new CodedException(1, text13);
                }
            }
            // every case that breaks ends here: a completion message is sent, the pending checks
            // run for the commands that touch the session, and 1 is returned.
            int seed3 = ButterKnife$1.a();
            String text = ButterKnife$1.b(4, seed3 * 3 % seed3 == 0 ? "" : CommonUtils.transformChars(3, 96, ""));
            int seed4 = ButterKnife$1.a();
            scriptRunner.sendMessage(text, ButterKnife$1.b(3, seed4 * 3 % seed4 != 0 ? ConfigurationProcessor.decodeText(4, 124, "") : ""), false, false);
            if (i2 == 1 || i2 == 2 || i2 == 3 || i2 == 5 || i2 == 7 || i2 == 8) {
                checkPending();
            }
            return 1;
        } catch (CodedException e) {
            if (i2 == 1 || i2 == 2 || i2 == 3 || i2 == 5 || i2 == 7 || i2 == 8) {
                checkPending();
            }
            int code;
            // code 28 logs and gives -421, code 27 gives -409, code 26 clears settings, re-runs
            // init, reports code 409 and returns -409, code 99 gives -449, and any other code
            // gives 1. Example: code 101 from a password mismatch returns 1, with 101 sent as
            // error text.
            if (e.code == 28) {
                Strings2.logger.log(3, "");
                code = -421;
            } else {
                code = 1;
            }
            int status = -409;
            if (e.code == 27) {
                code = -409;
            }
            // the clearing steps are best effort: a CodedException raised inside them is
            // swallowed, so the original failure is still reported.
            if (e.code == 26) {
                ScriptRunner scriptRunner2 = ScriptRunner.getInstance();
                try {
                    Strings2.setLastCode("");
                    int seed27 = ButterKnife$1.a();
                    scriptRunner2.sendMessage(ButterKnife$1.b(2, seed27 * 5 % seed27 == 0 ? "" : Strings2.decode(90, 13, "")), "", true, false);
                    OtpManager.clearSettings();
                    init(scriptRunner2.monitor);
                } catch (CodedException unused14) {
                }
                e.code = 409;
            } else {
                status = code;
            }
            if (e.code == 99) {
                status = -449;
            }
            String text14;
            // positive codes go through r0_2.C before being sent, while zero or negative codes get
            // a fixed text.
            if (e.code > 0) {
                text14 = r0_2.C(3, "" + e.code);
            } else {
                int seed28 = ButterKnife$1.a();
                text14 = ButterKnife$1.b(2, seed28 * 5 % seed28 == 0 ? "" : ButterKnife$1.b(107, ""));
            }
            int seed29 = ButterKnife$1.a();
            scriptRunner.sendMessage(ButterKnife$1.b(2, seed29 * 4 % seed29 != 0 ? StringTable.text(12, "") : ""), text14, false, false);
            return status;
        } catch (NullPointerException unused) {
            int seed = ButterKnife$1.a();
            String text = ButterKnife$1.b(2, seed * 2 % seed != 0 ? ConfigurationProcessor.decodeText(105, 4, "") : "");
            int seed2 = ButterKnife$1.a();
            String text2 = ButterKnife$1.b(2, seed2 * 4 % seed2 == 0 ? "" : CommonUtils.transformChars(87, 80, ""));
            scriptRunner.sendMessage(text, text2, false, false);
            return 1;
        } catch (Exception unused2) {
            int seed = ButterKnife$1.a();
            String text = ButterKnife$1.b(3, seed * 2 % seed == 0 ? "" : r0_2.A(125, 116, ""));
            int seed2 = ButterKnife$1.a();
            String text2 = ButterKnife$1.b(3, seed2 * 5 % seed2 != 0 ? ConfigurationProcessor.decodeText(31, 17, "") : "");
            scriptRunner.sendMessage(text, text2, false, false);
            return 1;
        }
    }

    /**
     * sends the seconds count in the formatTimestamp layout; runMode and command 9 both pass
     * seconds since the base time.
     */
    public static void sendTimestamp(long j, ScriptRunner scriptRunner) {
        int seed = ViewCollections$1.a();
        scriptRunner.sendMessage(ViewCollections$1.b(3, 49, seed * 3 % seed == 0 ? "" : r0_2.A(115, 36, "")), formatTimestamp(j), false, false);
    }

    /**
     * stores strings2 in both store and OtpManager.client, so both names refer to one object
     * afterwards. When entry 4 of Strings2.keys is empty, the counter pair is refreshed and
     * finishSession runs; otherwise finishSession runs only when fetchPending returns "". Any
     * exception, CodedException included, is swallowed, so init reports no failure.
     */
    public static void init(Strings2 strings2) {
        store = strings2;
        ScriptRunner scriptRunner = ScriptRunner.getInstance();
        try {
            OtpManager.client = store;
            if (Strings2.keys.get(4).equals("")) {
                int seed = StringTable.seed();
                scriptRunner.sendMessage(StringTable.text(4, seed * 3 % seed == 0 ? "" : Strings2.decode(115, 12, "")), "", true, false);
                resendLast();
            } else {
                int seed2 = StringTable.seed();
                scriptRunner.sendMessage(StringTable.text(2, seed2 * 5 % seed2 == 0 ? "" : Strings2.decode(78, 49, "")), "", true, false);
                if (!store.fetchPending(false).equals("")) {
                    int seed3 = StringTable.seed();
                    scriptRunner.sendMessage(StringTable.text(3, seed3 * 4 % seed3 == 0 ? "" : ButterKnife$1.b(33, "")), "", true, false);
                    return;
                }
            }
            finishSession();
        } catch (Exception unused) {
        }
    }

    /**
     * joins the texts of runner entries named by the pieces of str. Each piece before the
     * separator position is looked up and appended, trimmed and uppercased only when z is true,
     * while the remainder left once no separator is found is trimmed and uppercased regardless of
     * z. A blank or empty str gives "".
     */
    public static String decodeChunks(String str, boolean z) {
        String trim = str.trim();
        if (trim.length() == 0) {
            return "";
        }
        String str2 = "";
        while (true) {
            int indexOf = trim.indexOf("");
            if (indexOf < 0) {
                String last = ScriptRunner.getInstance().findEntry(trim, null).text;
                return TextUtils2.newBuilder(str2).append(last.trim().toUpperCase()).toString();
            }
            String text = trim.substring(0, indexOf);
            String str3 = ScriptRunner.getInstance().findEntry(text, null).text;
            if (z) {
                str3 = str3.trim().toUpperCase();
            }
            str2 = TextUtils2.newBuilder(str2).append(str3).toString();
            trim = trim.substring(indexOf + 1);
        }
    }
}
