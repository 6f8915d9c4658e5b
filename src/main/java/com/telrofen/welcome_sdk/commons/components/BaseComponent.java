package com.telrofen.welcome_sdk.commons.components;

import android.app.Application;
import android.content.SharedPreferences;

import api.RuleConstants;

import com.telrofen.welcome_sdk.commons.RecogManager;
import com.telrofen.welcome_sdk.commons.face_detection.impl.IncodeIdFaceDetector;
import com.telrofen.welcome_sdk.commons.face_detection.impl.IncodeSelfieFaceDetector;
import com.telrofen.welcome_sdk.data.local.db.WelcomeDatabase;
import com.telrofen.welcome_sdk.data.remote.DownloadProgress;

import reactive.ApiCall;

import barcode.BarcodeAdapter;

import bus.ConsentBus;

/**
 * Accessors for the shared SDK objects. DaggerBaseComponent.builder() is how an implementation is
 * obtained.
 */
public interface BaseComponent {
    Application getApplication();
    SharedPreferences getSharedPreferences();
    WelcomeDatabase getDatabase();
    RecogManager getRecogManager();
    ApiCall<RecogManager> getObservableRecogManager();
    ConsentBus<DownloadProgress> getDownloadProgressBus();
    RuleConstants getRetrofitApi();
    /**
     * Served by an HTTP client that lacks the SSL pinning error interceptor used by
     * getRetrofitApi.
     */
    RuleConstants getRetrofitApiUnsecure();
    BarcodeAdapter getBarcodeDetector();
    IncodeIdFaceDetector getIdFaceDetector();
    IncodeSelfieFaceDetector getSelfieFaceDetector();
}
