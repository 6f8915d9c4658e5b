package app.label;

import androidx.appcompat.widget.o_2;
import androidx.biometric.r0_2;

import butterknife.ButterKnife$1;
import butterknife.ViewCollections$1;
import cipher.TextCipher;
import net.config.InputFormatter;
import app.core.CommonUtils;
import app.core.ConfigurationProcessor;
import app.db.ConfigSource;
import expression.eval.ExpressionParser;
import strings.Strings2;
import app.config.sync.ServiceRegistry;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParseException;
import java.util.HashMap;
import java.util.Locale;
import java.util.regex.Pattern;

import unnamed.MessageUtils;
import unnamed.StringDecoder;

public class DecimalInputMask implements InputFormatter {

    public HashMap config;

    public boolean decimalMode;

    public int maxIntegerDigits;
    public int decimalDigits;
    public String decimalSeparator;
    public String groupingSeparator;
    public boolean negativeAllowed;
    public boolean blank;

    public FormatResult lastResult;

    public DecimalFormat decimalFormat;

    @Override
    public final InputMode getMode() {
        return InputMode.DECIMAL;
    }

    @Override
    public int getDefaultCursor() {
        return -1;
    }

    @Override
    public final void configure(String configuration) {
        config = new HashMap<>();
        if (configuration != null && !configuration.isEmpty()) {
            String[] split = configuration.replace(" ", "").split("");

            for (String part : split) {
                String[] kv = part.split("");

                String key = "";
                String value = "";

                if (kv.length > 0) {
                    key = kv[0];

                    if (kv.length > 1) {
                        value = kv[1];
                    }
                }

                config.put(key.toLowerCase(), value);
            }
        }

        loadConfig();
    }

    @Override
    public final String getSetting(String key) {
        if (config != null) {
            return (String) config.get(key);
        }
        return "";
    }

    @Override
    public String getHint() {
        return null;
    }

    @Override
    public final FormatResult format(InputState state) {
        blank = false;
        if (state.isTyping)
            lastResult = formatWithGrouping(state);
        else
            lastResult = formatText(state.rawText);
        return lastResult;
    }

    @Override
    public final boolean isNegativeAllowed() {
        return negativeAllowed;
    }

    public final int getDecimalDigits() {
        return decimalDigits;
    }

    public String formatNumber(double number) {
        return decimalFormat.format(number);
    }

    public final String normalizeValue(String content) {
        String tmpStr = "";
        String[] s;

        if (content == null)
            content = "";

        int seed = CommonUtils.getSeedValue();
        s = content.split(CommonUtils.transformChars(3, 44, seed * 4 % seed == 0 ? "" : o_2.B(83, 41, "")));
        if (s.length == 2) {
            StringBuffer buffer = new StringBuffer(s[0]);
            StringBuffer buffer2 = new StringBuffer(s[1]);
            int decimalDigits = ConfigurationProcessor.parseIntSafe(buffer);
            double d = Double.MIN_VALUE;

            if (decimalDigits != Double.MIN_VALUE) {
                int position = buffer2.length() - decimalDigits;
                if (position < 0) {
                    position *= -1;
                    for (int i = 0; i < position; i++) {
                        buffer2.insert(0, "");
                    }
                    position = 0;
                }
                buffer2 = buffer2.insert(position, decimalSeparator);
                try {
                    Number num = decimalFormat.parse(buffer2.toString());
                    if (num != null) {
                        d = num.doubleValue();
                    }
                } catch (ParseException e) {
                    int seed2 = CommonUtils.getSeedValue();
                    CommonUtils.transformChars(2, 60, seed2 * 2 % seed2 != 0 ? ConfigurationProcessor.decodeText(120, 33, "") : "");
                    int seed3 = CommonUtils.getSeedValue();
                    CommonUtils.transformChars(2, 66, seed3 * 4 % seed3 == 0 ? "" : StringDecoder.decode(10, ""));
                }
                if (d != Double.MIN_VALUE) {
                    BigDecimal bigDecimal = BigDecimal.valueOf(d).setScale(decimalDigits, RoundingMode.HALF_UP);
                    if (!blank && !decimalMode) {
                        blank = bigDecimal.doubleValue() == 0.0;
                    }
                    tmpStr = formatNumber(bigDecimal.doubleValue());
                }
            }
        }
        if (!blank) {
            blank = tmpStr == null || tmpStr.isEmpty();
        }
        return tmpStr;
    }

