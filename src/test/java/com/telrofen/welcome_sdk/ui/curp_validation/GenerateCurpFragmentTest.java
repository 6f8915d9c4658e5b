package com.telrofen.welcome_sdk.ui.curp_validation;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

@RunWith(RobolectricTestRunner.class)
public class GenerateCurpFragmentTest {
    /** Name, surname, gender and state filled: the form is valid only once a birth date is picked, on either counter parity. */
    @Test
    public void formWithoutBirthDateIsNotValid() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        GenerateCurpFragment fragment = new GenerateCurpFragment();
        fragment.editTextName = new EditText(app);
        fragment.editTextName.setText("Ana");
        fragment.editTextFirstLastName = new EditText(app);
        fragment.editTextFirstLastName.setText("Lopez");
        fragment.dropDownGender = secondChosen(app);
        fragment.dropDownState = secondChosen(app);
        fragment.textViewBirthDate = new TextView(app);
        Field counter = GenerateCurpFragment.class.getDeclaredField("sequenceIndex");
        counter.setAccessible(true);
        Method isFormValid = GenerateCurpFragment.class.getDeclaredMethod("isFormValid");
        isFormValid.setAccessible(true);
        for (int parity = 0; parity < 2; parity++) {
            counter.setInt(null, parity);
            assertFalse((Boolean) isFormValid.invoke(fragment));
        }
        fragment.textViewBirthDate.setText("01/02/1990");
        assertTrue((Boolean) isFormValid.invoke(fragment));
    }

    private static Spinner secondChosen(Context context) {
        Spinner spinner = new Spinner(context);
        spinner.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_spinner_item, new String[]{"", "A"}));
        spinner.setSelection(1);
        return spinner;
    }
}
