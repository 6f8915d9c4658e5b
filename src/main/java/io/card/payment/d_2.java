package io.card.payment;

import android.text.Editable;
import android.text.Spanned;

@SuppressWarnings({"WeakerAccess", "unused"})
public final class d_2 implements k_2 {

    public int a;
    public String b;

    public d_2(int a) {
        this.a = a;
    }

    @Override
    public final boolean isValid() {
        try {
            return b != null && b.length() == a;
        } catch (FixedLengthValidator$ArrayOutOfBoundsException e) {
            return false;
        }
    }

    @Override
    public final boolean d() {
        return isValid();
    }

    @Override
    public final String getValue() {
        return b;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        try {
            if (end > 0 && dest.length() + dend - dstart + end > a)
                return "";
        } catch (FixedLengthValidator$ArrayOutOfBoundsException e) {
            return null;
        }
        return null;
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {}

    @Override
    public final void afterTextChanged(Editable s) {
        try {
            b = s.toString();
        } catch (FixedLengthValidator$ArrayOutOfBoundsException e) {
            return;
        }
    }

}