    public final String formatPlain(int cursor, String string) {
        int cursorPos = cursor;
        String content = string;
        String tmpString = "";

        if (content == null) {
            content = "";
        }

        if (lastResult != null && lastResult.value != null) {
            tmpString = lastResult.value;
        }

        if (content.startsWith("")
                && content.length() > tmpString.length()
                && content.length() > 1
                && String.valueOf(content.charAt(1)).equals(decimalSeparator)) {
            if (content.length() != cursorPos) {
                int diferenca = content.length() - tmpString.length();
                content = content.substring(0, content.length() - diferenca);
            }
        }

        int seed = MessageUtils.getDefaultSeed();
        content = content.replaceAll(""
                + MessageUtils.decode(4, seed * 5 % seed != 0 ? Strings2.decode(76, 122, "") : "")
                + Pattern.quote(decimalSeparator) + "", "");
        int seed2 = MessageUtils.getDefaultSeed();
        content = content
                .replaceAll(
                        ""
                                + MessageUtils.decode(5,
                                seed2 * 3 % seed2 == 0 ? "" : ViewCollections$1.b(66, 92, "")) + "", "")
                .replaceAll(Pattern.quote(decimalSeparator), "");

        if (content.length() > maxIntegerDigits + decimalDigits) {
            content = content.substring(0, (maxIntegerDigits + decimalDigits));
        }

        StringBuilder fianl = new StringBuilder();

        // Se a string for pequena:
        if ((content.length() < decimalDigits)
                || ((content.length() == 0) && (decimalDigits == 0))) {
            int seed3 = MessageUtils.getDefaultSeed();
            fianl.append(
                    MessageUtils.decode(3,
                            seed3 * 3 % seed3 != 0 ? CommonUtils.transformChars(40, 79, "") : ""));

            fianl.append((decimalDigits + 1) - content.length());

            fianl.append("");
        }
        return decimalDigits + "" + String.format(fianl.toString(), 0) + content;
    }

    public final String formatDecimal(int cursor, String string) {
        int i;
        int decimalDigits;
        int cursorIndex = cursor;
        String content = string;

        if (content == null)
            content = "";

        if (content.startsWith("") && content.length() > lastResult.value.length() && content.length() > 1
                && String.valueOf(content.charAt(1)).equals(decimalSeparator)) {
            if (content.length() != cursorIndex) {
                int differenceLenght = content.length() - lastResult.value.length();

                content = content.substring(0, content.length() - differenceLenght);
            }
        }

        String integerPart;
        String fractionalPart = "";

        if (cursorIndex >= 1 && content.length() >= cursorIndex && String.valueOf(content.charAt(cursorIndex - 1)).equals(decimalSeparator)) {
            String[] split = content.split(Pattern.quote(decimalSeparator));
            if (split.length - 1 > 1) {
                StringBuilder builder = new StringBuilder(content);
                builder.deleteCharAt(cursorIndex - 1);
                content = builder.toString();
            }
        }

        i = content.indexOf(decimalSeparator);
        String[] split = content.split(Pattern.quote(decimalSeparator));
        if (split.length > 0) {
            int seed = CommonUtils.getSeedValue();
            String str = split[0].replaceAll(CommonUtils.transformChars(5, 115,
                    seed * 2 % seed == 0 ? "" : ConfigurationProcessor.decodeText(34, 39, "")), "");

            int seed2 = CommonUtils.getSeedValue();
            str = str.replaceAll(CommonUtils.transformChars(1, 50,
                    seed2 * 5 % seed2 != 0 ? o_2.B(11, 81, "") : ""), "");
            integerPart = str.isEmpty() ? "" : str;
        } else {
            integerPart = "";
        }

        if (content.length() > 2 && !integerPart.isEmpty()) {
            if (integerPart.length() > this.decimalDigits && i < 0) {
                integerPart = integerPart.substring(0, integerPart.length() - this.decimalDigits);
            }
        }
        if (split.length > 1) {
            int seed = CommonUtils.getSeedValue();
            fractionalPart = split[1].replaceAll(CommonUtils.transformChars(5, 89,
                    seed * 3 % seed != 0 ? r0_2.A(70, 94, "") : ""), "");
        }

        if (integerPart.length() > maxIntegerDigits) {
            integerPart = integerPart.substring(0, maxIntegerDigits);
        }

        if (fractionalPart.length() > this.decimalDigits) {
            fractionalPart = fractionalPart.substring(0, this.decimalDigits);
        }

        decimalDigits = this.decimalDigits;

        StringBuilder tmpString = new StringBuilder();

        tmpString.append(decimalDigits).append("").append(integerPart);

        while (fractionalPart != null && fractionalPart.length() < decimalDigits) {
            fractionalPart = fractionalPart.concat("");
        }

        tmpString.append(fractionalPart);
        return tmpString.toString();
    }

