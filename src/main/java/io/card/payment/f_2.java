package io.card.payment;

import android.text.Editable;
import android.text.Spanned;

public final class f_2 implements k_2 {

    public String a;
    public final int b;

    public f_2(int b) {
        this.b = b;
    }

    @Override
    public final boolean isValid() {
        try {
            boolean hasLength = false;

            try {
                hasLength = a != null && a.length() > 0;
            } catch (NonEmptyValidator$IOException e) {
                hasLength = false;
            }

            return hasLength && a.length() <= b;
        } catch (MaxLengthValidator$Exception e) {
            return false;
        }
    }

    @Override
    public final boolean d() {
        return isValid();
    }

    @Override
    public final String getValue() {
        return a;
    }

   @Override
    public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        return null;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {}
    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {}

    @Override
    public final void afterTextChanged(Editable s) {
        a(s);
    }

    public final void a(Editable s) {
        try {
            a = s.toString().trim();
        } catch (NonEmptyValidator$IOException e) {
            return;
        }
    }

}
