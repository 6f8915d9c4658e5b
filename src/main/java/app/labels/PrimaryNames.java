package app.labels;

import androidx.biometric.r0_2;

import ac.Strings2;
import butterknife.ButterKnife$1;
import butterknife.ViewCollections$1;
import app.core.CommonUtils;
import app.core.ConfigurationProcessor;
import unnamed.MessageUtils;
import unnamed.StringDecoder;
import labeling.LabelKey;
import labeling.LabelResolver;

import java.util.HashMap;

public final class PrimaryNames implements LabelResolver<LabelKey> {
   public static final HashMap<LabelKey, String> defaults = new HashMap<>();
   public static final HashMap<String, String> overrides = new HashMap();

   // Fills the shared default table again on every construction.
   public PrimaryNames() {
     HashMap<LabelKey, String> table = defaults;
     LabelKey key = LabelKey.KEY_A;
      
      int seed = ButterKnife$1.a();
     table.put(key, ButterKnife$1.b(2, seed * 3 % seed == 0 ? "" : r0_2.A(89, 74, "")));
     
     seed = ButterKnife$1.a();
     table.put(LabelKey.KEY_B, ButterKnife$1.b(3,
        seed * 5 % seed == 0 ? "" :
      ConfigurationProcessor.decodeText(115, 62, "")));
     
     seed = ButterKnife$1.a();
     table.put(LabelKey.KEY_C, ButterKnife$1.b(4, seed * 4 % seed == 0 ? "" : ViewCollections$1.b(116, 36, "")));
     
     seed = ButterKnife$1.a();
     table.put(LabelKey.KEY_D, ButterKnife$1.b(6, seed * 3 % seed == 0 ? "" : CommonUtils.transformChars(53, 120, "")));
     
     seed = ButterKnife$1.a();
     table.put(LabelKey.KEY_E, ButterKnife$1.b(4, seed * 5 % seed == 0 ? "" : ConfigurationProcessor.decodeText(78, 56, "")));
     
     seed = ButterKnife$1.a();
     table.put(LabelKey.KEY_F, ButterKnife$1.b(2, seed * 2 % seed == 0 ? "" : MessageUtils.decode(15, "")));
     
     seed = ButterKnife$1.a();
     table.put(LabelKey.KEY_G, ButterKnife$1.b(4, seed * 2 % seed == 0 ? "" : StringDecoder.decodeString(23, "")));
     
     seed = ButterKnife$1.a();
     table.put(LabelKey.KEY_H, ButterKnife$1.b(3, seed * 5 % seed == 0 ? "" : ConfigurationProcessor.decodeText(71, 25, "")));
     
     seed = ButterKnife$1.a();
     table.put(LabelKey.KEY_I, ButterKnife$1.b(3, seed * 5 % seed == 0 ? "" : Strings2.resolve(21, 18, "")));
     
     seed = ButterKnife$1.a();
     table.put(LabelKey.KEY_J, ButterKnife$1.b(5, seed * 5 % seed == 0 ? "" : StringDecoder.decodeString(121, "")));
     
     seed = ButterKnife$1.a();
     table.put(LabelKey.KEY_K, ButterKnife$1.b(2, seed * 2 % seed == 0 ? "" : ButterKnife$1.b(61, "")));
     
     seed = ButterKnife$1.a();
     table.put(LabelKey.KEY_L, ButterKnife$1.b(1, seed * 3 % seed == 0 ? "" : ViewCollections$1.b(13, 99, "")));
     
     seed = ButterKnife$1.a();
     table.put(LabelKey.KEY_M, ButterKnife$1.b(2, seed * 5 % seed == 0 ? "" : StringDecoder.decodeString(69, "")));
     
     seed = ButterKnife$1.a();
     table.put(LabelKey.KEY_N, ButterKnife$1.b(3, seed * 3 % seed == 0 ? "" : MessageUtils.decode(53, "")));
     
     seed = ButterKnife$1.a();
     table.put(LabelKey.KEY_O, ButterKnife$1.b(5, seed * 4 % seed == 0 ? "" : ViewCollections$1.b(95, 55, "")));
     
     seed = ButterKnife$1.a();
     table.put(LabelKey.KEY_P, ButterKnife$1.b(4, seed * 3 % seed == 0 ? "" : StringDecoder.decodeString(75, "")));
     
     seed = ButterKnife$1.a();
     table.put(LabelKey.KEY_Q, ButterKnife$1.b(3, seed * 4 % seed == 0 ? "" : CommonUtils.transformChars(40, 112, "")));
     
     seed = ButterKnife$1.a();
     table.put(LabelKey.KEY_S, ButterKnife$1.b(4, seed * 5 % seed == 0 ? "" : ButterKnife$1.b(57, "")));
     
     seed = ButterKnife$1.a();
     table.put(LabelKey.KEY_T, ButterKnife$1.b(4, seed * 5 % seed == 0 ? "" : Strings2.resolve(103, 27, "")));
   }

   @Override
   public final String resolve(LabelKey key, String locale) {
      String localizedKey = LabelKeys.customKey(key, new StringBuilder(), "", locale);
      return (String)(overrides.containsKey(localizedKey) ? overrides.get(localizedKey) : (String)defaults.get(key));
   }

   @Override
   public final String getName() {
     
     int seed = r0_2.z();
     return r0_2.A(70, 1, seed * 4 % seed == 0 ? "" : r0_2.A(80, 89, ""));
   }
}
