/*
 * Declares the INE validation module, whose configuration check runs three base-class ordering
 * checks: against APPROVE, against SELFIE, and against either ID or QR_SCAN.
 */
package com.telrofen.welcome_sdk.modules;

import java.util.List;

public final class IneValidationModule extends BaseModule {

    public IneValidationModule() {
        super(Modules.INE_VALIDATION);
    }

    @Override
    public final void verifyConfiguration(List<Modules> currentModules) {
        verifyAddAndProcessDataNotAfterApprove(currentModules);
        verifyIfAfter(currentModules, Modules.SELFIE);
        verifyIfAfterEither(currentModules, Modules.ID, Modules.QR_SCAN);
    }
}
