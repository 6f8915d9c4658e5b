/*
 * Declares the accept-video-selfie module, whose configuration check runs a base-class ordering
 * check against VIDEO_ONBOARDING.
 */
package com.telrofen.welcome_sdk.modules;

import java.util.List;

public final class AcceptVideoSelfieModule extends BaseModule {

    public AcceptVideoSelfieModule() {
        super(Modules.ACCEPT_VIDEO_SELFIE);
    }

    @Override
    public final void verifyConfiguration(List<Modules> currentModules) {
        verifyNotAfter(currentModules, Modules.VIDEO_ONBOARDING);
    }
}
