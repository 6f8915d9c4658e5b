package com.telrofen.welcome_sdk;

/**
 * ButterKnife's R2 for the views that the results fragments bind by annotation: each id is aapt's
 * R.id constant, so that it can stand in an annotation.
 */
public final class R2 {
    private R2() {
    }

    public static final class id {
        public static final int ivIdPhoto = R.id.ivIdPhoto;
        public static final int ivOverallStatus = R.id.ivOverallStatus;
        public static final int ivSelfie = R.id.ivSelfie;
        public static final int pvLivenessScore = R.id.pvLivenessScore;
        public static final int pvPhotoQuality = R.id.pvPhotoQuality;
        public static final int pvUserAlreadyInDatabase = R.id.pvUserAlreadyInDatabase;
        public static final int tvLabelMatchingResults = R.id.tvLabelMatchingResults;
        public static final int tvOverallStatus = R.id.tvOverallStatus;
        public static final int txtCardUnknown = R.id.txtCardUnknown;

        private id() {
        }
    }
}
