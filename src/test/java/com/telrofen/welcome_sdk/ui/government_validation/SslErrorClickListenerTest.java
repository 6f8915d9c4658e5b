package com.telrofen.welcome_sdk.ui.government_validation;

import static org.junit.Assert.assertEquals;

import android.content.DialogInterface;
import android.webkit.SslErrorHandler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SslErrorClickListenerTest {
    /** Records which answer the SSL-error dialog gave. */
    private static final class RecordingHandler extends SslErrorHandler {
        final StringBuilder answers = new StringBuilder();

        @Override
        public void proceed() {
            answers.append("proceed;");
        }

        @Override
        public void cancel() {
            answers.append("cancel;");
        }
    }

    /** The SSL-error dialog's proceed button (any kind but 0) lets the page load go on, whatever button index comes. */
    @Test
    public void proceedButtonProceeds() {
        RecordingHandler handler = new RecordingHandler();
        new DialogClickListener(handler, 1).onClick(null, DialogInterface.BUTTON_NEGATIVE);
        assertEquals("proceed;", handler.answers.toString());
    }

    /** The multi-purpose listener's unnamed kinds cancel the page load instead. */
    @Test
    public void multiListenerCancelsOnUnnamedKinds() {
        RecordingHandler handler = new RecordingHandler();
        new MultiDialogClickListener(handler, 3).onClick(null, DialogInterface.BUTTON_POSITIVE);
        new MultiDialogClickListener(handler, -1).onClick(null, DialogInterface.BUTTON_POSITIVE);
        assertEquals("cancel;cancel;", handler.answers.toString());
    }

    /** The ID validation screens' SSL-error dialog cancels the page load on any kind but 0. */
    @Test
    public void validationScreensDialogCancels() {
        RecordingHandler handler = new RecordingHandler();
        new com.telrofen.welcome_sdk.ui.camera.id_validation.base.DialogClickListener(handler, 1)
                .onClick(null, DialogInterface.BUTTON_POSITIVE);
        assertEquals("cancel;", handler.answers.toString());
    }
}
