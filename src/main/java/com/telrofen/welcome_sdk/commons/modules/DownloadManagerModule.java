/*
 * Supplies a CameraFacing built from the Application and IncodeWelcomeRepository, constructing a
 * new object on each call.
 */
package com.telrofen.welcome_sdk.commons.modules;

import android.app.Application;

import com.telrofen.welcome_sdk.commons.scopes.ApplicationScope;
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;
import com.telrofen.welcome_sdk.dlc.CameraFacing;

public class DownloadManagerModule {
    // Branch counters advanced on every call; some parities lead to a deliberate throw.
    private static int newInstance = 1;
    private static int getInstance;

    @ApplicationScope
    public CameraFacing providesDownloadManager(Application application, IncodeWelcomeRepository repository) {
        CameraFacing facing = new CameraFacing(application, repository);
        newInstance = (getInstance + 119) % 128;
        // The getInstance counter is never written in this class and stays 0, so 0 + 119 = 119 is
        // odd, even is false, and the division by zero is skipped.
        boolean even = (getInstance + 119) % 2 == 0;
        if (even) {
            try {
                int quotient = 53 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        return facing;
    }
}
