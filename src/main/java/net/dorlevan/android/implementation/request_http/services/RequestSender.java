package net.dorlevan.android.implementation.request_http.services;

import androidx.biometric.r0_2;

import app.error6.AppException;

import handlers.RequestHandler;

import okhttp3.HttpUrl;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

import retrofit2.Call;
import retrofit2.Retrofit;

import retrofit2.converter.scalars.ScalarsConverterFactory;

import unnamed.StringDecoder;

public final class RequestSender implements RequestService {
    public Call<String> pendingCall;

    public final void enqueue(RequestService.RequestData request, RequestHandler requestCallback) {
        int seed = r0_2.z();
        // A new client is built for every request. postForm takes an absolute @Url, which replaces
        // this base URL for the call itself.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(r0_2.A(34, 4,
                        seed * 4 % seed == 0 ? "z`\"( 3qlm''db#=d=" : StringDecoder.decode(101, "y;5{)&9{?cdbrvd .=)!7b9`{g\u007f\"$n7,k=2+")))
                .addConverterFactory(ScalarsConverterFactory.create())
                .build();

        HttpApi networkService = retrofit.create(HttpApi.class);
        // HttpUrl.get throws IllegalArgumentException for malformed or non-http(s) URLs; it is
        // rethrown as AppException with the same message.
        try {
            pendingCall = networkService.postForm(
                    HttpUrl.Companion.get(request.url),
                    RequestBody.create(null, request.content)
            );
        } catch (IllegalArgumentException e) {
           throw new AppException(e.getMessage());
        }
        // Each enqueue overwrites pendingCall, so it refers only to the latest request.
        pendingCall.enqueue(new ResponseCallback(requestCallback));
    }

    public interface HttpApi {
        @POST
        Call<String> postForm(@Url HttpUrl url, @Body RequestBody body);
    }
}
