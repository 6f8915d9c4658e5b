/*
 * Scores password strength, doing all the work in the constructor. It settles fifteen rule
 * weights, starting from a fixed table that weightSpec may override. It then walks the password
 * once to fill the count fields and derives class, letter-only, digit-only and repeat totals.
 * Finally it sums letterScore (bonuses) and patternPenalty (negative terms) into score. Both
 * methods only read counts and weights, and each stores a fresh ScoreBucket in ruleStats under the
 * rule name at the same index as the weight it used.
 */
package app.security.codec;

import androidx.appcompat.widget.o_2;
import androidx.biometric.r0_2;

import app.core.CommonUtils;
import app.core.ConfigurationProcessor;
import app.template.StringTable;
import app.text.Strings2;

import butterknife.ButterKnife$1;
import butterknife.ViewCollections$1;

import java.util.Enumeration;
import java.util.Hashtable;

import unnamed.MessageUtils;
import unnamed.StringDecoder;

public final class PasswordAnalyzer {
    public int alphaSequence;
    /**
     * Keyed by lower-cased character, so 'A' and 'a' share one entry.
     */
    public final Hashtable charCounts;
    /**
     * Between 0 and 5: one each for digits, uppercase, lowercase and symbols present, plus one for
     * a length above 7.
     */
    public int classCount;
    public int consecutiveDigits;
    public int consecutiveLower;
    public int consecutiveUpper;
    public int digitCount;
    public int digitOnlyLength;
    public int length;
    public int letterOnlyLength;
    public int lowerCount;
    /**
     * Count of ASCII digits and isSymbol characters that are neither first nor last.
     */
    public int middleCount;
    public int numericSequence;
    public final String password;
    /**
     * Total occurrences beyond the first of each case-folded character; "aAb" gives 1.
     */
    public int repeatCount;
    public final String[] ruleNames;
    /**
     * Rule name to ScoreBucket; names that compare equal share one entry, the later put replacing
     * the earlier.
     */
    public final Hashtable ruleStats;
    public int score;
    public int symbolCount;
    public int upperCount;
    /**
     * Index k pairs with ruleNames[k]: 0 to 6 feed letterScore, 7 to 14 feed patternPenalty.
     */
    public final int[] weights;

    /**
     * Carries no data; only its presence under a rule name in ruleStats is recorded.
     */
    public final class ScoreBucket {
    }

