package com.telrofen.welcome_sdk.data.remote.api;

import en.k_2;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

/** Retrofit service of the video-conference calls on the identity server; the modules create it from the Retrofit instance. Each call answers with the raw body, which the remote data source maps to its bean. */
public interface VideoConferenceService {
    k_2<ResponseBody> addToQueue(String p0, String p1, RequestBody p2);
    k_2<ResponseBody> getInterviewerInfo(String p0);
    k_2<ResponseBody> getQueueIndex(String p0, String p1);
}
