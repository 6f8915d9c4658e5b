package com.telrofen.welcome_sdk.commons.interceptors;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * The SDK client's authentication step. The credentials it would add are not in this copy (the
 * header values of HeaderInterceptor are empty too), so the request goes on as it is.
 */
public class AuthenticationInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(chain.request());
    }
}
