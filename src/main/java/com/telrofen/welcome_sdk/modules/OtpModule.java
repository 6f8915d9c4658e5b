package com.telrofen.welcome_sdk.modules;

import java.util.List;

/**
 * Has no options and only tags the flow with OTP.
 */
public final class OtpModule extends BaseModule {

    public OtpModule() {
        super(Modules.OTP);
    }

    @Override
    public final void verifyConfiguration(List<Modules> currentModules) {
        // No ordering constraints for this module.
    }
}
