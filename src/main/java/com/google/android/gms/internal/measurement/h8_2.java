package com.google.android.gms.internal.measurement;

import java.util.List;

public interface h8_2<E> extends List<E> {
}