    public PasswordAnalyzer(String password, String weightSpec) {
        int seed;
        String[] names = new String[15];
        seed = StringTable.getSeed();
        names[0] = StringTable.decodeText(1, seed * 2 % seed != 0 ? StringDecoder.decode(110, "") : "");
        seed = StringTable.getSeed();
        names[1] = StringTable.decodeText(3, seed * 2 % seed == 0 ? "" : ButterKnife$1.b(25, ""));
        seed = StringTable.getSeed();
        names[2] = StringTable.decodeText(3, seed * 5 % seed == 0 ? "" : StringTable.decodeText(16, ""));
        seed = StringTable.getSeed();
        names[3] = StringTable.decodeText(3, seed * 5 % seed == 0 ? "" : ConfigurationProcessor.decode(39, 21, ""));
        seed = StringTable.getSeed();
        names[4] = StringTable.decodeText(3, seed * 3 % seed == 0 ? "" : o_2.B(80, 64, ""));
        seed = StringTable.getSeed();
        names[5] = StringTable.decodeText(4, seed * 4 % seed == 0 ? "" : StringTable.decodeText(4, ""));
        seed = StringTable.getSeed();
        names[6] = StringTable.decodeText(2, seed * 3 % seed != 0 ? Strings2.decode(58, 78, "") : "");
        seed = StringTable.getSeed();
        names[7] = StringTable.decodeText(3, seed * 3 % seed == 0 ? "" : o_2.B(1, 61, ""));
        seed = StringTable.getSeed();
        names[8] = StringTable.decodeText(2, seed * 4 % seed == 0 ? "" : MessageUtils.decode(31, ""));
        seed = StringTable.getSeed();
        names[9] = StringTable.decodeText(5, seed * 5 % seed != 0 ? ViewCollections$1.b(122, 106, "") : "");
        seed = StringTable.getSeed();
        names[10] = StringTable.decodeText(3, seed * 5 % seed != 0 ? MessageUtils.decode(37, "") : "");
        seed = StringTable.getSeed();
        names[11] = StringTable.decodeText(5, seed * 4 % seed != 0 ? r0_2.A(117, 43, "") : "");
        seed = StringTable.getSeed();
        names[12] = StringTable.decodeText(4, seed * 5 % seed != 0 ? StringTable.decodeText(90, "") : "");
        seed = StringTable.getSeed();
        names[13] = StringTable.decodeText(3, seed * 2 % seed != 0 ? ViewCollections$1.b(111, 56, "") : "");
        seed = StringTable.getSeed();
        names[14] = StringTable.decodeText(4, seed * 4 % seed != 0 ? Strings2.decode(105, 9, "") : "");
        this.ruleNames = names;
        // the following decoded values are not kept
        seed = StringTable.getSeed();
        StringTable.decodeText(2, seed * 5 % seed == 0 ? "" : CommonUtils.transformChars(19, 7, ""));
        seed = StringTable.getSeed();
        StringTable.decodeText(2, seed * 3 % seed != 0 ? ButterKnife$1.b(98, "") : "");
        seed = StringTable.getSeed();
        StringTable.decodeText(5, seed * 2 % seed == 0 ? "" : ConfigurationProcessor.decode(112, 36, ""));
        seed = StringTable.getSeed();
        StringTable.decodeText(4, seed * 3 % seed != 0 ? Strings2.decode(88, 63, "") : "");
        seed = StringTable.getSeed();
        StringTable.decodeText(5, seed * 3 % seed == 0 ? "" : CommonUtils.transformChars(26, 71, ""));
        seed = StringTable.getSeed();
        StringTable.decodeText(3, seed * 3 % seed != 0 ? MessageUtils.decode(87, "") : "");
        seed = StringTable.getSeed();
        StringTable.decodeText(3, seed * 3 % seed != 0 ? ViewCollections$1.b(10, 60, "") : "");
        seed = StringTable.getSeed();
        StringTable.decodeText(5, seed * 2 % seed == 0 ? "" : StringTable.decodeText(21, ""));
        seed = StringTable.getSeed();
        StringTable.decodeText(2, seed * 5 % seed == 0 ? "" : r0_2.A(81, 34, ""));
        seed = StringTable.getSeed();
        StringTable.decodeText(2, seed * 4 % seed == 0 ? "" : ButterKnife$1.b(101, ""));
        seed = StringTable.getSeed();
        StringTable.decodeText(3, seed * 4 % seed == 0 ? "" : ViewCollections$1.b(65, 81, ""));
        seed = StringTable.getSeed();
        StringTable.decodeText(2, seed * 4 % seed == 0 ? "" : StringDecoder.decode(2, ""));
        seed = StringTable.getSeed();
        StringTable.decodeText(4, seed * 5 % seed != 0 ? MessageUtils.decode(122, "") : "");
        seed = StringTable.getSeed();
        StringTable.decodeText(2, seed * 3 % seed != 0 ? r0_2.A(5, 102, "") : "");
        seed = StringTable.getSeed();
        StringTable.decodeText(3, seed * 2 % seed != 0 ? o_2.B(47, 73, "") : "");
        this.charCounts = new Hashtable();
        this.ruleStats = new Hashtable();
        this.length = 0;
        this.upperCount = 0;
        this.lowerCount = 0;
        this.digitCount = 0;
        this.symbolCount = 0;
        this.middleCount = 0;
        this.classCount = 0;
        this.letterOnlyLength = 0;
        this.digitOnlyLength = 0;
        this.repeatCount = 0;
        this.consecutiveUpper = 0;
        this.consecutiveLower = 0;
        this.consecutiveDigits = 0;
        this.alphaSequence = 0;
        this.numericSequence = 0;
        this.score = 0;
        this.weights = new int[]{4, 2, 2, 4, 6, 2, 2, 1, 1, 1, 2, 2, 2, 3, 3};
        // Each entry is cut at the index returned by indexOf. An index of -1 takes the rest, and 0
        // leaves weights[i] unchanged but still advances i. A sixteenth entry raises
        // ArrayIndexOutOfBoundsException and a non-number raises NumberFormatException; earlier
        // entries keep their parsed values.
        if (weightSpec != null && weightSpec.length() > 0) {
            int i = 0;
            try {
                while (weightSpec.length() > 0) {
                    int indexOf = weightSpec.indexOf("");
                    if (indexOf != 0) {
                        if (indexOf == -1) {
                            indexOf = weightSpec.length();
                        }
                        this.weights[i] = Integer.parseInt(weightSpec.substring(0, indexOf));
                    }
                    i++;
                    weightSpec = weightSpec.substring(indexOf + 1);
                }
            } catch (Exception e) {
                // parsing stops at the first entry that cannot be stored
            }
        }
        this.password = password;
        // A null password throws NullPointerException here, after the weights are already set.
        this.length = this.password.length();
        Character previous = null;
        int alphaRun = 0;
        int numericRun = 0;
        for (int i = 0; i < this.length; i++) {
            char charAt = this.password.charAt(i);
            Character key = new Character(Character.toLowerCase(new Character(charAt).charValue()));
            Hashtable hashtable = this.charCounts;
            // first occurrence stores 0, so each value counts the repeats of that character
            hashtable.put(key, hashtable.containsKey(key) ? Integer.valueOf(((Integer) hashtable.get(key)).intValue() + 1) : Integer.valueOf(0));
            // Classes are tested in the order digit, uppercase, lowercase, symbol, so each
            // character lands in at most one. A consecutive count grows only when the previous
            // character passes the same test: "ABc" gives consecutiveUpper 1.
            if (Character.isDigit(charAt)) {
                this.digitCount++;
                if (previous != null && Character.isDigit(previous.charValue())) {
                    this.consecutiveDigits++;
                }
            } else if (Character.isUpperCase(charAt)) {
                this.upperCount++;
                if (previous != null && Character.isUpperCase(previous.charValue())) {
                    this.consecutiveUpper++;
                }
            } else if (Character.isLowerCase(charAt)) {
                this.lowerCount++;
                if (previous != null && Character.isLowerCase(previous.charValue())) {
                    this.consecutiveLower++;
                }
            } else if (isSymbol(charAt)) {
                this.symbolCount++;
            }
            boolean asciiDigit = charAt >= '0' && charAt <= '9';
            // isSymbol accepts non-ASCII letters, so those also count when they sit in the middle.
            if ((asciiDigit || isSymbol(charAt)) && i > 0 && i < this.length - 1) {
                this.middleCount++;
            }
            // alphaRun counts steps where the lower-cased character is one above the previous one.
            // A digit or any break ends the run and adds alphaRun - 1. "abcd" builds a run of 3
            // and adds 2, so a run of n characters adds n - 2 and a pair adds nothing. Symbols can
            // form runs too.
            if (previous == null || Character.isDigit(charAt) || Character.toLowerCase(previous.charValue()) + 1 != Character.toLowerCase(charAt)) {
                if (alphaRun > 1) {
                    this.alphaSequence += alphaRun - 1;
                }
                alphaRun = 0;
            } else {
                alphaRun++;
            }
            // The same rule for digits, but only the current character must be a digit: "1234"
            // builds numericRun 3 and adds 2.
            if (previous != null && Character.isDigit(charAt) && Character.toLowerCase(previous.charValue()) + 1 == Character.toLowerCase(charAt)) {
                numericRun++;
            } else {
                if (numericRun > 1) {
                    this.numericSequence += numericRun - 1;
                }
                numericRun = 0;
            }
            previous = charAt;
        }
        // Runs still open at the end of the password are closed the same way.
        if (alphaRun > 1) {
            this.alphaSequence += alphaRun - 1;
        }
        if (numericRun > 1) {
            this.numericSequence += numericRun - 1;
        }
        if (this.digitCount > 0) {
            this.classCount++;
        }
        if (this.upperCount > 0) {
            this.classCount++;
        }
        if (this.lowerCount > 0) {
            this.classCount++;
        }
        if (this.symbolCount > 0) {
            this.classCount++;
        }
        if (this.length > 7) {
            this.classCount++;
        }
        // Takes the full length when only letters occur; the empty password also passes but adds
        // 0.
        if (this.symbolCount == 0 && this.digitCount == 0) {
            this.letterOnlyLength = this.length;
        }
        // Likewise when no letters or symbols occur, which leaves only digits apart from char 0,
        // which no class counts.
        if (this.symbolCount == 0 && this.upperCount == 0 && this.lowerCount == 0) {
            this.digitOnlyLength = this.length;
        }
        // Each stored value is already occurrences minus one, so summing the positive ones gives
        // the total repeats.
        Enumeration elements = this.charCounts.elements();
        while (elements.hasMoreElements()) {
            int intValue = ((Integer) elements.nextElement()).intValue();
            if (intValue > 0) {
                this.repeatCount += intValue;
            }
        }
        // With default weights, "Abc12345" gives letterScore 32 + 14 + 12 + 20 + 0 + 8 + 8 = 94
        // and patternPenalty -2 - 8 - 3 - 9 = -22, so score is 72.
        this.score = 0 + letterScore() + patternPenalty();
    }