    public void loadConfig() {
        boolean integerDigitsFromConfig = true;

        this.negativeAllowed = integerDigitsFromConfig;

        String str;
        int tmp;
        int seed;

        this.maxIntegerDigits = 10;
        seed = ButterKnife$1.a();
        str = (String) config.get(ButterKnife$1.b(5, seed * 3 % seed != 0 ? StringDecoder.decode(78, "") : ""));
        tmp = ConfigurationProcessor.parseIntSafe(str);
        if (tmp != Integer.MIN_VALUE) {
            this.maxIntegerDigits = Math.min(tmp, 10);
        }

        this.decimalDigits = 2;
        seed = ButterKnife$1.a();
        str = (String) config.get(ButterKnife$1.b(4, seed * 3 % seed == 0 ? "" : ButterKnife$1.b(8, "")));
        tmp = ConfigurationProcessor.parseIntSafe(str);
        if (tmp != Integer.MIN_VALUE) {
            this.decimalDigits = Math.min(tmp, 9);
        }

        seed = ButterKnife$1.a();
        str = (String) config.get(ButterKnife$1.b(2, seed * 3 % seed == 0 ? "" : StringDecoder.decode(119, "")));
        if (str != null && !str.isEmpty()) {
            this.negativeAllowed = ExpressionParser.evaluateCondition(str);
        }

        this.decimalSeparator = ((ConfigSource) ServiceRegistry.getAppConfig()).getDecimalSeparator();
        seed = ButterKnife$1.a();
        str = (String) config.get(ButterKnife$1.b(4, seed * 3 % seed == 0 ? "" : TextCipher.decode(45, "")));
        if (str != null && !str.isEmpty()) {
            this.decimalSeparator = str;
        }

        this.groupingSeparator = ((ConfigSource) ServiceRegistry.getAppConfig()).getGroupingSeparator();
        seed = ButterKnife$1.a();
        str = (String) config.get(ButterKnife$1.b(3, seed * 3 % seed != 0 ? r0_2.A(114, 124, "") : ""));
        if (str != null && !str.isEmpty()) {
            this.groupingSeparator = str;
        }
        // decimal formatting
        DecimalFormatSymbols dfs = new DecimalFormatSymbols(Locale.US);

        dfs.setDecimalSeparator(this.decimalSeparator.charAt(0));
        dfs.setGroupingSeparator(this.groupingSeparator.charAt(0));

        StringBuilder expr = new StringBuilder();

        seed = ButterKnife$1.a();
        expr.append(ButterKnife$1.b(3, seed * 5 % seed == 0 ? "" : r0_2.A(52, 126, "")));

        for (int i = 0; i < decimalDigits; i++) {
            if (!(i != 0)) {
                expr.append("");
            }
            expr.append("");
        }

        decimalFormat = new DecimalFormat(expr.toString(), dfs);

        blank = false;
        seed = ButterKnife$1.a();
        str = (String) config.get(ButterKnife$1.b(1, seed * 5 % seed == 0 ? "" : ButterKnife$1.b(40, "")));
        if (str != null && !str.isEmpty()) {
            decimalMode = ExpressionParser.evaluateCondition(str);
            if (decimalMode && decimalDigits <= 0) {
                decimalMode = false;
            }
        }
    }

    public final Boolean hasFractionPart(InputState state) {
        int indexOfDecimalComma = state.text.indexOf(decimalSeparator);
        String after = state.text.substring(indexOfDecimalComma + 1);

        int seed = CommonUtils.getSeedValue();
        after = after.replaceAll(CommonUtils.transformChars(5, 46,
                seed * 5 % seed == 0 ? "" : CommonUtils.transformChars(120, 19, "")), "");
        return !after.isEmpty();
    }

    public int getPrefixLength()  {
        return 0;
    }

    public int getSuffixLength() { return 0; }

