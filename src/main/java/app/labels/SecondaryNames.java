package app.labels;

import androidx.appcompat.widget.o_2;
import androidx.biometric.r0_2;

import ac.Strings2;
import butterknife.ButterKnife$1;
import butterknife.ViewCollections$1;
import app.core.CommonUtils;
import unnamed.MessageUtils;
import unnamed.StringDecoder;
import ym.LabelKey;
import ym.LabelResolver;

import java.util.HashMap;

public final class SecondaryNames implements LabelResolver<LabelKey> {
   public static final HashMap<LabelKey, String> defaults = new HashMap<>();
   public static final HashMap<String, String> overrides = new HashMap();

   // Fills the shared default table again on every construction.
   public SecondaryNames() {
     HashMap<LabelKey, String> table = defaults;
     LabelKey key = LabelKey.ALPHA;

      int seed = Strings2.seed();
     table.put(key, Strings2.resolve(28, 5, seed * 3 % seed == 0 ? "" : MessageUtils.decode(110, "")));
     
     seed = Strings2.seed();
     table.put(LabelKey.BRAVO, Strings2.resolve(46, 4, seed * 4 % seed == 0 ? "" : o_2.B(7, 8, "")));
     
     seed = Strings2.seed();
     table.put(LabelKey.CHARLIE, Strings2.resolve(74, 3, seed * 3 % seed == 0 ? "" : MessageUtils.decode(20, "")));
     
     seed = Strings2.seed();
     table.put(LabelKey.DELTA, Strings2.resolve(25, 2, seed * 2 % seed == 0 ? "" : ButterKnife$1.b(110, "")));
     
     seed = Strings2.seed();
     table.put(LabelKey.ECHO, Strings2.resolve(73, 2, seed * 3 % seed == 0 ? "" : Strings2.resolve(65, 98, "")));
     
     seed = Strings2.seed();
     table.put(LabelKey.FOXTROT, Strings2.resolve(73, 2, seed * 5 % seed == 0 ? "" : r0_2.A(78, 100, "")));
     
     seed = Strings2.seed();
     table.put(LabelKey.GOLF, Strings2.resolve(19, 4, seed * 4 % seed == 0 ? "" : Strings2.resolve(125, 73, "")));
     
     seed = Strings2.seed();
     table.put(LabelKey.HOTEL, Strings2.resolve(94, 5, seed * 4 % seed == 0 ? "" : ViewCollections$1.b(75, 102, "")));
     
     seed = Strings2.seed();
     table.put(LabelKey.INDIA, Strings2.resolve(55, 5, seed * 2 % seed == 0 ? "" : r0_2.A(54, 113, "")));
     
     seed = Strings2.seed();
     table.put(LabelKey.JULIET, Strings2.resolve(4, 5, seed * 3 % seed == 0 ? "" : CommonUtils.transformChars(121, 12, "")));
     
     seed = Strings2.seed();
     table.put(LabelKey.KILO, Strings2.resolve(99, 4, seed * 4 % seed == 0 ? "" : ViewCollections$1.b(35, 94, "")));
     
     seed = Strings2.seed();
     table.put(LabelKey.LIMA, Strings2.resolve(53, 3, seed * 3 % seed == 0 ? "" : CommonUtils.transformChars(55, 67, "")));
     
     seed = Strings2.seed();
     table.put(LabelKey.MIKE, Strings2.resolve(108, 3, seed * 3 % seed == 0 ? "" : MessageUtils.decode(31, "")));
     
     seed = Strings2.seed();
     table.put(LabelKey.NOVEMBER, Strings2.resolve(80, 5, seed * 4 % seed == 0 ? "" : ViewCollections$1.b(19, 21, "")));
     
     seed = Strings2.seed();
     table.put(LabelKey.OSCAR, Strings2.resolve(89, 5, seed * 5 % seed == 0 ? "" : Strings2.resolve(104, 26, "")));
     
     seed = Strings2.seed();
     table.put(LabelKey.PAPA, Strings2.resolve(23, 4, seed * 3 % seed == 0 ? "" : MessageUtils.decode(111, "")));
     
     seed = Strings2.seed();
     table.put(LabelKey.QUEBEC, Strings2.resolve(8, 2, seed * 2 % seed == 0 ? "" : StringDecoder.decodeString(110, "")));
     
     seed = Strings2.seed();
     table.put(LabelKey.SIERRA, Strings2.resolve(115, 1, seed * 3 % seed == 0 ? "" : r0_2.A(108, 65, "")));
     
     seed = Strings2.seed();
     table.put(LabelKey.TANGO, Strings2.resolve(88, 3, seed * 2 % seed == 0 ? "" : o_2.B(14, 64, "")));
   }

   @Override
   public final String translate(LabelKey key, String locale) {
      String localizedKey = LabelKeys.buildKey(key, new StringBuilder(), "", locale);
      return (String)(overrides.containsKey(localizedKey) ? overrides.get(localizedKey) : (String)defaults.get(key));
   }

   @Override
   public final String getName() {

     int seed = MessageUtils.getDefaultSeed();

     return MessageUtils.decode(1, seed * 5 % seed == 0 ? "" : o_2.B(91, 47, ""));

   }
}