    /**
     * False for char 0, ASCII digits and ASCII letters; every other character, including spaces
     * and non-ASCII letters, counts as a symbol.
     */
    public static boolean isSymbol(char c) {
        if (c <= 0) {
            return false;
        }
        if (c >= '0' && c <= '9') {
            return false;
        }
        if (c < 'A' || c > 'Z') {
            return c < 'a' || c > 'z';
        }
        return false;
    }

    /**
     * Adds seven weighted bonus terms: length, non-uppercase characters, non-lowercase characters,
     * digits, symbols, middle characters and classes. The non-uppercase term is 0 when no
     * uppercase letter exists, not length * weights[1], and the same holds for the non-lowercase
     * term.
     */
    public final int letterScore() {
        int length2 = this.password.length() * this.weights[0];
        this.ruleStats.put(this.ruleNames[0], new ScoreBucket());
        int length3 = this.upperCount > 0 ? (this.length - this.upperCount) * this.weights[1] : 0;
        int i = length2 + length3;
        this.ruleStats.put(this.ruleNames[1], new ScoreBucket());
        int length4 = this.lowerCount > 0 ? (this.length - this.lowerCount) * this.weights[2] : 0;
        int i2 = i + length4;
        this.ruleStats.put(this.ruleNames[2], new ScoreBucket());
        int i3 = i2 + (this.digitCount * this.weights[3]);
        this.ruleStats.put(this.ruleNames[3], new ScoreBucket());
        int i4 = i3 + (this.symbolCount * this.weights[4]);
        this.ruleStats.put(this.ruleNames[4], new ScoreBucket());
        int i5 = i4 + (this.middleCount * this.weights[5]);
        this.ruleStats.put(this.ruleNames[5], new ScoreBucket());
        int i6 = i5 + (this.classCount * this.weights[6]);
        this.ruleStats.put(this.ruleNames[6], new ScoreBucket());
        return i6;
    }