    public final FormatResult formatWithGrouping(InputState state) {
        FormatResult result = new FormatResult();

        if (state.text == null || state.text.isEmpty()) {
            state.text = "";
            blank = true;
        }

        if (decimalMode) {
            result.formatted = formatDecimal(state.cursor, state.text);
        } else {
            result.formatted = formatPlain(state.cursor, state.text);
        }

        result.value = normalizeValue(result.formatted);
        result.blank = blank;
        result.valid = true;
        int seed = ViewCollections$1.a();
        result.complete = result.value.replaceAll(""
                + ViewCollections$1.b(1, 1,
                        seed * 4 % seed != 0 ? ConfigurationProcessor.decodeText(102, 119, "") : ""), "")
                .length() == maxIntegerDigits + decimalDigits;

        int cursorFinalPos = -1;

        if (decimalMode) {
            cursorFinalPos = adjustCursorGrouped(state, result);
        } else {
            cursorFinalPos = adjustCursorSimple(state, result);
        }

        result.cursorPosition = cursorFinalPos;

        if (cursorFinalPos > result.value.length() - getSuffixLength()) {
            result.cursorPosition = result.value.length() - getSuffixLength();
        }
        return result;
    }

    public final int adjustCursorGrouped(InputState state, FormatResult result) {
        int cursorPosition = -1;
        if (lastResult != null && lastResult.value.length() > 0 && result.value.length() > 0) {
            String[] a_before = new String[lastResult.value.length()];
            String[] a_after = new String[result.value.length()];

            int diferenciaLength = 0;
            for (int i = 0; i < lastResult.value.length(); i++) {
                a_before[i] = String.valueOf(lastResult.value.charAt(i));
            }
            for (int i = 0; i < result.value.length(); i++) {
                a_after[i] = String.valueOf(result.value.charAt(i));
            }
            diferenciaLength = result.value.length() - lastResult.value.length();

            String thisValue = result.value;
            int indexOfDecimalComma = thisValue.indexOf(decimalSeparator);

            if (diferenciaLength == 0) {
                if ((state.cursor == state.text.length()) &&
                        (state.text.length() == 1) && getPrefixLength() > 0) {
                    cursorPosition = getPrefixLength() + 1;
                }
                else if ((state.cursor == state.text.length()) &&
                        (state.text.length() == 1)) {
                        cursorPosition = state.cursor;
                }
                else if ((state.cursor == state.text.length()) && (state.cursor > indexOfDecimalComma)
                        && (state.text.length() < result.value.length())) {
                    cursorPosition = state.cursor;
                }
                else if ((state.cursor == state.text.length())) {
                    cursorPosition = result.value.length();
                }
                else if (a_after.length > getPrefixLength() + 1
                        && a_after[getPrefixLength()].equals("")
                        && state.cursor == getPrefixLength()
                        && a_after[getPrefixLength() + 1].equals(decimalSeparator)) {
                    cursorPosition = state.cursor + 1;
                }
                else if(a_after.length > getPrefixLength() + 1 && a_after[getPrefixLength()].equals("")
                        && hasFractionPart(state) && a_after[getPrefixLength() + 1].equals(decimalSeparator)) {
                    cursorPosition = state.cursor;
                }
                else if (a_after.length > getPrefixLength() + 1
                        && a_after[getPrefixLength()].equals("")
                        && a_after[getPrefixLength() + 1].equals(decimalSeparator)) {
                    cursorPosition = getDefaultCursor();
                }
                else if (a_before[getPrefixLength()].equals("") && state.cursor <= result.value.length()
                        && state.cursor > 0 && a_after[state.cursor - 1].equals(decimalSeparator)) {
                    // Se o item antes da posição seguinte do cursor for uma vírgula,
                    // Então o cursor deve ser movimentado para uma posição, a menos
                    // que já estja no início e continue sendo
                    // se não for movimento para frente,
                    // continuar onde está
                    cursorPosition = state.cursor - (state.text.length() - a_after.length);
                }
                else if (state.cursor > 1 && a_after[state.cursor - 1].equals(groupingSeparator)) {
                    // Se o item depois do que foi digitado é um separador de grupo
                    // ENTÃO adianto o cursor
                    cursorPosition = state.cursor + (state.text.length() - a_after.length);
                }
                else {
                    cursorPosition = state.cursor;
                }
            } else if (diferenciaLength > 0) {
                if ((state.cursor == state.text.length()) &&
                (state.text.length() == 1) && getPrefixLength() > 0) {
                    cursorPosition = getPrefixLength() + 1;
                }
                else if (state.cursor != state.text.length()) {
                    int cursorMovido = state.cursor + (result.value.length() - state.text.length());
                    cursorPosition = cursorMovido;
                    // Se o cursor anterior é maior que 0
                    if (cursorMovido > 0) {
                        cursorMovido -= 1;
                        if (a_after[cursorMovido].startsWith(decimalSeparator) || a_after[cursorMovido].startsWith(groupingSeparator)) {
                            cursorPosition = cursorMovido;
                        }
                    }
                } else if (state.cursor == state.text.length()) {
                    cursorPosition = result.value.length();
                }
            } else {
                // Se ataulmente o cursor está no final da string
                if (state.cursor == state.text.length()) {
                    cursorPosition = result.value.length();
                } else {
                    // Então o cursor permanecerá na mesma posição atual.
                    cursorPosition = Math.max(state.cursor - (state.text.length() - result.value.length()), 0);
                }
            }
        } else {
            if (state.text.length() == 1) {
                // cursor first position is after prefix
                cursorPosition = getPrefixLength() + state.text.length();
            }
        }
        if (cursorPosition == -1) {
            cursorPosition = result.value.length();
        }
        return cursorPosition;
    }

