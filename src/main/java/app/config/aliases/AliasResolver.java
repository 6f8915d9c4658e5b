/*
 * Maps symbolic register and array names to numeric index strings. The constructor seeds both maps
 * from the register and array aliases of the configuration's catalog, if one exists. A later
 * lookup passes numeric text straight through and returns a known alias unchanged. A new name that
 * passes isValidKey gets the next generated index, counting down from -2. Maps and counters
 * persist across calls, so a repeated name always gets the same value.
 */
package app.config.aliases;

import androidx.appcompat.widget.o_2;

import app.configuration.ConfigurationReader;
import app.configuration.ServiceHub;
import app.core.CommonUtils;
import app.model3.Catalog;
import app.strings.Strings2;
import app.template.StringTable;

import butterknife.ButterKnife$1;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationAlias;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationAliases;

public final class AliasResolver {
    /**
     * Array names mapped to index strings, filled from the catalog and then extended by
     * resolveArrayIndex.
     */
    public final HashMap arrayAliases = new HashMap<>();
    /**
     * Half-open ranges of indexes, from start up to but not including end, that a counter jumps
     * over. The list starts with one default IndexRange.
     */
    public final ArrayList ranges = new ArrayList<>(Collections.singletonList(new IndexRange()));
    public final HashMap registerAliases = new HashMap<>();
    /**
     * Next index for a new register name. It starts at -2 and drops by one for each new name.
     */
    public int registerIndex;
    public int arrayIndex;

    public AliasResolver(ConfigurationReader configurationReader) {
        this.registerIndex = -2;
        this.arrayIndex = -2;
        configurationReader.getClass();
        HashMap hashMap2 = new HashMap();
        ServiceHub iConfiguration = configurationReader.configuration;
        // When the catalog is null, no register aliases are loaded.
        Catalog localCatalog = (Catalog) iConfiguration.sources.catalog;
        ConfigurationAliases configurationAliases = null;
        ConfigurationAliases configurationAliasesApply = localCatalog != null ? ConfigurationAliases.Transformer.apply(localCatalog) : null;

        Iterator it = (configurationAliasesApply != null ? configurationAliasesApply.getRegistersAliases() : new ArrayList()).iterator();
        while (it.hasNext()) {
            ConfigurationAlias registryAlias = (ConfigurationAlias) it.next();

            // A later alias with the same name overwrites an earlier one in this temporary map,
            // and every value is stored as its String.valueOf text.
            hashMap2.put(registryAlias.getName(), String.valueOf(registryAlias.getValue()));
        }
        // copyMissing adds only non-empty names that the target map does not already hold.
        copyMissing(hashMap2, this.registerAliases);
        HashMap hashMap3 = new HashMap();

        Catalog localCatalog2 = (Catalog) iConfiguration.sources.catalog;
        // configurationAliases is still null here, so a missing catalog means no array aliases are
        // loaded.
        ConfigurationAliases configurationAliasesApply2 = localCatalog2 != null ? ConfigurationAliases.Transformer.apply(localCatalog2) : configurationAliases;

        Iterator it2 = (configurationAliasesApply2 != null ? configurationAliasesApply2.getArraysAliases() : new ArrayList()).iterator();
        while (it2.hasNext()) {
            ConfigurationAlias arrayAlias = (ConfigurationAlias) it2.next();

            hashMap3.put(arrayAlias.getName(), String.valueOf(arrayAlias.getValue()));
        }
        copyMissing(hashMap3, this.arrayAliases);
    }

    /**
     * Copies each non-empty key with its value from hashMap into map, unless map already has that
     * key, so existing entries win.
     */
    public static void copyMissing(HashMap hashMap, Map map) {
        if (map == null) {
            map = new HashMap();
        }
        Iterator it = hashMap.keySet().iterator();
        while (it.hasNext()) {
            String key = (String) it.next();

            if (!key.isEmpty() && !map.containsKey(key)) {
                map.put(key, (String) hashMap.get(key));
            }
        }
    }

    /**
     * Null is never valid. Any other string must match the pattern from StringTable.decodeText in
     * full, because String.matches requires a whole-string match.
     */
    public static boolean isValidKey(String str) {
        if (str == null) {
            return false;
        }
        int seed = StringTable.getSeed();

        String from = StringTable.decodeText(4, seed * 3 % seed == 0 ? "" : StringTable.decodeText(32, ""));
        return str.matches(from);
    }

    public final String resolveArrayIndex(String str) {
        String str2;
        try {
            // Numeric text is normalised through int parsing and never touches the alias map. For
            // example, "007" becomes "7".
            return String.valueOf(Integer.parseInt(str));
        } catch (NumberFormatException unused) {
            HashMap map = this.arrayAliases;
            if (map.containsKey(str)) {
                str2 = (String) map.get(str);
            } else {
                // A name that fails isValidKey raises IllegalArgumentException with the name
                // appended to the message.
                if (!isValidKey(str)) {
                    int seed = ButterKnife$1.a();
                    throw new IllegalArgumentException(new StringBuilder(ButterKnife$1.b(3, seed * 4 % seed != 0 ? CommonUtils.transformChars(86, 17, "") : "")).append(str).toString());
                }
                // Skip past any reserved range the next index falls into
                Iterator it = this.ranges.iterator();
                while (it.hasNext()) {
                    IndexRange indexRange = (IndexRange) it.next();

                    // A counter that falls inside a range jumps to that range's end. For example,
                    // a counter of 999 under the default range becomes 1000. A counter starting at
                    // -2 and falling never enters that default range.
                    if (indexRange.start <= this.arrayIndex && this.arrayIndex < indexRange.end) {
                        this.arrayIndex = indexRange.end;
                    }
                }
                // The current counter is returned, and the counter is lowered for the next name.
                // The first new name gets "-2" and the second gets "-3". The mapping is cached so
                // that repeat lookups agree.
                int i = this.arrayIndex;
                this.arrayIndex = i - 1;
                String strValueOf = String.valueOf(i);
                map.put(str, strValueOf);
                str2 = strValueOf;
            }
            return str2;
        }
    }

    /**
     * Follows the same steps as resolveArrayIndex but uses the register map and counter, so
     * register and array indexes are counted independently. For example, the first new array name
     * and the first new register name both get "-2".
     */
    public final String resolveRegisterIndex(String str) {
        String str2;
        try {
            return String.valueOf(Integer.parseInt(str));
        } catch (NumberFormatException unused) {
            HashMap map = this.registerAliases;
            if (map.containsKey(str)) {
                str2 = (String) map.get(str);
            } else {
                if (!isValidKey(str)) {
                    int seed = Strings2.nextSeed();
                    throw new IllegalArgumentException(new StringBuilder(Strings2.decodeText(27, 6, seed * 5 % seed == 0 ? "" : o_2.B(1, 4, ""))).append(str).toString());
                }
                // Skip past any reserved range the next index falls into
                Iterator it = this.ranges.iterator();
                while (it.hasNext()) {
                    IndexRange indexRange = (IndexRange) it.next();

                    if (indexRange.start <= this.registerIndex && this.registerIndex < indexRange.end) {
                        this.registerIndex = indexRange.end;
                    }
                }
                // After names A and B have taken -2 and -3, a third new register name gets -4.
                int i = this.registerIndex;
                this.registerIndex = i - 1;
                String strValueOf = String.valueOf(i);
                map.put(str, strValueOf);
                str2 = strValueOf;
            }
            return str2;
        }
    }
}
