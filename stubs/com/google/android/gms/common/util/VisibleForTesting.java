package com.google.android.gms.common.util;

/**
 * Stand-in for Play services' marker annotation, which the served play-services-basement 18.3.0 no
 * longer has while the older Play classes that the app's code calls still carry it.
 */
public @interface VisibleForTesting {
}
