package com.telrofen.welcome_sdk.ui.signature_form;

import android.graphics.Bitmap;

import com.telrofen.welcome_sdk.CallableTask;
import com.telrofen.welcome_sdk.commons.utils.BitmapUtils;
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess;
import com.telrofen.welcome_sdk.results.ResultCode;
import com.telrofen.welcome_sdk.results.SignatureFormResult;
import com.telrofen.welcome_sdk.ui.signature_form.base.BaseSignatureFormContract;
import com.telrofen.welcome_sdk.ui.signature_form.base.BaseSignatureFormPresenter;

import java.io.File;
import java.util.concurrent.Callable;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/** The signature form's presenter; the signature file goes to the server through the repository. */
public class SignatureFormPresenter extends BaseSignatureFormPresenter {
    private final CompositeDisposable disposables = new CompositeDisposable();

    public SignatureFormPresenter(IncodeWelcomeRepository repository, BaseSignatureFormContract.View view) {
        super(repository, view);
    }

    /** The server's answer to the signature upload (of file) as the form's result. */
    public static Object mapResponse(File file, ResponseSuccess response) {
        return new SignatureFormResult(response.isSuccess() ? ResultCode.SUCCESS : ResultCode.ERROR);
    }

    /** CallableTask's other kind: the pad's drawing written as a PNG file into the screen's cache
     *  directory, the file that the upload sends. */
    public static Object prepareSignature(SignatureFormPresenter presenter) {
        SignatureFormContract.View view = (SignatureFormContract.View) presenter.view;
        return BitmapUtils.saveBitmapToFile(view.getSignatureBitmap(), view.getCacheDir(), "signature.png",
                Bitmap.CompressFormat.PNG, 100);
    }

    /** The upload's progress (bytes sent, the file's length); the form shows none. */
    public static void onUploadProgress(SignatureFormPresenter presenter, long bytesSent, long bytesTotal) {
    }

    /** The form's done button: the signature is written to a file and uploaded; the answer, or an
     *  error result when the upload fails, goes back to the form. */
    public void uploadSignature() {
        SignatureFormContract.View form = (SignatureFormContract.View) view;
        @SuppressWarnings("unchecked")
        Callable<Object> prepare = new CallableTask(this, 1);
        disposables.add(Observable.fromCallable(prepare)
                .flatMap(file -> repository.sendSignature((File) file, (sent, total) -> onUploadProgress(this, sent, total))
                        .map(response -> mapResponse((File) file, response)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> form.onUploadFinished((SignatureFormResult) result),
                        error -> onSignatureError(this, error)));
    }

    /** The signature could not be written or sent: logged, and the form gets an error result. */
    public static void onSignatureError(SignatureFormPresenter presenter, Throwable error) {
        gf0.a_2.c(error);
        ((SignatureFormContract.View) presenter.view).onUploadFinished(new SignatureFormResult(ResultCode.ERROR, error));
    }

    @Override
    public void onDestroy() {
        disposables.dispose();
    }
}
