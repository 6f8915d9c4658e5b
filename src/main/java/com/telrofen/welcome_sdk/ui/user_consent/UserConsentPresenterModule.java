/*
 * Keeps the View given to its constructor and returns that same object each time one is requested,
 * which binds the presenter to that view.
 */
package com.telrofen.welcome_sdk.ui.user_consent;

/**
 * Supplies the View dependency to the presenter.
 */
public class UserConsentPresenterModule {

    // Counters that only drive the branch checks below.
    private static int counter;
    private static int nextCounter = 1;

    private final UserConsentContract.View mView;

    public UserConsentPresenterModule(UserConsentContract.View view) {
        mView = view;
    }

    /**
     * Returns the stored reference unchanged, so a null passed to the constructor comes back as
     * null, and the factory's check then rejects it.
     */
    public UserConsentContract.View provideUserConsentView() {
        int i = nextCounter + 17;
        int i2 = counter = i % 128;
        int i3 = i % 2;
        UserConsentContract.View view = this.mView;
        int i4 = i2 + 23;
        nextCounter = i4 % 128;
        if (i4 % 2 == 0) {
            try {
                int i5 = 35 / 0;
                return view;
            } catch (Throwable th) {
                throw th;
            }
        }
        return view;
    }
}
