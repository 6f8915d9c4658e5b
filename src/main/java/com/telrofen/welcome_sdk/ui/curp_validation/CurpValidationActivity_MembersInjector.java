/*
 * Sets the presenter field of a CurpValidationActivity from a presenter Provider. create wraps the
 * provider in a new injector, and the Object overload of injectMembers casts its argument and
 * delegates to the typed overload. The typed overload takes one presenter from the provider and
 * hands it to the static injectPresenter, which does the field assignment. Each method also
 * updates the shared static counter and index fields with modulo-128 sums.
 */
package com.telrofen.welcome_sdk.ui.curp_validation;

import javax.inject.Provider;
import dagger.MembersInjector;

public final class CurpValidationActivity_MembersInjector implements MembersInjector {
    // Static counters that every call steps forward; their parity picks the branch taken.
    private static int counter;
    private static int index = 1;
    /**
     * Queried on every injection rather than at construction, so the instance an activity receives
     * depends on the provider's own scoping.
     */
    private final Provider<CurpValidationPresenter> presenterProvider;

    public CurpValidationActivity_MembersInjector(Provider<CurpValidationPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<CurpValidationActivity> create(Provider<CurpValidationPresenter> presenterProvider) {
        CurpValidationActivity_MembersInjector curpValidationActivity_MembersInjector = new CurpValidationActivity_MembersInjector(presenterProvider);
        int i = counter + 37;
        index = i % 128;
        int i2 = i % 2;
        return curpValidationActivity_MembersInjector;
    }

    public static void injectPresenter(CurpValidationActivity curpValidationActivity, CurpValidationPresenter curpValidationPresenter) {
        // With counter at its initial 0, i is 77, which is odd, so i2 becomes 97 and the method
        // returns after the assignment.
        int i = counter + 77;
        index = i % 128;
        int i2 = i % 2 == 0 ? 33 : 97;
        curpValidationActivity.presenter = curpValidationPresenter;
        if (i2 == 97) {
            return;
        }
        throw null;
    }

    public final void injectMembers(CurpValidationActivity curpValidationActivity) {
        int i = counter + 25;
        index = i % 128;
        int i2 = i % 2;
        // Fetching here lets one injector serve many activities, each getting its own provider
        // call.
        injectPresenter(curpValidationActivity, this.presenterProvider.get());
        int i3 = index + 45;
        counter = i3 % 128;
        int i4 = i3 % 2;
    }

    @Override
    public final void injectMembers(Object curpValidationActivity) {
        int i = counter + 73;
        index = i % 128;
        int i2 = i % 2;
        // An argument that is not a CurpValidationActivity makes this cast throw
        // ClassCastException.
        injectMembers((CurpValidationActivity) curpValidationActivity);
        int i3 = counter + 23;
        index = i3 % 128;
        if ((i3 % 2 == 0 ? 0 : 1) != 1) {
            int i4 = 58 / 0;
        }
    }
}
