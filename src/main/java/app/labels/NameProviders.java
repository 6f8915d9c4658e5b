package app.labels;

import labeling.LabelKey;
import labeling.LabelResolver;

import java.util.ArrayList;

public final class NameProviders {
   public static final ArrayList<LabelResolver<LabelKey>> providers = new ArrayList<>();

   static {

      providers.add(new NameTableTwo());

      providers.add(new SecondaryLabels());

      providers.add(new TertiaryLabels());

      providers.add(new app.labels.LabelResolver());

      providers.add(new AltLabels());

      providers.add(new SymbolMapV1());

      providers.add(new SymbolMapV2());

      providers.add(new SymbolMapV3());

      providers.add(new BaseStringTable());

      providers.add(new AltStringTable());

      providers.add(new LocaleNameTable());

      providers.add(new AltLocaleNameTable());

      providers.add(new PrimaryNames());

      providers.add(new SecondaryNames());

      providers.add(new PrimaryNameProvider());

      providers.add(new SecondaryNameProvider());

      providers.add(new NativeLanguageNames());

      providers.add(new EnglishLanguageNames());

      providers.add(new RegionalLanguageNames());

      providers.add(new PrimaryNameTable());

      providers.add(new SecondaryNameTable());

      providers.add(new DefaultLabels2());

      providers.add(new AlternateLabels());

      providers.add(new LocalizedNames());

      providers.add(new ExtendedLabels());

      providers.add(new NameTableOne());

      providers.add(new PrimaryLabels());
   }
}
