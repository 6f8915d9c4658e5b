/*
 * Immutable value that holds a row id, a source reference and a page reference and exposes them
 * through CacheEntryInfo's timestamp, source and page getters. The constructor rejects null
 * references, so equals and hashCode dereference both without checks. Equality compares against
 * any CacheEntryInfo through its getters, so an instance of another implementation with the same
 * three values is equal.
 */
package app.cache3;

import androidx.biometric.r0_2;

import app.core.CommonUtils;

import strings.Strings2;

import telemetry.PageInfo;
import telemetry.SourceInfo;

public final class ObserverAction extends CacheEntryInfo {

    /**
     * Reported by getTimestamp; no separate timestamp is stored.
     */
    public final long rowId;

    public final SourceInfo valueRef;

    public final PageInfo keyRef;

    public ObserverAction(final long rowId, final SourceInfo valueRef, final PageInfo keyRef) {
        this.rowId = rowId;
        // The null checks run in order, so a null valueRef is reported even when keyRef is also
        // null. Each message is decoded at run time.
        if (valueRef == null) {
            int seed = CommonUtils.getSeedValue();
            throw new NullPointerException(
                    CommonUtils.transformChars(5, 20,
                            seed * 4 % seed != 0 ?
                                    unnamed.StringDecoder.decode(77, "") : ""));
        } else {
            this.valueRef = valueRef;
            if (keyRef == null) {
                int seed = CommonUtils.getSeedValue();
                throw new NullPointerException(
                        CommonUtils.transformChars(5, 69,
                                seed * 2 % seed == 0 ?
                                        "" : r0_2.A(114, 42, "")));
            } else {
                this.keyRef = keyRef;
            }
        }
    }

    @Override
    public long getTimestamp() {
        return rowId;
    }

    @Override
    public SourceInfo getSource() {
        return valueRef;
    }

    @Override
    public PageInfo getPage() {
        return keyRef;
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        } else if (obj instanceof CacheEntryInfo) {
            final CacheEntryInfo cacheEntryInfo = (CacheEntryInfo) obj;
            return rowId == cacheEntryInfo.getTimestamp()
                    && valueRef.equals(cacheEntryInfo.getSource())
                    && keyRef.equals(cacheEntryInfo.getPage());
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Folds the fields into a running value with xor and multiplication by 1000003. The long
        // is first collapsed to an int by xoring its high and low 32-bit halves, and the fields
        // are the same three that equals compares.
        return (((int) (rowId ^ (rowId >>> 32)) ^ 1000003) * 1000003
                ^ this.valueRef.hashCode()) * 1000003
                ^ this.keyRef.hashCode();
    }

    @Override
    public String toString() {
        // Interleaves decoded label prefixes with rowId, valueRef and keyRef. The label text comes
        // from a runtime decoder and cannot be seen here.
        final StringBuilder builder = new StringBuilder();
        int defaultSeed = unnamed.MessageUtils.getDefaultSeed();
        String idFallback = defaultSeed * 4 % defaultSeed
                == 0 ? "" : unnamed.MessageUtils.decode(11, "");
        final String valueStr = unnamed.MessageUtils.decode(2, idFallback);
        StringBuilder result = builder.append(valueStr);
        result = result.append(rowId);
        int defaultSeed2 = unnamed.MessageUtils.getDefaultSeed();
        String valueFallback = defaultSeed2 * 3 % defaultSeed2
                == 0 ? "" : Strings2.convert(25, 26, "");
        String valuePrefix = unnamed.MessageUtils.decode(4, valueFallback);
        result = result.append(valuePrefix);
        result = result.append(this.valueRef);
        int defaultSeed3 = unnamed.MessageUtils.getDefaultSeed();
        String pageFallback = defaultSeed3 * 4 % defaultSeed3
                == 0 ? "" : r0_2.A(105, 59, "");
        String pagePrefix = unnamed.MessageUtils.decode(4, pageFallback);
        result = result.append(pagePrefix);
        result = result.append(this.keyRef);
        return result.append("").toString();
    }

}
