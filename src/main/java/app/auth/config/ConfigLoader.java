package app.auth.config;

import android.content.Context;

import app.data.ConfigData;

import org.json.JSONException;

public interface ConfigLoader {

    void fillConfig(Context context,ConfigData config1) throws JSONException;

    ConfigData getConfig(Context context);

}
