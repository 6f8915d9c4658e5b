/*
 * Supplies PathBuilder's selector settings: a minimum anchor count and an ordered list of anchor
 * keys. fromConfig keeps one shared instance in a static field, starting from defaults. It
 * replaces that instance whenever a non-empty config carries a non-empty selector section;
 * otherwise the last cached instance is returned.
 */
package app.masking;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import unnamed.HashUtil;
import app.config4.Config;
import unnamed.MessageUtils;

public final class SelectorSettings {

   static final String NOT_SET = "selectorNotSet";
   public static SelectorSettings cachedSettings;
   public final int minimumAnchorsInPath;
   public final List<String> anchorsPriority;

   public SelectorSettings(int minimumAnchorsInPath, List<String> anchorsPriority) {
      this.minimumAnchorsInPath = minimumAnchorsInPath;
      this.anchorsPriority = anchorsPriority;
   }

   /**
    * Synchronized on the class so concurrent callers read and replace the one cached instance in
    * turn.
    */
   public static synchronized SelectorSettings fromConfig(Config config) {
      if (cachedSettings == null) {
         cachedSettings = new SelectorSettings(1,
               Arrays.asList("id", "hint", "content_description", "class_name"));
      }
      if (config != null && !config.isEmpty()) {
         Config selectorConfig = config.getConfiguration("selector");
         if (selectorConfig != null && !selectorConfig.isEmpty()) {
            // A missing minimumAnchorsInPath falls back to 1. A value below 1 is stored as given
            // and is rejected later by the PathBuilder constructor.
            int minimumAnchorsInPath =
                  (Integer) selectorConfig.getOrDefault(1, "minimumAnchorsInPath");
            Collection anchorsPriority =
                  selectorConfig.getCollection("anchorsPriority",
                        Arrays.asList("id", "hint", "content_description", "class_name"));
            // Keys are lowercased to match PathBuilder's lowercase switch, and class_name is
            // appended when absent. For example, ID and hint become id, hint, class_name, so every
            // node can fall back to its class name.
            List list = new ArrayList();
            for (Object o : anchorsPriority) {
               String address = (String) o;
               list.add(address.toLowerCase());
            }
            if (!list.contains("class_name")) {
               list.add("class_name");
            }
            cachedSettings = new SelectorSettings(minimumAnchorsInPath, list);
         }
      }
      return cachedSettings;
   }

   @Override
   public final String toString() {
      return HashUtil.appendWithSuffix(
            MessageUtils.newStringBuilder("SelectorBuilderSettings{minimumAnchorsInPath=")
                  .append(this.minimumAnchorsInPath).append(", anchors="),
            this.anchorsPriority, '}');
   }
}
