/*
 * Declares what the SDK's shared object graph exposes: the Android application, preferences, local
 * database, recognition manager and an observable of it, a download progress bus, two Retrofit
 * instances, a barcode adapter and two face detectors. DaggerBaseComponent implements it, and
 * callers get it from DaggerBaseComponent.builder().
 */
package com.telrofen.welcome_sdk.commons.components;

import android.app.Application;
import android.content.SharedPreferences;

import retrofit2.Retrofit;

import com.telrofen.welcome_sdk.commons.RecogManager;
import com.telrofen.welcome_sdk.commons.face_detection.impl.IncodeIdFaceDetector;
import com.telrofen.welcome_sdk.commons.face_detection.impl.IncodeSelfieFaceDetector;
import com.telrofen.welcome_sdk.data.local.db.WelcomeDatabase;
import com.telrofen.welcome_sdk.data.remote.DownloadProgress;

import en.k_2;

import barcode.BarcodeAdapter;

import io.reactivex.subjects.PublishSubject;

public interface BaseComponent {
    Application getApplication();
    SharedPreferences getSharedPreferences();
    WelcomeDatabase getDatabase();
    RecogManager getRecogManager();
    k_2<RecogManager> getObservableRecogManager();
    PublishSubject<DownloadProgress> getDownloadProgressBus();
    /**
     * Built on the OkHttp client that, in DaggerBaseComponent, also receives the SSL pinning error
     * interceptor.
     */
    Retrofit getRetrofitApi();
    /**
     * Built on a second OkHttp client that gets the same interceptors and SSL config but not the
     * SSL pinning error interceptor.
     */
    Retrofit getRetrofitApiUnsecure();
    BarcodeAdapter getBarcodeDetector();
    IncodeIdFaceDetector getIdFaceDetector();
    IncodeSelfieFaceDetector getSelfieFaceDetector();
}
