/*
 * Returns the same view it was built with from provideBaseValidationView, and each call also
 * overwrites the class-wide counterA.
 */
package com.telrofen.welcome_sdk.ui.camera.id_validation.base;

public class BaseValidationPresenterModule {
    private static int counterA = 1;
    /**
     * Nothing in this class assigns counterB, so it stays 0 and every call sets counterA to 121
     * and then 119.
     */
    private static int counterB;
    private final BaseValidationContract.View mView;

    public BaseValidationPresenterModule(BaseValidationContract.View view) {
        mView = view;
    }

    public BaseValidationContract.View provideBaseValidationView() {
        // Both counter updates start from the same snapshot of counterB.
        int start = counterB;
        int columnNumber = start + 121;
        counterA = columnNumber % 128;
        int i = columnNumber % 2;
        BaseValidationContract.View view = mView;
        int additionResult = start + 119;
        counterA = additionResult % 128;
        int i2 = additionResult % 2;
        return view;
    }
}
