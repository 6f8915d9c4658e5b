/*
 * Builds the local and remote data sources from their parts, holding a logging flag, set at
 * construction, that is passed only to the remote source.
 */
package com.telrofen.welcome_sdk.commons.modules;

import android.app.Application;
import android.content.SharedPreferences;

import com.telrofen.welcome_sdk.commons.scopes.ApplicationScope;
import com.telrofen.welcome_sdk.data.local.LocalDataSource;
import com.telrofen.welcome_sdk.data.local.LocalDataSourceImpl;
import com.telrofen.welcome_sdk.data.local.db.WelcomeDatabase;
import com.telrofen.welcome_sdk.data.remote.RemoteDataSource;
import com.telrofen.welcome_sdk.data.remote.api.LibraryService;
import com.telrofen.welcome_sdk.data.remote.api.SmileToOnboardService;
import com.telrofen.welcome_sdk.data.remote.api.VideoConferenceService;

public class IncodeWelcomeRepositoryModule {

    /**
     * Package-private and not final, so a change made after construction is seen by later
     * provideRemoteDataSource calls; the false default is always replaced by the constructor
     * argument.
     */
    boolean enableLogging = false;

    public IncodeWelcomeRepositoryModule(boolean enableLogging) {
        this.enableLogging = enableLogging;
    }

    @ApplicationScope
    public LocalDataSource provideLocalDataSource(Application application, SharedPreferences preferences, WelcomeDatabase database) {
        // A new LocalDataSourceImpl is created on every call.
        return new LocalDataSourceImpl(application, preferences, database);
    }

    @ApplicationScope
    public RemoteDataSource provideRemoteDataSource(SmileToOnboardService primarySmileToOnboardService,
                                                    VideoConferenceService primaryVideoConferenceService,
                                                    LibraryService primaryLibraryService,
                                                    SmileToOnboardService secondarySmileToOnboardService,
                                                    VideoConferenceService secondaryVideoConferenceService,
                                                    LibraryService secondaryLibraryService) {
        // Primary and secondary parameters share types, so the compiler will not flag two swapped
        // services; the order here, three primary, then three secondary in the same sequence, then
        // the flag, alone decides which role each service gets.
        return new com.telrofen.welcome_sdk.data.remote.CameraFacing(primarySmileToOnboardService, primaryVideoConferenceService,
                primaryLibraryService, secondarySmileToOnboardService, secondaryVideoConferenceService, secondaryLibraryService, enableLogging);
    }

}
