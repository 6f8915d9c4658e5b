/*
 * Declares the results module, which carries the ID-results fetch mode read back through
 * getFetchMode; on validation it checks ordering against ID or QR_SCAN and against SELFIE.
 */
package com.telrofen.welcome_sdk.modules;

import com.telrofen.welcome_sdk.IncodeWelcome;

import java.util.List;

public final class ResultsModule extends BaseModule {

    private IncodeWelcome.IDResultsFetchMode fetchMode;

    public ResultsModule() {
        super(Modules.RESULTS);
        this.fetchMode = IncodeWelcome.IDResultsFetchMode.ACCURATE;
    }

    public ResultsModule(IncodeWelcome.IDResultsFetchMode fetchMode) {
        super(Modules.RESULTS);
        // The ACCURATE default is immediately overwritten, so passing null leaves fetchMode null
        // rather than ACCURATE.
        this.fetchMode = IncodeWelcome.IDResultsFetchMode.ACCURATE;
        this.fetchMode = fetchMode;
    }

    public final IncodeWelcome.IDResultsFetchMode getFetchMode() {
        return fetchMode;
    }

    @Override
    public final void verifyConfiguration(List<Modules> currentModules) {
        verifyIfAfterEither(currentModules, Modules.ID, Modules.QR_SCAN);
        verifyIfAfter(currentModules, Modules.SELFIE);
    }
}
