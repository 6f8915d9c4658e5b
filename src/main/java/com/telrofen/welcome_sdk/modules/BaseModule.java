package com.telrofen.welcome_sdk.modules;

import com.telrofen.welcome_sdk.modules.exceptions.InvalidModuleOrderException;
import com.telrofen.welcome_sdk.modules.exceptions.MissingModuleException;
import com.telrofen.welcome_sdk.modules.exceptions.ModuleNotAvailableException;

import java.util.List;

/**
 * One module of an onboarding flow. Each module checks, against the flow's module list, that the
 * modules it relies on come before it and that the ones it excludes are absent.
 */
public abstract class BaseModule {
    private final Modules module;

    protected BaseModule(Modules module) {
        this.module = module;
    }

    public Modules getModule() {
        return module;
    }

    /**
     * Throws a ModuleConfigurationException when the module cannot run in this flow; a module
     * that relies on no other checks nothing.
     */
    public void verifyConfiguration(List<Modules> currentModules) {
    }

    /** required must be in the flow, before this module. */
    protected void verifyIfAfter(List<Modules> currentModules, Modules required) {
        if (!currentModules.contains(required)) {
            throw new MissingModuleException(module + " needs " + required);
        }
        if (currentModules.indexOf(required) > currentModules.indexOf(module)) {
            throw new InvalidModuleOrderException(module + " must come after " + required);
        }
    }

    /** One of first and second must be in the flow, before this module. */
    protected void verifyIfAfterEither(List<Modules> currentModules, Modules first, Modules second) {
        boolean hasFirst = currentModules.contains(first);
        boolean hasSecond = currentModules.contains(second);
        if (!hasFirst && !hasSecond) {
            throw new MissingModuleException(module + " needs " + first + " or " + second);
        }
        int position = currentModules.indexOf(module);
        if ((!hasFirst || currentModules.indexOf(first) > position)
                && (!hasSecond || currentModules.indexOf(second) > position)) {
            throw new InvalidModuleOrderException(module + " must come after " + first + " or " + second);
        }
    }

    /** other, when in the flow, must come after this module. */
    protected void verifyNotAfter(List<Modules> currentModules, Modules other) {
        if (currentModules.contains(other) && currentModules.indexOf(other) < currentModules.indexOf(module)) {
            throw new InvalidModuleOrderException(module + " must come before " + other);
        }
    }

    /** other must not be in the flow together with this module. */
    protected void verifyNotTogether(List<Modules> currentModules, Modules other) {
        if (currentModules.contains(other)) {
            throw new ModuleNotAvailableException(other);
        }
    }

    /** Modules that add or process data must come before APPROVE. */
    protected void verifyAddAndProcessDataNotAfterApprove(List<Modules> currentModules) {
        verifyNotAfter(currentModules, Modules.APPROVE);
    }
}
