package com.telrofen.welcome_sdk.data.local;

import java.util.ArrayList;
import java.util.List;

/** Items the SDK keeps on the device between calls. */
public class LocalCache {
    public final List<Object> items = new ArrayList<>();

    public static void storeAll(LocalCache cache, List<?> items) {
        cache.items.addAll(items);
    }
}
