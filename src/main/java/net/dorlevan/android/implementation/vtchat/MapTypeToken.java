package net.dorlevan.android.implementation.vtchat;

import java.util.Map;

import com.google.gson.reflect.TypeToken;

/**
 * Captures Map<String, String> at runtime so Gson can parse JSON objects into string maps.
 */
public final class MapTypeToken extends TypeToken<Map<String, String>> {
}
