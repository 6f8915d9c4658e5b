package com.telrofen.welcome_sdk.ui.signature_form;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;

import com.telrofen.welcome_sdk.CallableTask;
import com.telrofen.welcome_sdk.results.SignatureFormResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The signature form's done step: the pad's drawing becomes the PNG file that the upload sends
 *  (the presenter's CallableTask, kind 1). */
@RunWith(RobolectricTestRunner.class)
public class SignaturePrepareTest {

    /** The form screen: its cache directory is the application's. */
    static class Form extends ContextWrapper implements SignatureFormContract.View {
        final Bitmap drawing = Bitmap.createBitmap(8, 4, Bitmap.Config.ARGB_8888);

        Form() {
            super(RuntimeEnvironment.getApplication());
        }

        @Override
        public Bitmap getSignatureBitmap() {
            return drawing;
        }

        @Override
        public void onUploadFinished(SignatureFormResult result) {
        }

        @Override
        public Context getContext() {
            return this;
        }

        @Override
        public float getScreenDensity() {
            return 1f;
        }

        @Override
        public int getScreenWidth() {
            return 0;
        }

        @Override
        public int getScreenHeight() {
            return 0;
        }

        @Override
        public void closeScreen() {
        }

        @Override
        public void showNoNetworkMessage() {
        }

        @Override
        public void showNoNetworkMessage(Function0<Unit> retryAction) {
        }
    }

    @Test
    public void doneWritesTheDrawingAsThePngToUpload() throws Exception {
        Form form = new Form();
        form.drawing.eraseColor(Color.BLACK);
        SignatureFormPresenter presenter = new SignatureFormPresenter(null, form);

        File file = (File) new CallableTask(presenter, 1).call();

        Bitmap written = BitmapFactory.decodeFile(file.getPath());
        assertEquals(8, written.getWidth());
        assertEquals(4, written.getHeight());
    }
}
