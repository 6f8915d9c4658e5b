package com.telrofen.welcome_sdk.commons.components;

import com.telrofen.recogkitandroid.IdCaptureKitAndroid;
import com.telrofen.welcome_sdk.commons.RecogManager;
import com.telrofen.welcome_sdk.commons.face_detection.impl.IncodeSelfieFaceDetector;
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;
import com.telrofen.welcome_sdk.data.remote.DownloadProgress;
import com.telrofen.welcome_sdk.data.secure.FieldEncryptor;
import com.telrofen.welcome_sdk.dlc.CameraFacing;
import com.telrofen.welcome_sdk.ui.camera.videostreaming.VideoStreamingManager;
import com.telrofen.welcome_sdk.ui.geolocation.GeolocationManager;
import com.telrofen.welcome_sdk.ui.geolocation.ILocationFetcher;

import barcode.BarcodeAdapter;
import en.k_2;
import io.reactivex.subjects.PublishSubject;
import retrofit2.Retrofit;

/** The Dagger component that holds the SDK's repository; the screens' components depend on it. */
public interface IncodeWelcomeRepositoryComponent {
    IncodeWelcomeRepository getIncodeRepository();

    BarcodeAdapter getBarcodeDetector();

    CameraFacing getDownloadManager();

    PublishSubject<DownloadProgress> getDownloadProgressBus();

    IncodeSelfieFaceDetector getFaceDetector();

    FieldEncryptor getFieldEncryptor();

    GeolocationManager getGeolocationManager();

    ILocationFetcher getILocationFetcher();

    IdCaptureKitAndroid getIdCaptureKitAndroid();

    k_2<IdCaptureKitAndroid> getIdCaptureKitAndroidObservable();

    RecogManager getRecogManager();

    Retrofit getRetrofitApi();

    Retrofit getRetrofitApiUnsecure();

    VideoStreamingManager videoStreamingManager();
}
