/*
 * Retrofit GET on the health path that sends the client id and the API version as request headers.
 */
package com.telrofen.welcome_sdk;

public interface QueueService {

    @retrofit2.http.GET("health")
    en.k_2<okhttp3.ResponseBody> validateClientId(@retrofit2.http.Header("x-api-key") String clientId, @retrofit2.http.Header("api-version") String apiVersion);
}
