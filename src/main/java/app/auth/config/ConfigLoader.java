/*
 * Builds an AuthConfig for a context, or fills a given one from JSON, which may throw
 * JSONException.
 */
package app.auth.config;

import android.content.Context;

import config.AuthConfig;

import org.json.JSONException;

public interface ConfigLoader {

    void fillConfig(Context context,AuthConfig config1) throws JSONException;

    AuthConfig getConfig(Context context);

}
