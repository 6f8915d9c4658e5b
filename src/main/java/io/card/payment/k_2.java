package io.card.payment;

import android.text.InputFilter;
import android.text.TextWatcher;

public interface k_2 extends InputFilter, TextWatcher {

    boolean isValid();
    boolean d();
    String getValue();

}
