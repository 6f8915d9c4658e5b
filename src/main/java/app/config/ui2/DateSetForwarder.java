/*
 * Date-picker listener that writes the picked date into the owning dialog screen's masked input
 * field. It concatenates day, month and year in that order and backs the mask up by eight
 * characters. It then feeds each character through the mask and pushes the masked text into the
 * StyledTextField. Finally it clears the field's error, first reapplying size and typeface if an
 * error was showing and the screen's style has not been applied.
 */
package app.config.ui2;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import app.codec.StringCodec;
import app.display.TextStyleUtils;
import app.strings.Strings2;
import app.template.StringTable;
import app.threading.StringUtils2;
import app.widget.StyledTextField;

import unnamed.BuildUI;

/** Forwarder para onDateSet: escribe la fecha elegida en el campo. */
public final class DateSetForwarder implements DatePickerDialog.OnDateSetListener {
    public final DialogScreen.Holder owner;

    public DateSetForwarder(DialogScreen.Holder h) {
        owner = h;
    }

    @Override
    public final void onDateSet(android.widget.DatePicker ds, int year, int month, int day) {
        DialogScreen os = owner.screen;
        // The screen is flagged as having a chosen date before any of the field text changes.
        os.dateChosen = true;

        String date = "";
        date += androidx.biometric.r0_2.C(2, String.valueOf(day));
        // DatePicker months are zero-based, so one is added: a pick in March arrives as 2 and is
        // written as 3.
        date += androidx.biometric.r0_2.C(2, String.valueOf(month + 1));
        date += androidx.biometric.r0_2.C(4, String.valueOf(year));

        String finalData = new String(date);

        // Eight characters are removed from the mask before the new ones are typed, so the old
        // date is not kept alongside the new one.
        for (int k = 0; k < 8; k++) {
            os.dateMask.deleteChar();
        }
        os.refreshInput();

        String typed = "";
        // Each character goes through typeChar rather than a direct setText, so the mask decides
        // what it adds; the masked text is sampled before and after each call.
        for (char c : finalData.toCharArray()) {
            final int aux22s = StringTable.key();
            int aux22r = aux22s * 3 % aux22s;
            String fallbackB = "";
            StringTable.decode(3, aux22r != 0 ? androidx.biometric.r0_2.A(23, 97, "") : "");
            final int aux33s = StringTable.key();
            StringTable.decode(5, aux33s * 5 % aux33s == 0 ? "" : androidx.appcompat.widget.o_2.B(123, 56, ""));

            String beforeTxt = os.dateMask.getMaskedText();
            final int aux42s = StringTable.key();
            int aux42r = aux42s * 4 % aux42s;
            String fallbackA = "";
            StringTable.decode(4, aux42r == 0 ? "" : Strings2.decode(113, 43, ""));
            final int aux53s = StringTable.key();
            StringTable.decode(3, aux53s * 5 % aux53s == 0 ? "" : StringTable.decode(99, ""));

            os.dateMask.typeChar(c);

            String newText = os.dateMask.getMaskedText();

            final int aux62s = StringTable.key();
            if (aux62s * 2 % aux62s != 0) {
                fallbackA = androidx.appcompat.widget.o_2.B(66, 123, "");
            }
            StringTable.decode(4, fallbackA);
            final int aux73s = StringTable.key();
            StringTable.decode(5, aux73s * 4 % aux73s == 0 ? "" : StringCodec.decode(17, 6, ""));

            // Only growth is recorded: if the masked text goes from length 2 to length 4, the last
            // two characters are appended; if typing adds nothing, typed stays the same.
            if (beforeTxt.length() < newText.length()) {
                typed = typed.concat(newText.substring(beforeTxt.length()));
            }

            final int aux82s = StringTable.key();
            if (aux82s * 4 % aux82s != 0) {
                fallbackB = StringCodec.decode(47, 73, "");
            }
            StringTable.decode(3, fallbackB);
            final int aux93s = StringTable.key();
            StringTable.decode(4, aux93s * 2 % aux93s != 0 ? BuildUI.decode(125, "") : "");
        }

        ((StyledTextField) os.inputView).setText(os.dateMask.getMaskedText());
        os.refreshInput();

        // With no error on the field, the method returns early and skips the style reapplication
        // below.
        if (((StyledTextField) os.inputView).getError() == null) {
            ((StyledTextField) os.inputView).setError(null);
            return;
        }

        // Size and typeface are reapplied only when an error was present and styleApplied is
        // false; the error is cleared afterwards in both cases.
        if (!os.styleApplied) {
            StringUtils2.applySizeToView(os.activity, (StyledTextField) os.inputView, ((StyledTextField) os.inputView).getFontSize());
            TextStyleUtils.applyTypeface((StyledTextField) os.inputView, ((StyledTextField) os.inputView).getFontFamily(), ((StyledTextField) os.inputView).getFontStyle(), ((StyledTextField) os.inputView).getFontWeight());
        }
        ((StyledTextField) os.inputView).setError(null);
    }
}
