package com.google.android.gms.internal.measurement;

import java.io.IOException;

public class g8_2 extends IOException {
}
