package com.telrofen.welcome_sdk.modules;

import static org.junit.Assert.assertThrows;

import com.telrofen.welcome_sdk.modules.exceptions.InvalidModuleOrderException;
import com.telrofen.welcome_sdk.modules.exceptions.MissingModuleException;

import java.util.Arrays;

import org.junit.Test;

public class ModuleOrderTest {
    @Test
    public void resultsNeedIdOrQrAndSelfieBeforeThem() {
        ResultsModule results = new ResultsModule();
        results.verifyConfiguration(Arrays.asList(Modules.QR_SCAN, Modules.SELFIE, Modules.RESULTS));
        assertThrows(MissingModuleException.class,
                () -> results.verifyConfiguration(Arrays.asList(Modules.SELFIE, Modules.RESULTS)));
        assertThrows(InvalidModuleOrderException.class,
                () -> results.verifyConfiguration(Arrays.asList(Modules.ID, Modules.RESULTS, Modules.SELFIE)));
    }

    @Test
    public void dataModulesComeBeforeApprove() {
        Signature signature = new Signature();
        signature.verifyConfiguration(Arrays.asList(Modules.SIGNATURE, Modules.APPROVE));
        assertThrows(InvalidModuleOrderException.class,
                () -> signature.verifyConfiguration(Arrays.asList(Modules.APPROVE, Modules.SIGNATURE)));
    }
}
