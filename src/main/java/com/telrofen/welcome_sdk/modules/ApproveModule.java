/*
 * Describes the APPROVE step of a flow through three flags, set only by the three-argument
 * constructor and read back through the getters. verifyConfiguration takes the full list of
 * configured modules and, depending on whether ID and QR_SCAN appear and whether face match is
 * enabled here, passes the related modules to the ordering checks inherited from BaseModule. The
 * face match flag steers both the branch choice and a final verifyNotTogether call. The approval
 * and INE flags only feed their getters and are never consulted during verification.
 */
package com.telrofen.welcome_sdk.modules;

import java.util.List;

public final class ApproveModule extends com.telrofen.welcome_sdk.modules.BaseModule {
    // Counters that drive the opaque branch conditions below.
    private static int stateA = 1;
    private static int stateB = 0;

    /**
     * All three flags stay false after the no-argument constructor, since nothing else assigns
     * them.
     */
    private boolean approvalEnabled;
    /**
     * The only flag verifyConfiguration reads; it decides whether FACE_MATCH is required and
     * whether verifyNotTogether runs.
     */
    private boolean faceMatchEnabled;
    /**
     * Only exposed through isIneEnabled; verification uses the presence of ID and QR_SCAN instead
     * of this flag.
     */
    private boolean ineEnabled;

    public ApproveModule() {
        super(Modules.APPROVE);
    }

    /**
     * Sets the three flags once; the class has no setters, so they cannot change afterwards.
     */
    public ApproveModule(boolean approvalEnabled, boolean faceMatchEnabled, boolean ineEnabled) {
        super(Modules.APPROVE);
        this.approvalEnabled = approvalEnabled;
        this.faceMatchEnabled = faceMatchEnabled;
        this.ineEnabled = ineEnabled;
    }

    /**
     * Gives back approvalEnabled, which is false after the no-argument constructor.
     */
    public final boolean isApprovalEnabled() {
        int stateA1 = stateA;
        int stateB1 = stateA1 + 29;
        stateB = stateB1 % 128;
        boolean result = false;

        if ((stateB1 % 2 != 0 ? 75 : 14) != 75) {

            result = this.approvalEnabled;

            int stateB2 = stateA1 + 103;
            stateB = stateB2 % 128;
            if (stateB2 % 2 != 0) {
                try {
                    int third = 74 / 0;
                    return result;
                } catch (Throwable th) {
                    throw th;
                }
            } else {
                return result;
            }
        } else {
            try {
                throw null;
            } catch (Throwable th2) {
                throw th2;
            }
        }
    }

    /**
     * Gives back faceMatchEnabled, the same flag verifyConfiguration branches on.
     */
    public final boolean isFaceMatchEnabled() {
        int tempStateB = stateB;
        int firstStateB = tempStateB + 35;
        stateA = firstStateB % 128;

        boolean isFaceMatch = this.faceMatchEnabled;

        int currentStateB = tempStateB + 61;
        stateA = currentStateB % 128;
        if (currentStateB % 2 == 0) {
            try {
                int second = 21 / 0;
                return isFaceMatch;
            } catch (Throwable th2) {
                throw th2;
            }
        } else {
            return isFaceMatch;
        }
    }

    /**
     * Gives back ineEnabled unchanged; the surrounding counter writes don't affect the result.
     */
    public final boolean isIneEnabled() {
        int ineVal = stateB + 91;
        int documentVal = stateA = ineVal % 128;

        boolean isIneEnabledVal = this.ineEnabled;

        int valFinalVal = documentVal + 119;
        stateB = valFinalVal % 128;

        return isIneEnabledVal;
    }

