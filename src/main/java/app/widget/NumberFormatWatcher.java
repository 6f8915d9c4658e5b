/*
 * Keeps a numeric text field in a fixed display format while the user types. NumericEditText
 * registers one instance of this watcher on itself, and only onTextChanged does any work. That
 * method builds two regular expressions from the field's separators and decimal count. It then
 * rewrites any text that matches neither into zero-padded digits with thousands and decimal
 * separators. It also flags and refreshes the owning DialogScreen, when there is one, on every
 * change.
 */
package app.widget;

import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;

import butterknife.ButterKnife$1;

import java.util.regex.Pattern;

import cipher.StringCipher;
import app.codec.BuilderDecoder;
import codec.StringDecoder;
import app.config.ui2.DialogScreen;
import app.text.TextDecoder;

public final class NumberFormatWatcher implements TextWatcher {

	public final NumericEditText editor;

	public NumberFormatWatcher(NumericEditText editor) {
		this.editor = editor;
	}

	@Override
	public final void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

	}

	@Override
	public final void afterTextChanged(Editable editable) {

	}

	@Override
	public final void onTextChanged(CharSequence s, int i, int i1, int i2) {
		// The dirty flag is set before any early return, so even clearing the field marks the
		// dialog as changed.
		if (editor.vtUIComponent instanceof DialogScreen) {
			((DialogScreen) editor.vtUIComponent).textChanged = true;
		}
		// pattern for values without decimal places
		StringBuilder integerPatternBuilder = new StringBuilder();
		int seed = androidx.biometric.r0_2.z();
		// Pattern.quote makes the separator match literally, so a separator such as "." is not
		// read as the regex wildcard.
		integerPatternBuilder.append(androidx.biometric.r0_2.A(126, 3,
				seed * 3 % seed == 0 ? "" : ButterKnife$1.b(56, "")))
				.append(Pattern.quote(editor.thousandsSeparator));
		int seed1 = androidx.biometric.r0_2.z();
		String integerNumberFormatPattern = BuilderDecoder.decode(102, 4,
				seed1 * 5 % seed1 == 0 ? ""
				: androidx.appcompat.widget.o_2.B(51, 64, ""), integerPatternBuilder);

		// pattern for values with decimal places
		StringBuilder patternBuilder = new StringBuilder();
		int seed2 = androidx.biometric.r0_2.z();
		patternBuilder.append(androidx.biometric.r0_2.A(118, 3,
				seed2 * 2 % seed2 == 0 ? "" : TextDecoder.decode(68, "")))
				.append(Pattern.quote(editor.thousandsSeparator));
		int seed3 = androidx.biometric.r0_2.z();
		patternBuilder.append(androidx.biometric.r0_2.A(36, 3,
				seed3 * 2 % seed3 != 0 ? androidx.biometric.r0_2.A(16, 9, "")
				: "")).append(Pattern.quote(editor.decimalSeparator));
		int seed4 = androidx.biometric.r0_2.z();
		patternBuilder.append(androidx.biometric.r0_2.A(8, 5,
				seed4 * 4 % seed4 == 0 ? "" : androidx.appcompat.widget.o_2.B(31, 117, ""))).append(editor.decimalPlaces);
		int seed5 = androidx.biometric.r0_2.z();
		String numberFormatPattern = BuilderDecoder.decode(77, 1, seed5 * 2 % seed5 != 0 ? StringDecoder.decode(77, 106, "") : "",
				patternBuilder);

		// Empty text is left empty rather than padded to zeros, so the user can clear the field.
		if (s.toString().equals("") && editor.vtUIComponent instanceof DialogScreen) {
			((DialogScreen) editor.vtUIComponent).refreshState();
			return;
		}
		// The pattern checked depends on decimalPlaces, and text that already matches its pattern
		// is left untouched.
		if ((editor.decimalPlaces > 0 && !s.toString().matches(numberFormatPattern)) ||
				(editor.decimalPlaces == 0 && !s.toString().matches(integerNumberFormatPattern))) {
			int seed6 = androidx.biometric.r0_2.z();
			String cleanString = (s.toString().replaceAll(androidx.biometric.r0_2.A(44, 3,
					seed6 * 3 % seed6 != 0 ? StringCipher.decode(116, 47, "") : ""), ""));
			StringBuilder numericString = new StringBuilder(cleanString);
			// Leading zeros are dropped only while more than decimalPlaces + 1 characters remain,
			// so "0005" with two decimals becomes "005" and later "0.05".
			while ((numericString.length() > editor.decimalPlaces + 1) && (numericString.charAt(0) == '0')) {
				numericString.deleteCharAt(0);
			}

			// left pad with zeroes
			while (numericString.length() < editor.decimalPlaces + 1) {
				numericString.insert(0, '0');
			}
			// The rightmost characters are cut until at most decimalPlaces + maxIntegerDigits
			// remain, which caps the integer part at maxIntegerDigits.
			while (numericString.length() > editor.decimalPlaces + editor.maxIntegerDigits) {
				numericString.deleteCharAt(numericString.length() - 1);
			}
			final int thousandsSeparationCount = (numericString.length() - (editor.decimalPlaces + 1)) / 3;
			// With 9 digits, 2 decimals and ",", the count is (9-3)/3 = 2 and the start is 6%3+1 =
			// 1. The inserts go at 1 and then 1+4 = 5, giving "1,234,56789", which the decimal
			// step turns into "1,234,567.89".
			final int thousandsSeparationStart = (numericString.length() - (editor.decimalPlaces + 1)) % 3 + 1;
			for (int thousandSeparatorInsertionIndex = 0; thousandSeparatorInsertionIndex < thousandsSeparationCount; thousandSeparatorInsertionIndex++) {
				// The stride adds the separator's length because every earlier insert shifts the
				// later positions right.
				int commaInsertionIndex = thousandsSeparationStart + (editor.thousandsSeparator.length() + 3) * thousandSeparatorInsertionIndex;
				numericString.insert(commaInsertionIndex, editor.thousandsSeparator);
			}

			if (editor.decimalPlaces > 0) {
				numericString.insert(numericString.length() - editor.decimalPlaces, editor.decimalSeparator);
			}
			// Setting the text fires onTextChanged again, and the cursor is then moved to the end
			// of the new text.
			editor.setTextKeepState(numericString.toString());
			Selection.setSelection(editor.getText(), (numericString.toString()).length());
		}
		if (editor.vtUIComponent instanceof DialogScreen) {
			((DialogScreen) editor.vtUIComponent).refreshState();
		}
	}

}
