package com.google.android.gms.internal.measurement;

public class v0_2 extends Exception {
}
