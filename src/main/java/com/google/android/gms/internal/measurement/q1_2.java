package com.google.android.gms.internal.measurement;

/**
 * The measurement engine's event under this obfuscated name (not a Play services class), as
 * app.analytics5.EventWrapper carries it; nothing in the copy reads a member of it.
 */
public final class q1_2 {
}
