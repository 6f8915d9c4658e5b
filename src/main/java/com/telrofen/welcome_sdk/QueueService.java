package com.telrofen.welcome_sdk;

public interface QueueService {

    /**
     * The client ID goes in the x-api-key header and the version in api-version.
     */
    @ff0.f_2("health")
    en.k_2<gd0.e0_2> validateClientId(@ff0.i_2("x-api-key") String clientId, @ff0.i_2("api-version") String apiVersion);
}
