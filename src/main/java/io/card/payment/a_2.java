package io.card.payment;

import android.text.Editable;
import android.text.Spanned;

public final class a_2 implements k_2 {

    @Override
    public final boolean isValid() {
        return true;
    }

    @Override
    public final boolean d() {
        return true;
    }

    @Override
    public final String getValue() {
        return null;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        return null;
    }

    @Override
    public final void afterTextChanged(Editable s) {}
    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {}

}
