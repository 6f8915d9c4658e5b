/*
 * Enumerates the module types a flow can name, and offers a lookup telling whether a string
 * exactly matches one of the constant names.
 */
package com.telrofen.welcome_sdk.modules;

import androidx.annotation.Keep;

/**
 * Marked to be kept by code shrinkers, so the constant names compared in isSupported are not
 * renamed.
 */
@Keep
public enum Modules {
    PHONE,
    EMAIL,
    NAME_CAPTURE,
    INTRO,
    ID,
    ID_CAPTURE,
    PROCESS_ID,
    QR_SCAN,
    PASSPORT_SCAN,
    ADDRESS,
    SELFIE,
    FACE_MATCH,
    INE_VALIDATION,
    SIGNATURE,
    USER_CONSENT,
    CONFERENCE,
    RESULTS,
    APPROVE,
    OTP,
    ACCEPT_VIDEO_SELFIE,
    VIDEO_ONBOARDING,
    GEOLOCATION,
    IP_ADDRESS,
    INE_OCR_VALIDATION,
    SIGN_NOM151,
    TUTORIAL_ID,
    TUTORIAL_SELFIE,
    EDITABLE_OCR,
    SECOND_ID,
    THIRD_ID,
    MEDICAL_CARD,
    OTHER_DOCUMENT_1,
    OTHER_DOCUMENT_2,
    OTHER_DOCUMENT_3,
    BACK_ID,
    TUTORIAL_BACK_ID,
    DEVICE_FINGERPRINT,
    SHOW_PREVIEW,
    SCORE,
    DOCUMENT_SCAN,
    DOCUMENT_CAPTURE,
    CURP,
    CURP_VALIDATION,
    VIDEO_SELFIE_MIN_VIDEO_LENGTH_REQUIRED,
    VIDEO_SELFIE_SHOW_TUTORIALS,
    VIDEO_SELFIE_LIVENESS_ENABLED,
    VIDEO_SELFIE_ID_SCAN_ENABLED,
    VIDEO_SELFIE_DOCUMENT_SCAN_ENABLED,
    VIDEO_SELFIE_VOICE_CONSENT_ENABLED,
    LENSES_CHECK,
    FACE_MASK_CHECK,
    USE_AS_SELFIE,
    CUSTOM_WATCHLIST,
    INCODE_WATCHLIST,
    ML_CONSENT,
    ML_CONSENT_US_FORMAT,
    ML_CONSENT_GDPR_FORMAT,
    ASSISTED_ONBOARDING,
    NFC_SCAN,
    NFC_SCAN_SYMBOL_CHECK_SCREEN,
    NFC_SCAN_VALIDATION,
    LOGIN,
    GOVT_VALIDATION,
    SHOW_RESULTS,
    EKYB,
    /**
     * UNDEFINED is an ordinary constant, so isSupported("UNDEFINED") returns true.
     */
    UNDEFINED;
    /**
     * Scans the constants in declaration order and stops at the first whose name() equals the
     * argument; matching is case-sensitive, so "SELFIE" gives true and "selfie" gives false, and a
     * null argument gives false because String.equals(null) is false.
     */
    public static boolean isSupported(String moduleName){
        Modules[] values = Modules.values();
        boolean result = false;
        for (Modules module : values) {
            if (module.name().equals(moduleName)){
                result = true;
                break;
            }
        }
        return result;
    }
}
