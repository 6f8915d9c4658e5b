package com.telrofen.welcome_sdk.data.remote.api;

import en.k_2;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

/** Retrofit service of the SDK's library and model downloads on the identity server; the modules create it from the Retrofit instance. Each call answers with the raw body, which the remote data source maps to its bean. */
public interface LibraryService {
    k_2<ResponseBody> getLibraryDownloadSet(RequestBody p0);
    k_2<ResponseBody> getLibraryFile(String p0);
}