    /**
     * Dispatches on which of ID and QR_SCAN appear in modulesList and on faceMatchEnabled, then
     * calls the inherited checks. Example: for [ID, SELFIE, APPROVE] with face match off, qrScan
     * is false and boolId true, so SELFIE and then FACE_MATCH go to verifyIfAfter; with face match
     * on, FACE_MATCH is skipped there and passed to verifyNotTogether at the end.
     */
    @Override // com.telrofen.welcome_sdk.modules.BaseModule
    public final void verifyConfiguration(List<Modules> modulesList) {

        int statedB1 = stateA + 35;
        stateB = statedB1 % 128;

        boolean qrScan = false;
        boolean boolId = false;
        if (statedB1 % 2 != 0) {
            qrScan = modulesList.contains(Modules.QR_SCAN);
            boolId = modulesList.contains(Modules.ID);
            try {
                throw null;
            } catch (Throwable th) {
                throw th;
            }
        }

        // List.contains is used, so position and duplicates in modulesList do not change these two
        // flags.
        qrScan = modulesList.contains(Modules.QR_SCAN);
        boolId = modulesList.contains(Modules.ID);

        // True unless both the QR scan and the ID modules are configured.
        boolean ineActiveLogic = false;

        if (!qrScan || !boolId) {
            int statedB2 = stateA + 81;
            stateB = statedB2 % 128;
            ineActiveLogic = true;
        }

        // SELFIE is checked ahead of the branch, whatever combination of ID and QR_SCAN is
        // present.
        verifyIfAfter(modulesList, Modules.SELFIE);

        if (ineActiveLogic) {
            // At most one of ID and QR_SCAN is present here; with ID present, FACE_MATCH is
            // required only when this module's face match flag is off.
            if (boolId) {
                if (!this.faceMatchEnabled) {
                    int statedbv3 = stateA + 41;
                    stateB = statedbv3 % 128;
                    if (statedbv3 % 2 != 0) {
                        verifyIfAfter(modulesList, Modules.FACE_MATCH);
                        try {
                            throw null;
                        } catch (Throwable th2) {
                            throw th2;
                        }
                    } else {
                        Modules faceMatchObj = Modules.FACE_MATCH;
                        verifyIfAfter(modulesList, faceMatchObj);
                    }
                }
            } else {
                boolean notQrScanObj = true;
                if (qrScan == true) notQrScanObj = false;

                // ID is absent: with QR_SCAN absent too, either ID or QR_SCAN is accepted; with
                // QR_SCAN alone, INE_VALIDATION is required.
                if (notQrScanObj) {
                    Modules idObj = Modules.ID;
                    Modules qrScanObj = Modules.QR_SCAN;
                    verifyIfAfterEither(modulesList, idObj, qrScanObj);
                } else {
                    Modules ineVal = Modules.INE_VALIDATION;
                    verifyIfAfter(modulesList, ineVal);
                }
            }
        } else {
            // Both ID and QR_SCAN are present: without face match here, FACE_MATCH or
            // INE_VALIDATION is accepted; with it, only INE_VALIDATION is checked.
            boolean isFaceNotEnabledLogic = true;
            if (this.faceMatchEnabled == true) {
                isFaceNotEnabledLogic = false;
            }

            if (isFaceNotEnabledLogic == true) {
                int accumStateB = stateA + 123;
                stateB = accumStateB % 128;

                if ((accumStateB % 2 != 0 ? 9 : 80) == 9) {
                    Modules faceTargetObj = Modules.FACE_MATCH;
                    Modules ineTartgetObj = Modules.INE_VALIDATION;
                    verifyIfAfterEither(modulesList, faceTargetObj, ineTartgetObj);

                    try {
                        throw null;
                    } catch (Throwable th3) {
                        throw th3;
                    }
                } else {
                    Modules faceTargetObj = Modules.FACE_MATCH;
                    Modules ineTartgetObj = Modules.INE_VALIDATION;
                    verifyIfAfterEither(modulesList, faceTargetObj, ineTartgetObj);
                }
            } else {
                Modules ineValObj = Modules.INE_VALIDATION;
                verifyIfAfter(modulesList, ineValObj);
            }
        }

        // Independent of the branch above, enabling face match on this module sends FACE_MATCH to
        // verifyNotTogether.
        if (this.faceMatchEnabled) {
            int newStateB = stateA + 109;
            stateB = newStateB % 128;

            if ((newStateB % 2 != 0 ? 79 : 36) != 36) {
                Modules prefFaceObj = Modules.FACE_MATCH;
                verifyNotTogether(modulesList, prefFaceObj);

                try {
                    throw null;
                } catch (Throwable th4) {
                    throw th4;
                }
            } else {
                Modules prefFaceObj = Modules.FACE_MATCH;
                verifyNotTogether(modulesList, prefFaceObj);
            }
        }

        int newStateB = stateA + 27;
        stateB = newStateB % 128;
        if (newStateB % 2 != 0) {
            try {
                throw null;
            } catch (Throwable th5) {
                throw th5;
            }
        }
    }
}
