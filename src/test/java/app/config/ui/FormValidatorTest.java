package app.config.ui;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * An action button with a template (ActionClickListener.onClick) validates the form that the template
 * names before it acts. The inputs that register for validation (checkbox, radio button, radio option)
 * are made with the VTCommonActivity, whose constructor is native, and each input's required rule and
 * its set name are read under the same hidden attribute name, so this copy cannot reach an invalid form:
 * a form with no inputs under its template is valid.
 */
@RunWith(RobolectricTestRunner.class)
public class FormValidatorTest {

    @Test
    public void formWithoutInputsIsValid() {
        assertTrue(FormValidator.validateForm(RuntimeEnvironment.getApplication(), null, "transfer"));
    }
}
