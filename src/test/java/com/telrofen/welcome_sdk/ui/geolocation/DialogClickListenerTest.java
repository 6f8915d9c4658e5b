package com.telrofen.welcome_sdk.ui.geolocation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.DialogInterface;

import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.results.DocumentValidationResult;
import com.telrofen.welcome_sdk.results.ResultCode;
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.DocumentType;
import com.telrofen.welcome_sdk.ui.tutorial.TutorialDocumentScanActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DialogClickListenerTest {
    private final List<ResultCode> published = new ArrayList<>();
    private final List<IncodeWelcome.OCRData> ocrPublished = new ArrayList<>();

    @Before
    public void buildSdk() {
        Application app = RuntimeEnvironment.getApplication();
        IncodeWelcome sdk = new IncodeWelcome.Builder(app, "http://127.0.0.1:1/", "key").build();
        sdk.getDocumentValidationBus().subscribe((DocumentValidationResult r) -> published.add(r.resultCode));
        sdk.getOcrDataBus().subscribe((IncodeWelcome.OCRData d) -> ocrPublished.add(d));
    }

    /**
     * The document tutorial for the given document, as its onCreate would leave the type it read
     * from its intent (onCreate itself stops in the repository component on Robolectric).
     */
    private static TutorialDocumentScanActivity tutorialFor(DocumentType type) throws Exception {
        TutorialDocumentScanActivity activity = Robolectric.buildActivity(TutorialDocumentScanActivity.class).get();
        Field field = TutorialDocumentScanActivity.class.getDeclaredField("documentType");
        field.setAccessible(true);
        field.set(activity, type);
        return activity;
    }

    /**
     * The exit dialog's confirmation on the document tutorial (the listener's default kind) ends
     * the document scan as cancelled and closes the screen; no OCR data goes out for an ID.
     */
    @Test
    public void exitConfirmedOnDocumentTutorialCancelsTheScan() throws Exception {
        TutorialDocumentScanActivity activity = tutorialFor(DocumentType.BACK_ID);
        assertFalse(activity.isFinishing());
        new DialogClickListener(activity, 2).onClick(null, DialogInterface.BUTTON_POSITIVE);
        assertEquals(List.of(ResultCode.USER_CANCELLED), published);
        assertTrue(ocrPublished.isEmpty());
        assertTrue(activity.isFinishing());
    }

    /** Leaving the address statement's tutorial also sends empty OCR data, so its waiter ends. */
    @Test
    public void exitConfirmedOnAddressStatementAlsoSendsEmptyOcrData() throws Exception {
        TutorialDocumentScanActivity activity = tutorialFor(DocumentType.ADDRESS_STATEMENT);
        new DialogClickListener(activity, 5).onClick(null, DialogInterface.BUTTON_POSITIVE);
        assertEquals(List.of(ResultCode.USER_CANCELLED), published);
        assertEquals(1, ocrPublished.size());
    }

    /** A type the listener doesn't name goes to the document tutorial too: the cast fails on another screen. */
    @Test(expected = ClassCastException.class)
    public void unnamedTypeOnAnotherScreenFailsTheCast() {
        GeolocationActivity activity = Robolectric.buildActivity(GeolocationActivity.class).get();
        new DialogClickListener(activity, 7).onClick(null, DialogInterface.BUTTON_POSITIVE);
    }
}
