package services;

import java.util.Locale;

import requests.FetchRequest;

/** The host settings and strings that the config engine reads and writes (SettingsBridge implements it). */
public interface SettingsService {
    void putString(FetchRequest request, int i, String val);

    void putInt(FetchRequest request, int i, int num);

    String localize(String key);

    Locale getLocale(FetchRequest request);

    int getIntByKey(String key);

    int getIntSetting(String key);

    String getNormalized(String url);

    String getStringOrNull(String keyForPreference);

    String getStringById(FetchRequest request, int i);

    boolean isBlankValue(String value);

    void reportError(FetchRequest request, String msg);

    void setStringSetting(String name, String val);

    float getFloatSetting(String name);

    void storeSetting(String name, String val);
}
