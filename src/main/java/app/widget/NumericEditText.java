/*
 * Provides an EditText that holds a number with a configured number of decimal places, a limit on
 * integer digits and locale-style separators. The constructor stores the format and attaches a
 * NumberFormatWatcher, which reads these final fields on each change. getEnteredText returns the
 * shown text with the characters matching a helper-supplied pattern removed.
 */
package app.widget;

import android.text.InputType;

import cipher.StringCipher;
import codec.StringDecoder;
import app.config.ui2.DialogScreen;
import butterknife.ViewCollections$1;

public final class NumericEditText extends StyledTextField {

	public final int decimalPlaces;
	public final int maxIntegerDigits;
	public final String thousandsSeparator;
	public final String decimalSeparator;

	public NumericEditText(DialogScreen ctx, int decimalPlaces, int maxIntegerDigits, String thousandsSeparator, String decimalSeparator) {
		super(ctx);
		this.decimalPlaces = decimalPlaces;
		this.maxIntegerDigits = maxIntegerDigits;
		this.thousandsSeparator = thousandsSeparator;
		this.decimalSeparator = decimalSeparator;
		// The phone input class brings up a keypad-style keyboard, and the no-suggestions flag
		// stops the keyboard from proposing words.
		this.setRawInputType(InputType.TYPE_CLASS_PHONE | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
		// The fields above are assigned before the watcher is attached, so the first change it
		// sees uses the final format values.
		addTextChangedListener(new NumberFormatWatcher(this));
	}

    public String getEnteredText() {
        String entered = this.getText().toString();
        int seed = ViewCollections$1.a();
        String text = entered.replaceAll(ViewCollections$1.b(5, 40,
                seed * 5 % seed != 0 ? StringDecoder.decode(111, 8, "") : ""), "");
        return text;
    }

	@Override
	public final void setMarginOverrides(float leftDp, float topDp, float rightDp, float bottomDp) {
		// The helper results are discarded, and no margin values are stored on this field.
		int seed = StringCipher.seed();
		StringCipher.decode(26, 4,
				seed * 4 % seed == 0 ? "" : ViewCollections$1.b(33, 23, ""));
		int seed1 = StringCipher.seed();
		StringCipher.decode(9, 1,
				seed1 * 4 % seed1 == 0 ? ""
				: StringDecoder.decode(1, 76, ""));
	}

}
