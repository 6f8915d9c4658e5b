/*
 * Validates the optional local configuration file. When "configPath" is set, the named asset must
 * exist, be non-empty and parse as JSON, or error 6 or 7 is raised. Without a path, turning on
 * "sensitiveDataHardeningConfiguration" fails with error 9.
 */
package app.init2;

import android.text.TextUtils;

import app.agent2.ServiceConfig;
import app.telemetry2.AssetReader;
import app.telemetry2.JsonUtils;
import org.json.JSONException;
import tasks.ErrorCodeException;

public final class ConfigPathCheck implements AppBootstrap.Initializer {
   public final ServiceConfig settings;
   public final AssetReader assetReader;

   public ConfigPathCheck(ServiceConfig settings, AssetReader assetReader) {
      this.settings = settings;
      this.assetReader = assetReader;
   }

   @Override
   public final void initialize() throws ErrorCodeException {
      String configPath = (String)this.settings.getValueOrDefault(null, "configPath");
      boolean sensitiveDataConfig = (Boolean)this.settings.getValueOrDefault(false, "sensitiveDataHardeningConfiguration");
      if (!TextUtils.isEmpty(configPath)) {
         String localConfiguration = this.assetReader.readAsset(configPath);
         if (TextUtils.isEmpty(localConfiguration)) {
            throw new ErrorCodeException(String.format("Can't load configuration file from assets folder in path %s", configPath), 6);
         }

         try {
            // The parsed map is discarded, because the call only proves the text is valid JSON. A
            // JSONException becomes error 7, and its message echoes the whole file content.
            JsonUtils.parseJsonMap(localConfiguration);
         } catch (JSONException e) {
            throw new ErrorCodeException(String.format("invalid json %s", localConfiguration), 7);
         }
      } else if (sensitiveDataConfig) {
         throw new ErrorCodeException("Sensitive data hardening configuration setting is not applicable without the local config setting. Did you forget to add local config path to start up settings?", 9);
      }

   }
}