    public final FormatResult formatText(String source) {
        FormatResult result = new FormatResult();
        if (source == null) {
            source = "";
        }
        result.value = normalizeValue(source);

        if (result.value == null || result.value.isEmpty()) {
            StringBuilder pattern = new StringBuilder();
            int seed = r0_2.z();
            result.formatted = pattern.append(r0_2.A(124, 3, seed * 2 % seed == 0 ? "" : ButterKnife$1.b(5, "")))
                    .append(decimalDigits + 1).append("").toString();
            result.formatted = decimalDigits + "" + String.format(result.formatted, 0);
            result.value = formatNumber(0);
        } else {
            result.formatted = source;
        }
        result.blank = blank;
        result.valid = true;
        result.complete = result.formatted.length() == maxIntegerDigits + decimalDigits;
        result.cursorPosition = result.value.length();
        return result;
    }

    public final int adjustCursorSimple(InputState state, FormatResult result) {
        int cursorPosition = -1;
        if (lastResult != null && lastResult.value.length() > 0 && result.value.length() > 0) {
            String[] a_before = new String[lastResult.value.length()];
            String[] a_after = new String[result.value.length()];

            int diferenciaLength = 0;
            for (int i = 0; i < lastResult.value.length(); i++) {
                a_before[i] = String.valueOf(lastResult.value.charAt(i));
            }
            for (int i = 0; i < result.value.length(); i++) {
                a_after[i] = String.valueOf(result.value.charAt(i));
            }
            diferenciaLength = result.value.length() - lastResult.value.length();

            if (diferenciaLength == 0) {
                // Se ataulmente o cursor está no final da string
                if (state.cursor >= state.text.length() - (getSuffixLength())) {
                    cursorPosition = result.value.length() - (getSuffixLength());
                }
                else if (a_after.length > 1 && a_after[0].equals("")
                        && a_after[1].equals(decimalSeparator)) {
                    cursorPosition = state.cursor;
                }
                // Se o item antes da posição seguinte do cursor for uma vírgula,
                // Então o cursor deve ser movimentado para uma posição, a menos
                // que já estja no início e continue sendo
                else if (a_before[0].equals("") && state.cursor <= result.value.length()
                        && state.cursor > 0 && a_after[state.cursor - 1].equals(decimalSeparator)) {
                        cursorPosition = state.cursor - (state.text.length() - a_after.length);
                }
                // se não for movimento para frente,
                // continuar onde está
                else {
                    if (state.cursor > 1 && (a_after[state.cursor - 1].equals(decimalSeparator) || a_after[state.cursor - 1].equals(groupingSeparator))) {
                        if (!decimalMode) {
                            cursorPosition = state.cursor - 1;
                        } else {
                            cursorPosition = state.cursor + (state.text.length() - a_after.length);
                        }
                    } else {
                        cursorPosition = state.cursor;
                    }
                }
            } else if (diferenciaLength > 0) {
                if (state.cursor != state.text.length()) {
                    int cursorMovido = state.cursor + (result.value.length() - state.text.length());
                    cursorPosition = cursorMovido;
                    // Se o cursor anterior é maior que 0
                    if (cursorMovido > 0) {
                        cursorMovido -= 1;
                        if (a_after[cursorMovido].startsWith(decimalSeparator) || a_after[cursorMovido].startsWith(groupingSeparator)) {
                            cursorPosition = cursorMovido;
                        }
                    }
                } else if (state.cursor == state.text.length()) {
                    cursorPosition = result.value.length();
                }
            } else {
                // Se ataulmente o cursor está no final da string
                if (state.cursor == state.text.length()) {
                    cursorPosition = result.value.length();
                } else {
                    // Então o cursor permanecerá na mesma posição atual.
                    cursorPosition = Math.max(state.cursor - (state.text.length() - result.value.length()), 0);
                }
            }
        }
        if (cursorPosition == -1) {
            cursorPosition = result.value.length();
        }
        return cursorPosition;
    }

}
