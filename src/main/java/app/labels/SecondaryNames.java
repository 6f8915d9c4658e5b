package app.labels;

import androidx.appcompat.widget.o_2;
import androidx.biometric.r0_2;

import ac.Strings2;
import butterknife.ButterKnife$1;
import butterknife.ViewCollections$1;
import app.core.CommonUtils;
import unnamed.MessageUtils;
import unnamed.StringDecoder;
import labeling.LabelKey;
import labeling.LabelResolver;

import java.util.HashMap;

public final class SecondaryNames implements LabelResolver<LabelKey> {
   public static final HashMap<LabelKey, String> defaults = new HashMap<>();
   public static final HashMap<String, String> overrides = new HashMap();

   // Fills the shared default table again on every construction.
   public SecondaryNames() {
     HashMap<LabelKey, String> table = defaults;
     LabelKey key = LabelKey.KEY_A;

      int seed = Strings2.seed();
     table.put(key, Strings2.resolve(28, 5, seed * 3 % seed == 0 ? "" : MessageUtils.decode(110, "")));
     
     seed = Strings2.seed();
     table.put(LabelKey.KEY_B, Strings2.resolve(46, 4, seed * 4 % seed == 0 ? "" : o_2.B(7, 8, "")));
     
     seed = Strings2.seed();
     table.put(LabelKey.KEY_C, Strings2.resolve(74, 3, seed * 3 % seed == 0 ? "" : MessageUtils.decode(20, "")));
     
     seed = Strings2.seed();
     table.put(LabelKey.KEY_D, Strings2.resolve(25, 2, seed * 2 % seed == 0 ? "" : ButterKnife$1.b(110, "")));
     
     seed = Strings2.seed();
     table.put(LabelKey.KEY_E, Strings2.resolve(73, 2, seed * 3 % seed == 0 ? "" : Strings2.resolve(65, 98, "")));
     
     seed = Strings2.seed();
     table.put(LabelKey.KEY_F, Strings2.resolve(73, 2, seed * 5 % seed == 0 ? "" : r0_2.A(78, 100, "")));
     
     seed = Strings2.seed();
     table.put(LabelKey.KEY_G, Strings2.resolve(19, 4, seed * 4 % seed == 0 ? "" : Strings2.resolve(125, 73, "")));
     
     seed = Strings2.seed();
     table.put(LabelKey.KEY_H, Strings2.resolve(94, 5, seed * 4 % seed == 0 ? "" : ViewCollections$1.b(75, 102, "")));
     
     seed = Strings2.seed();
     table.put(LabelKey.KEY_I, Strings2.resolve(55, 5, seed * 2 % seed == 0 ? "" : r0_2.A(54, 113, "")));
     
     seed = Strings2.seed();
     table.put(LabelKey.KEY_J, Strings2.resolve(4, 5, seed * 3 % seed == 0 ? "" : CommonUtils.transformChars(121, 12, "")));
     
     seed = Strings2.seed();
     table.put(LabelKey.KEY_K, Strings2.resolve(99, 4, seed * 4 % seed == 0 ? "" : ViewCollections$1.b(35, 94, "")));
     
     seed = Strings2.seed();
     table.put(LabelKey.KEY_L, Strings2.resolve(53, 3, seed * 3 % seed == 0 ? "" : CommonUtils.transformChars(55, 67, "")));
     
     seed = Strings2.seed();
     table.put(LabelKey.KEY_M, Strings2.resolve(108, 3, seed * 3 % seed == 0 ? "" : MessageUtils.decode(31, "")));
     
     seed = Strings2.seed();
     table.put(LabelKey.KEY_N, Strings2.resolve(80, 5, seed * 4 % seed == 0 ? "" : ViewCollections$1.b(19, 21, "")));
     
     seed = Strings2.seed();
     table.put(LabelKey.KEY_O, Strings2.resolve(89, 5, seed * 5 % seed == 0 ? "" : Strings2.resolve(104, 26, "")));
     
     seed = Strings2.seed();
     table.put(LabelKey.KEY_P, Strings2.resolve(23, 4, seed * 3 % seed == 0 ? "" : MessageUtils.decode(111, "")));
     
     seed = Strings2.seed();
     table.put(LabelKey.KEY_Q, Strings2.resolve(8, 2, seed * 2 % seed == 0 ? "" : StringDecoder.decodeString(110, "")));
     
     seed = Strings2.seed();
     table.put(LabelKey.KEY_S, Strings2.resolve(115, 1, seed * 3 % seed == 0 ? "" : r0_2.A(108, 65, "")));
     
     seed = Strings2.seed();
     table.put(LabelKey.KEY_T, Strings2.resolve(88, 3, seed * 2 % seed == 0 ? "" : o_2.B(14, 64, "")));
   }

   @Override
   public final String resolve(LabelKey key, String locale) {
      String localizedKey = LabelKeys.customKey(key, new StringBuilder(), "", locale);
      return (String)(overrides.containsKey(localizedKey) ? overrides.get(localizedKey) : (String)defaults.get(key));
   }

   @Override
   public final String getName() {

     int seed = MessageUtils.getDefaultSeed();

     return MessageUtils.decode(1, seed * 5 % seed == 0 ? "" : o_2.B(91, 47, ""));

   }
}
