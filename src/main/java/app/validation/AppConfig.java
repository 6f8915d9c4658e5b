/*
 * Holds seven string settings for an application, and only the first must be non-blank.
 * fromResources reads each setting from the app's string resources under decoded resource names.
 * It returns null when the first value is empty. equals and hashCode cover all seven fields, while
 * toString lists six of them and leaves out gcmSenderId.
 */
package app.validation;

import android.content.Context;
import android.text.TextUtils;

import app.core.CommonUtils;
import app.core.ConfigurationProcessor;
import butterknife.ButterKnife$1;
import butterknife.ViewCollections$1;
import strings.Strings2;
import unnamed.MessageUtils;
import unnamed.StringDecoder;

import com.google.android.gms.common.internal.Objects;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.StringResourceValueReader;
import com.google.android.gms.common.util.Strings;

public final class AppConfig {
    public final String appId;
    public final String apiKey;
    public final String databaseUrl;
    public final String gcmSenderId;
    public final String storageBucket;
    public final String projectId;
    public final String measurementId;

    public AppConfig(String str, String str2, String str3, String str4, String str5, String str6, String str7) {
        // A null, empty or whitespace-only appId fails checkState with an IllegalStateException
        // carrying a decoded message. The other six fields may be null or empty.
        boolean z = !Strings.isEmptyOrWhitespace(str);
        int seed = ButterKnife$1.a();
        Preconditions.checkState(z, ButterKnife$1.b(4, seed * 2 % seed == 0 ? "" : Strings2.decode(84, 9, "")));
        this.appId = str;
        this.apiKey = str2;
        this.databaseUrl = str3;
        this.gcmSenderId = str4;
        this.storageBucket = str5;
        this.projectId = str6;
        this.measurementId = str7;
    }

    public static AppConfig fromResources(Context context) {
        // Each getString call looks up a string resource by the decoded name passed to it.
        StringResourceValueReader stringResourceValueReader = new StringResourceValueReader(context);
        int defaultSeed = MessageUtils.getDefaultSeed();
        String string = stringResourceValueReader.getString(MessageUtils.decode(1, defaultSeed * 5 % defaultSeed == 0 ? "" : ConfigurationProcessor.decodeText(17, 46, "")));
        // A missing or empty first value means there is no configuration, so null is returned
        // before the other six lookups run.
        if (TextUtils.isEmpty(string)) {
            return null;
        }
        int seed;
        // Arguments reach the constructor in field order after appId: apiKey, databaseUrl,
        // gcmSenderId, storageBucket, projectId, then measurementId. The seed is read fresh before
        // each lookup.
        AppConfig appConfig = new AppConfig(string,
                stringResourceValueReader.getString(MessageUtils.decode(1, (seed = MessageUtils.getDefaultSeed()) * 4 % seed == 0 ? "" : CommonUtils.transformChars(48, 79, ""))),
                stringResourceValueReader.getString(MessageUtils.decode(4, (seed = MessageUtils.getDefaultSeed()) * 2 % seed != 0 ? StringDecoder.decode(79, "") : "")),
                stringResourceValueReader.getString(MessageUtils.decode(2, (seed = MessageUtils.getDefaultSeed()) * 4 % seed == 0 ? "" : ViewCollections$1.b(56, 118, ""))),
                stringResourceValueReader.getString(MessageUtils.decode(4, (seed = MessageUtils.getDefaultSeed()) * 5 % seed == 0 ? "" : StringDecoder.decode(89, ""))),
                stringResourceValueReader.getString(MessageUtils.decode(2, (seed = MessageUtils.getDefaultSeed()) * 2 % seed != 0 ? MessageUtils.decode(63, "") : "")),
                stringResourceValueReader.getString(MessageUtils.decode(4, (seed = MessageUtils.getDefaultSeed()) * 3 % seed != 0 ? ViewCollections$1.b(44, 54, "") : "")));
        return appConfig;
    }

    @Override
    public boolean equals(Object obj) {
        // instanceof also rejects null, and since the class is final no subclass instance can
        // reach the cast.
        if (!(obj instanceof AppConfig)) {
            return false;
        }
        AppConfig appConfig = (AppConfig) obj;
        // Objects.equal counts two nulls as equal, so fields that are unset on both sides match.
        return Objects.equal(this.appId, appConfig.appId) && Objects.equal(this.apiKey, appConfig.apiKey) && Objects.equal(this.databaseUrl, appConfig.databaseUrl) && Objects.equal(this.gcmSenderId, appConfig.gcmSenderId) && Objects.equal(this.storageBucket, appConfig.storageBucket) && Objects.equal(this.projectId, appConfig.projectId) && Objects.equal(this.measurementId, appConfig.measurementId);
    }

    @Override
    public int hashCode() {
        // Hashes the same seven fields that equals compares, so equal instances get equal hash
        // codes.
        return Objects.hashCode(this.appId, this.apiKey, this.databaseUrl, this.gcmSenderId, this.storageBucket, this.projectId, this.measurementId);
    }

    @Override
    public String toString() {
        int seed;
        // Only six labelled fields are listed; gcmSenderId is not included.
        return Objects.toStringHelper(this)
                .add(MessageUtils.decode(5, (seed = MessageUtils.getDefaultSeed()) * 5 % seed != 0 ? CommonUtils.transformChars(88, 46, "") : ""), this.appId)
                .add(MessageUtils.decode(5, (seed = MessageUtils.getDefaultSeed()) * 3 % seed != 0 ? ViewCollections$1.b(66, 101, "") : ""), this.apiKey)
                .add(MessageUtils.decode(3, (seed = MessageUtils.getDefaultSeed()) * 5 % seed != 0 ? CommonUtils.transformChars(56, 91, "") : ""), this.databaseUrl)
                .add(MessageUtils.decode(1, (seed = MessageUtils.getDefaultSeed()) * 2 % seed != 0 ? Strings2.decode(18, 78, "") : ""), this.storageBucket)
                .add(MessageUtils.decode(5, (seed = MessageUtils.getDefaultSeed()) * 2 % seed == 0 ? "" : Strings2.decode(68, 83, "")), this.projectId)
                .add(MessageUtils.decode(4, (seed = MessageUtils.getDefaultSeed()) * 3 % seed == 0 ? "" : ButterKnife$1.b(92, "")), this.measurementId)
                .toString();
    }
}
