package app.label;

import androidx.biometric.r0_2;
import androidx.fragment.app.n;

import butterknife.ButterKnife$1;
import net.config.InputFormatter;
import app.decimal.DecimalParser;
import strings.Strings2;
import unnamed.TextUtils2;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.HashMap;
import java.util.Locale;

public final class CompactNumberMask implements InputFormatter {

    public HashMap settings;
    public boolean blank;

    @Override
    public final InputMode getMode() {
        return InputMode.COMPACT;
    }

    @Override
    public final int getDefaultCursor() {
        return -1;
    }

    @Override
    public final void configure(String settings) {
        this.settings = new HashMap<>();
        if (settings != null && !settings.isEmpty()) {
            String settings2 = settings.replaceAll(" ", "");

            String[] split = settings2.split("");
            for (String s : split) {
                String[] s2 = s.split("");
                String seed1, seed2;

                seed1 = seed2 = "";
                if (s2.length > 0) {
                    seed1 = s2[0];
                    if (s2.length > 1) {
                        seed2 = s2[1];
                    }
                }
                this.settings.put(seed1.toLowerCase(), seed2.toLowerCase());
            }
        }
    }

    @Override
    public final String getSetting(String setting) {
        if (settings != null) {
            return (String) settings.get(setting);
        }
        return "";
    }

    @Override
    public final String getHint() {
        return null;
    }

    public static String formatDouble(double d) {
        int seed = ButterKnife$1.a();
        String format = ButterKnife$1.b(3, seed * 2 % seed != 0 ?
                Strings2.decode(44, 110, "") : "");
        DecimalFormatSymbols decimalFormat_dfs = new DecimalFormatSymbols(Locale.US);
        decimalFormat_dfs.setDecimalSeparator(',');
        decimalFormat_dfs.setGroupingSeparator('.');
        DecimalFormat dfxxx2 = new DecimalFormat(format, decimalFormat_dfs);
        return dfxxx2.format(d);
    }

    public final String formatWithSuffix(String val) {
        String suffix;
        String numberPart;

        if (val == null)
            val = "";
        if (val.length() > 1) {
            double d = Double.MIN_VALUE;

            suffix = TextUtils2.substringRange(val, 1, 0);
            numberPart = suffix;

            d = DecimalParser.parseDouble(suffix, suffix.length());
            if (d != Double.MIN_VALUE) {
                numberPart = formatDouble(Double.valueOf(suffix).doubleValue());
            }
            val = n.d(numberPart, "", val.substring(val.length() - 1));
        }
        if (!val.isEmpty()) {
            blank = false;
        }
        return val;
    }

    public final String trimCompact(String val) {
        String seed1 = val.replace('k','K');
        int check = ButterKnife$1.a();
        String seed2 = ButterKnife$1.b(4, check * 4 % check != 0 ? r0_2.A(29, 114, "") : "");

        val = seed1.replaceAll(seed2,"");
        val = val.length() <= 1 ? val.replaceAll("","")
                : val.substring(0, val.length() - 1).replaceAll("","")
                    + val.substring(val.length() - 1);
        if (val.indexOf('K') >= 0) {
            int idx = val.indexOf('K');
            if (idx > 3) {
                val = val.substring(0, idx + 1);
            }
            else {
                val = val.substring(0, idx);
            }
        }
        return val.length() > 9 ? val.substring(0, 9) : val;
    }

    @Override
    public final FormatResult format(InputState state) {
        FormatResult result = new FormatResult();

        String strVal = "";
        if (state.isTyping) {
            strVal = trimCompact(state.text);
        } else {
            if (state.rawText.isEmpty()) {
                state.text = "";
            } else {
                strVal = trimCompact(state.rawText);
            }
        }
        blank = true;
        result.value = formatWithSuffix(strVal);
        result.blank = blank;
        result.valid = strVal.length() >= 5;
        result.complete = strVal.length() == 9 || strVal.contains("");
        result.formatted = strVal;

        if ((state.rawText == null || state.rawText.isEmpty()) && state.cursor != state.text.length()) {
            result.cursorPosition = Math.min(state.cursor, result.value.length());
        } else {
            result.cursorPosition = result.value.length();
        }
        return result;
    }

    @Override
    public final boolean isNegativeAllowed() {
        return true;
    }
}
