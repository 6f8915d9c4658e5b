package com.telrofen.welcome_sdk.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.commons.modules.LocalModule;
import com.telrofen.welcome_sdk.ui.accept_video_selfie.AcceptVideoSelfieActivity;
import com.telrofen.welcome_sdk.ui.approve.ApproveActivity;
import com.telrofen.welcome_sdk.ui.camera.id_validation.DocumentValidationActivity;
import com.telrofen.welcome_sdk.ui.camera.id_validation.ProcessIdActivity;
import com.telrofen.welcome_sdk.ui.camera.id_validation.ReferredToExecutiveActivity;
import com.telrofen.welcome_sdk.ui.camera.id_validation.ValidationActivity;
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.BaseValidationActivity;
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.DocumentType;
import com.telrofen.welcome_sdk.ui.camera.qr_code.QRCodeScanActivity;
import com.telrofen.welcome_sdk.ui.camera.review_photo.ReviewPhotoActivity;
import com.telrofen.welcome_sdk.ui.camera.selfie.SelfieActivity;
import com.telrofen.welcome_sdk.ui.captcha.CaptchaActivity;
import com.telrofen.welcome_sdk.ui.curp_validation.CurpValidationActivity;
import com.telrofen.welcome_sdk.ui.custom_watchlist.CustomWatchlistActivity;
import com.telrofen.welcome_sdk.ui.document_scan.SelectDocumentSourceActivity;
import com.telrofen.welcome_sdk.ui.email_address.EmailAddressActivity;
import com.telrofen.welcome_sdk.ui.geolocation.GeolocationActivity;
import com.telrofen.welcome_sdk.ui.government_validation.GovernmentValidationActivity;
import com.telrofen.welcome_sdk.ui.intro.IntroActivity;
import com.telrofen.welcome_sdk.ui.ml_consent.MachineLearningConsentActivity;
import com.telrofen.welcome_sdk.ui.name.NameActivity;
import com.telrofen.welcome_sdk.ui.prepare_libs.PrepareLibsActivity;
import com.telrofen.welcome_sdk.ui.results.ResultsActivity;
import com.telrofen.welcome_sdk.ui.selfie_result.FaceMatchActivity;
import com.telrofen.welcome_sdk.ui.signature_form.SignatureFormActivity;
import com.telrofen.welcome_sdk.ui.tutorial.IDTypeChooserActivity;
import com.telrofen.welcome_sdk.ui.tutorial.TutorialBackActivity;
import com.telrofen.welcome_sdk.ui.tutorial.TutorialDocumentScanActivity;
import com.telrofen.welcome_sdk.ui.tutorial.TutorialFrontActivity;
import com.telrofen.welcome_sdk.ui.tutorial.TutorialPassportActivity;
import com.telrofen.welcome_sdk.ui.tutorial.TutorialSelfieActivity;
import com.telrofen.welcome_sdk.ui.tutorial.TutorialVideoSelfieActivity;
import com.telrofen.welcome_sdk.ui.user_consent.UserConsentActivity;
import com.telrofen.welcome_sdk.ui.video_conference.VideoConferenceActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.Consumer;

@RunWith(RobolectricTestRunner.class)
public class IdentityScreensStartTest {

    /**
     * Every identity screen, started as the SDK starts it, resolves through the manifest and gets past
     * its AppCompat theme and its layout's resources: its start and the screen open, or stop in
     * LocalModule's hidden charset name or in the screen's own hidden strings (its class or binding).
     */
    @Test
    public void screensGetPastThemeAndResources() {
        Application app = RuntimeEnvironment.getApplication();
        new IncodeWelcome.Builder(app, "http://127.0.0.1:1/", "key").build();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        Map<Class<?>, Consumer<Activity>> starters = Map.of(
                NameActivity.class, NameActivity::start,
                EmailAddressActivity.class, EmailAddressActivity::start,
                UserConsentActivity.class, a -> UserConsentActivity.start(a, "title", "content"),
                ApproveActivity.class, a -> ApproveActivity.start(a, true, false, false, null),
                TutorialDocumentScanActivity.class, a -> TutorialDocumentScanActivity.start(a, null, DocumentType.FRONT_ID),
                DocumentValidationActivity.class, a -> BaseValidationActivity.startDocumentValidation(a, null, DocumentType.FRONT_ID, null),
                ReviewPhotoActivity.class, a -> ReviewPhotoActivity.startForResult(a, DocumentType.FRONT_ID, new Bundle()),
                ReferredToExecutiveActivity.class, ReferredToExecutiveActivity::startForResult);
        // the others are started by other screens (the ID type chooser, the tutorials) or by nothing in the copy
        List<Class<?>> screens = new ArrayList<>(starters.keySet());
        screens.addAll(List.of(IDTypeChooserActivity.class, TutorialFrontActivity.class,
                TutorialBackActivity.class, TutorialPassportActivity.class, TutorialSelfieActivity.class,
                TutorialVideoSelfieActivity.class, ValidationActivity.class, ProcessIdActivity.class,
                SelfieActivity.class, FaceMatchActivity.class, ResultsActivity.class, QRCodeScanActivity.class,
                AcceptVideoSelfieActivity.class, PrepareLibsActivity.class, CaptchaActivity.class,
                CurpValidationActivity.class, CustomWatchlistActivity.class, SelectDocumentSourceActivity.class,
                GeolocationActivity.class, GovernmentValidationActivity.class, IntroActivity.class,
                MachineLearningConsentActivity.class, SignatureFormActivity.class, VideoConferenceActivity.class));

        Map<String, String> wrong = new TreeMap<>();
        for (Class<?> screen : screens) {
            Intent intent = new Intent(host, screen);
            if (starters.containsKey(screen)) {
                check(screen, "start", () -> starters.get(screen).accept(host), wrong);
                // a start that stops at its hidden extra keys starts nothing: the screen gets a plain intent
                Intent started = shadowOf(host).getNextStartedActivity();
                intent = started != null ? started : intent;
            }
            Intent shown = intent;
            check(screen, "screen", () -> {
                if (app.getPackageManager().resolveActivity(shown, 0) == null) {
                    throw new IllegalStateException("not declared");
                }
                Robolectric.buildActivity(screen.asSubclass(Activity.class), shown).setup();
            }, wrong);
        }
        assertEquals(Map.of(), wrong);
    }

    /** Where a step stops that is not an expected stop: the first class outside java.* in its deepest cause. */
    private static void check(Class<?> screen, String step, Runnable run, Map<String, String> wrong) {
        try {
            run.run();
        } catch (Throwable t) {
            while (t.getCause() != null) {
                t = t.getCause();
            }
            String stop = Arrays.stream(t.getStackTrace()).map(StackTraceElement::getClassName)
                    .filter(c -> !c.startsWith("java.")).findFirst().orElse("");
            if (!stop.equals(LocalModule.class.getName()) && !stop.startsWith(screen.getName())) {
                wrong.put(screen.getSimpleName() + " " + step, stop + ": " + t);
            }
        }
    }
}
