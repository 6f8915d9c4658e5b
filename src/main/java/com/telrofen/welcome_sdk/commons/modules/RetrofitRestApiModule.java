/*
 * Builds LibraryService, SmileToOnboardService and VideoConferenceService by calling
 * Retrofit.create with each interface class. Each service has one method fed a parameter named
 * retrofit and an Unsecure method fed one named retrofitUnsecured. The code treats both alike, so
 * which Retrofit a service uses depends only on what the caller passes. Static counter and
 * sequence fields are shared by all instances and updated in each method. Their parity picks the
 * branch that decides whether the service is returned.
 */
package com.telrofen.welcome_sdk.commons.modules;

import com.telrofen.welcome_sdk.commons.scopes.ApplicationScope;
import com.telrofen.welcome_sdk.data.remote.api.LibraryService;
import com.telrofen.welcome_sdk.data.remote.api.SmileToOnboardService;
import com.telrofen.welcome_sdk.data.remote.api.VideoConferenceService;

import retrofit2.Retrofit;

/**
 * Module that turns a Retrofit into API service objects via create(Class). Each service has a
 * variant taking retrofit and an Unsecure variant taking retrofitUnsecured.
 */
public class RetrofitRestApiModule {
    // Counters updated on every call; their parity picks the branch taken.
    private static int counter = 1;
    private static int sequence = 0;

    @ApplicationScope
    public LibraryService providesLibraryService(Retrofit retrofit) {
        int i = (counter + 29) % 128;
        sequence = i;
        // With counter at its starting 1, i is 30, which is even, so z is false. counter then
        // becomes 30 + 53 = 83, which is odd, so the service is returned.
        boolean z = i % 2 != 0;
        LibraryService service = retrofit.create(LibraryService.class);
        if (!z) {
            int i2 = (sequence + 53) % 128;
            counter = i2;
            if (i2 % 2 != 0) {
                return service;
            }
            try {
                throw null;
            } catch (Throwable th) {
                throw th;
            }
        }
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    @ApplicationScope
    public LibraryService providesLibraryServiceUnsecure(Retrofit retrofitUnsecured) {
        int i = (counter + 83) % 128;
        sequence = i;
        // From a starting counter of 1, i is 84, which is even, so the block below is skipped and
        // the service is returned.
        int i2 = i % 2;
        LibraryService service = retrofitUnsecured.create(LibraryService.class);
        if (i2 != 0) {
            int i3 = 87 / 0;
        }
        int i4 = (sequence + 91) % 128;
        counter = i4;
        int i5 = i4 % 2;
        return service;
    }

    @ApplicationScope
    public SmileToOnboardService providesSmileToOnboardService(Retrofit retrofit) {
        int i = (counter + 45) % 128;
        sequence = i;
        int i2 = i % 2;
        SmileToOnboardService service = retrofit.create(SmileToOnboardService.class);
        int i3 = (counter + 45) % 128;
        sequence = i3;
        int i4 = i3 % 2;
        return service;
    }

    @ApplicationScope
    public SmileToOnboardService providesSmileToOnboardServiceUnsecure(Retrofit retrofitUnsecured) {
        char c;
        int i = (sequence + 63) % 128;
        counter = i;
        // c records the parity of i: '^' for odd and 'R' for even. Only '^' leads to the return.
        // From sequence 0, i is 63, which is odd, so c is '^'.
        if (i % 2 != 0) {
            c = '^';
        } else {
            c = 'R';
        }
        SmileToOnboardService service = retrofitUnsecured.create(SmileToOnboardService.class);
        if (c != 'R') {
            return service;
        }
        throw null;
    }

    @ApplicationScope
    public VideoConferenceService providesVideoConferenceService(Retrofit retrofit) {
        int i = (counter + 115) % 128;
        sequence = i;
        // From counter 1, i is 116, which is even. The follow-up value 116 + 63 - 128 = 51 is odd,
        // so the service is returned.
        boolean z = i % 2 != 0;
        VideoConferenceService videoConferenceService = retrofit.create(VideoConferenceService.class);
        if (!z) {
            int i2 = (sequence + 63) % 128;
            counter = i2;
            if (i2 % 2 != 0) {
                return videoConferenceService;
            }
            try {
                throw null;
            } catch (Throwable th) {
                throw th;
            }
        }
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    @ApplicationScope
    public VideoConferenceService providesVideoConferenceServiceUnsecure(Retrofit retrofitUnsecured) {
        int i = (counter + 51) % 128;
        sequence = i;
        int i2 = i % 2;
        VideoConferenceService videoConferenceService = retrofitUnsecured.create(VideoConferenceService.class);
        int i3 = (sequence + 121) % 128;
        counter = i3;
        // From counter 1, sequence becomes 52 and i3 is 52 + 121 - 128 = 45. That is odd, so z is
        // false and the service is returned.
        boolean z = i3 % 2 == 0;
        if (!z) {
            return videoConferenceService;
        }
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }
}