    /**
     * Adds eight negative terms from weights 7 to 14. The repeat term is squared: repeatCount 3
     * costs 3 * 3 * weights[9], which is 9 with the defaults. The others scale linearly with
     * letter-only and digit-only length, the three consecutive counts and the two sequence counts.
     */
    public final int patternPenalty() {
        int length2 = (this.letterOnlyLength * -1 * this.weights[7]) + 0;
        this.ruleStats.put(this.ruleNames[7], new ScoreBucket());
        int length3 = length2 + (this.digitOnlyLength * -1 * this.weights[8]);
        this.ruleStats.put(this.ruleNames[8], new ScoreBucket());
        int i = this.repeatCount;
        int i2 = length3 + (i * -1 * i * this.weights[9]);
        this.ruleStats.put(this.ruleNames[9], new ScoreBucket());
        int i3 = i2 + (this.consecutiveUpper * -1 * this.weights[10]);
        this.ruleStats.put(this.ruleNames[10], new ScoreBucket());
        int i4 = i3 + (this.consecutiveLower * -1 * this.weights[11]);
        this.ruleStats.put(this.ruleNames[11], new ScoreBucket());
        int i5 = i4 + (this.consecutiveDigits * -1 * this.weights[12]);
        this.ruleStats.put(this.ruleNames[12], new ScoreBucket());
        int i6 = i5 + (this.alphaSequence * -1 * this.weights[13]);
        this.ruleStats.put(this.ruleNames[13], new ScoreBucket());
        int i7 = i6 + (this.numericSequence * -1 * this.weights[14]);
        this.ruleStats.put(this.ruleNames[14], new ScoreBucket());
        return i7;
    }
}
