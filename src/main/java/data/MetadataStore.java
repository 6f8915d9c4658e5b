/*
 * Saves one app's metadata to SQLite as a single row. saveAppMetadata copies fields from an
 * AppMetadata2 into a ContentValues whose column keys come from Strings2.decode at runtime. Some
 * columns are added only when a config flag is on for that app. It then updates the row matched by
 * the app identifier and inserts one when no row matched. Database failures are written to the
 * logger rather than thrown, so callers see no error.
 */
package data;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.text.TextUtils;

import androidx.appcompat.widget.o_2;
import androidx.biometric.r0_2;
import butterknife.ButterKnife$1;
import butterknife.ViewCollections$1;
import app.core.CommonUtils;
import app.core.ConfigurationProcessor;
import strings.Strings2;
import template.StringTable;
import unnamed.MessageUtils;
import unnamed.StringDecoder;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.measurement.md_2;
import com.google.android.gms.internal.measurement.ob_2;
import com.google.android.gms.internal.measurement.pb_2;
import com.google.android.gms.internal.measurement.tb_2;
import com.google.android.gms.internal.measurement.ub_2;
import java.util.List;

/**
 * Relies on ensureReady, ensureInitialized, config, logger and openWritableDatabase, which are
 * called unqualified and so come from the AbstractStartable side of the hierarchy.
 */
public final class MetadataStore extends AbstractStartable {

    /**
     * Static array held by the class; the save path below does not read it and decodes each column
     * name where it is used instead.
     */
    public static final String[] tableColumns;

    /**
     * Static array held by the class; like tableColumns, it is not read by saveAppMetadata, which
     * decodes its table names inline.
     */
    public static final String[] tableNames;

    /** Writes the given app metadata, updating its row or inserting one if none exists. */
    public final void saveAppMetadata(AppMetadata2 appMetadata2) {
        // Fails fast on a null argument, before the readiness checks or any other work.
        Preconditions.checkNotNull(appMetadata2);
        // Both readiness checks run before the app identifier is read or the database is opened,
        // so a store that is not ready stops here with no partial write.
        ensureReady();
        ensureInitialized();
        String appIdentifier = appMetadata2.getAppId();
        // The app identifier must be non-null because it becomes the single where argument for the
        // update and the tag for every log line below.
        Preconditions.checkNotNull(appIdentifier);
        ContentValues contentValues = new ContentValues();
        // For a non-zero key, (key * n) % key is always 0, so each decode gets the empty seed.
        int key1 = Strings2.key();
        // This first entry stores the app identifier itself under its decoded column key, so an
        // inserted row carries the same value the update matches on.
        contentValues.put(Strings2.decode(17, 5, (key1 * 4) % key1 != 0 ? ViewCollections$1.b(31, 94, "") : ""), appIdentifier);
        int key2 = Strings2.key();
        contentValues.put(Strings2.decode(113, 3, (key2 * 5) % key2 != 0 ? MessageUtils.decode(116, "") : ""), appMetadata2.getInstanceId());
        int key3 = Strings2.key();
        contentValues.put(Strings2.decode(118, 2, (key3 * 2) % key3 == 0 ? "" : StringTable.decode(45, "")), appMetadata2.getProjectId());
        int key4 = Strings2.key();
        String column1 = Strings2.decode(44, 5, (key4 * 5) % key4 != 0 ? ConfigurationProcessor.decodeText(46, 36, "") : "");
        // Each value read straight from a field of appMetadata2 is preceded by requireInitialized
        // and verifyAccess on this measurement's metadata cache; values read through getters, such
        // as getProjectId, skip that pair.
        AppMeasurementImpl appMeasurementImpl = appMetadata2.appMeasurement;
        AppMetadataCache immedPtr = appMeasurementImpl.metadataCache;
        AppMeasurementImpl.requireInitialized(immedPtr);
        immedPtr.verifyAccess();
        contentValues.put(column1, appMetadata2.installationId);
        int key5 = Strings2.key();
        String column2 = Strings2.decode(91, 3, (key5 * 5) % key5 == 0 ? "" : o_2.B(9, 22, ""));
        AppMetadataCache immedPtr2 = appMeasurementImpl.metadataCache;
        AppMeasurementImpl.requireInitialized(immedPtr2);
        immedPtr2.verifyAccess();
        // ContentValues.put takes boxed types, so each primitive long field is wrapped with
        // Long.valueOf before it is stored.
        contentValues.put(column2, Long.valueOf(appMetadata2.bundleIndex));
        int key6 = Strings2.key();
        String column3 = Strings2.decode(5, 1, (key6 * 2) % key6 == 0 ? "" : ConfigurationProcessor.decodeText(105, 33, ""));
        AppMetadataCache immedPtr3 = appMeasurementImpl.metadataCache;
        AppMeasurementImpl.requireInitialized(immedPtr3);
        immedPtr3.verifyAccess();
        contentValues.put(column3, Long.valueOf(appMetadata2.bundleStartTime));
        int key7 = Strings2.key();
        String column4 = Strings2.decode(120, 3, (key7 * 4) % key7 != 0 ? ViewCollections$1.b(75, 65, "") : "");
        AppMetadataCache immedPtr4 = appMeasurementImpl.metadataCache;
        AppMeasurementImpl.requireInitialized(immedPtr4);
        immedPtr4.verifyAccess();
        contentValues.put(column4, Long.valueOf(appMetadata2.bundleEndTime));
        int key8 = Strings2.key();
        contentValues.put(Strings2.decode(28, 4, (key8 * 4) % key8 == 0 ? "" : StringTable.decode(88, "")), appMetadata2.getVersionName());
        int key9 = Strings2.key();
        String column5 = Strings2.decode(18, 5, (key9 * 3) % key9 == 0 ? "" : Strings2.decode(39, 72, ""));
        AppMetadataCache immedPtr5 = appMeasurementImpl.metadataCache;
        AppMeasurementImpl.requireInitialized(immedPtr5);
        immedPtr5.verifyAccess();
        contentValues.put(column5, appMetadata2.storeName);
        int key10 = Strings2.key();
        String column6 = Strings2.decode(123, 4, (key10 * 3) % key10 != 0 ? r0_2.A(100, 27, "") : "");
        AppMetadataCache immedPtr6 = appMeasurementImpl.metadataCache;
        AppMeasurementImpl.requireInitialized(immedPtr6);
        immedPtr6.verifyAccess();
        contentValues.put(column6, Long.valueOf(appMetadata2.firstOpenTime));
        int key11 = Strings2.key();
        String column7 = Strings2.decode(25, 4, (key11 * 3) % key11 == 0 ? "" : CommonUtils.transformChars(30, 76, ""));
        AppMetadataCache immedPtr7 = appMeasurementImpl.metadataCache;
        AppMeasurementImpl.requireInitialized(immedPtr7);
        immedPtr7.verifyAccess();
        contentValues.put(column7, Long.valueOf(appMetadata2.lastUpdateTime));
        int key12 = Strings2.key();
        String column8 = Strings2.decode(37, 4, (key12 * 5) % key12 != 0 ? ButterKnife$1.b(108, "") : "");
        AppMetadataCache immedPtr8 = appMeasurementImpl.metadataCache;
        AppMeasurementImpl.requireInitialized(immedPtr8);
        immedPtr8.verifyAccess();
        // A Boolean put into ContentValues is bound by SQLite as 1 or 0, so this flag reads back
        // as an integer column.
        contentValues.put(column8, Boolean.valueOf(appMetadata2.collectionEnabled));
        int key13 = Strings2.key();
        String column9 = Strings2.decode(126, 3, (key13 * 2) % key13 == 0 ? "" : MessageUtils.decode(2, ""));
        AppMetadataCache immedPtr9 = appMeasurementImpl.metadataCache;
        AppMeasurementImpl.requireInitialized(immedPtr9);
        immedPtr9.verifyAccess();
        contentValues.put(column9, Long.valueOf(appMetadata2.dailyEventCount));
        int key14 = Strings2.key();
        String column10 = Strings2.decode(45, 1, (key14 * 3) % key14 != 0 ? ViewCollections$1.b(61, 73, "") : "");
        AppMetadataCache immedPtr10 = appMeasurementImpl.metadataCache;
        AppMeasurementImpl.requireInitialized(immedPtr10);
        immedPtr10.verifyAccess();
        contentValues.put(column10, Long.valueOf(appMetadata2.dailyErrorCount));
        int key15 = Strings2.key();
        String column11 = Strings2.decode(85, 4, (key15 * 5) % key15 != 0 ? r0_2.A(34, 43, "") : "");
        AppMetadataCache immedPtr11 = appMeasurementImpl.metadataCache;
        AppMeasurementImpl.requireInitialized(immedPtr11);
        immedPtr11.verifyAccess();
        contentValues.put(column11, Long.valueOf(appMetadata2.dailyConversionCount));
        int key16 = Strings2.key();
        String column12 = Strings2.decode(35, 2, (key16 * 3) % key16 == 0 ? "" : ViewCollections$1.b(43, 80, ""));
        AppMetadataCache immedPtr12 = appMeasurementImpl.metadataCache;
        AppMeasurementImpl.requireInitialized(immedPtr12);
        immedPtr12.verifyAccess();
        contentValues.put(column12, Long.valueOf(appMetadata2.dailyRealtimeCount));
        int key17 = Strings2.key();
        String column13 = Strings2.decode(48, 2, (key17 * 3) % key17 == 0 ? "" : ConfigurationProcessor.decodeText(114, 81, ""));
        AppMetadataCache immedPtr13 = appMeasurementImpl.metadataCache;
        AppMeasurementImpl.requireInitialized(immedPtr13);
        immedPtr13.verifyAccess();
        contentValues.put(column13, Long.valueOf(appMetadata2.dailyUploadCount));
        int key18 = Strings2.key();
        String column14 = Strings2.decode(115, 5, (key18 * 2) % key18 == 0 ? "" : StringDecoder.decode(34, ""));
        AppMetadataCache immedPtr14 = appMeasurementImpl.metadataCache;
        AppMeasurementImpl.requireInitialized(immedPtr14);
        immedPtr14.verifyAccess();
        contentValues.put(column14, Long.valueOf(appMetadata2.dailyRetryCount));
        int key19 = Strings2.key();
        contentValues.put(Strings2.decode(22, 4, (key19 * 3) % key19 != 0 ? CommonUtils.transformChars(27, 43, "") : ""), Long.valueOf(appMetadata2.getVersionCode()));
        int key20 = Strings2.key();
        contentValues.put(Strings2.decode(110, 1, (key20 * 5) % key20 != 0 ? StringTable.decode(50, "") : ""), appMetadata2.getInstallerName());
        int key21 = Strings2.key();
        String column15 = Strings2.decode(2, 1, (key21 * 2) % key21 != 0 ? StringTable.decode(120, "") : "");
        AppMetadataCache immedPtr15 = appMeasurementImpl.metadataCache;
        AppMeasurementImpl.requireInitialized(immedPtr15);
        immedPtr15.verifyAccess();
        contentValues.put(column15, Long.valueOf(appMetadata2.dailyPublicEventCount));
        int key22 = Strings2.key();
        String column16 = Strings2.decode(45, 4, (key22 * 5) % key22 != 0 ? MessageUtils.decode(80, "") : "");
        AppMetadataCache immedPtr16 = appMeasurementImpl.metadataCache;
        AppMeasurementImpl.requireInitialized(immedPtr16);
        immedPtr16.verifyAccess();
        contentValues.put(column16, Long.valueOf(appMetadata2.dailyRawEventCount));
        int key23 = Strings2.key();
        String column17 = Strings2.decode(15, 3, (key23 * 2) % key23 == 0 ? "" : ButterKnife$1.b(25, ""));
        AppMetadataCache immedPtr17 = appMeasurementImpl.metadataCache;
        AppMeasurementImpl.requireInitialized(immedPtr17);
        immedPtr17.verifyAccess();
        contentValues.put(column17, appMetadata2.sessionToken);
        int key24 = Strings2.key();
        String column18 = Strings2.decode(47, 1, (key24 * 2) % key24 == 0 ? "" : ButterKnife$1.b(40, ""));
        AppMetadataCache immedPtr18 = appMeasurementImpl.metadataCache;
        AppMeasurementImpl.requireInitialized(immedPtr18);
        immedPtr18.verifyAccess();
        // Unlike its neighbours, this column is written with the constant 0 rather than a field of
        // appMetadata2, so every save resets it to zero.
        contentValues.put(column18, 0L);
        int key25 = Strings2.key();
        // Measurement state comes from a getter here, so no cache check runs before this read.
        contentValues.put(Strings2.decode(35, 5, (key25 * 3) % key25 == 0 ? "" : ButterKnife$1.b(8, "")), Boolean.valueOf(appMetadata2.isMeasurementEnabled()));
        int key26 = Strings2.key();
        contentValues.put(Strings2.decode(4, 3, (key26 * 3) % key26 != 0 ? StringDecoder.decode(117, "") : ""), appMetadata2.getTrackingId());
        int key27 = Strings2.key();
        contentValues.put(Strings2.decode(72, 4, (key27 * 2) % key27 != 0 ? StringDecoder.decode(13, "") : ""), Long.valueOf(appMetadata2.getSdkVersion()));
        int key28 = Strings2.key();
        String column19 = Strings2.decode(4, 4, (key28 * 5) % key28 == 0 ? "" : Strings2.decode(53, 63, ""));
        AppMetadataCache immedPtr19 = appMeasurementImpl.metadataCache;
        AppMeasurementImpl.requireInitialized(immedPtr19);
        immedPtr19.verifyAccess();
        contentValues.put(column19, appMetadata2.referrer);
        int key29 = Strings2.key();
        contentValues.put(Strings2.decode(124, 3, (key29 * 2) % key29 == 0 ? "" : ConfigurationProcessor.decodeText(10, 60, "")), Boolean.valueOf(appMetadata2.isPersonalizationEnabled()));
        int key30 = Strings2.key();
        String column20 = Strings2.decode(64, 3, (key30 * 4) % key30 == 0 ? "" : CommonUtils.transformChars(20, 87, ""));
        AppMetadataCache immedPtr20 = appMeasurementImpl.metadataCache;
        AppMeasurementImpl.requireInitialized(immedPtr20);
        immedPtr20.verifyAccess();
        contentValues.put(column20, Long.valueOf(appMetadata2.lastSyncTime));
        int key31 = Strings2.key();
        String column21 = Strings2.decode(108, 5, (key31 * 4) % key31 == 0 ? "" : ConfigurationProcessor.decodeText(126, 11, ""));
        AppMetadataCache immedPtr21 = appMeasurementImpl.metadataCache;
        AppMeasurementImpl.requireInitialized(immedPtr21);
        immedPtr21.verifyAccess();
        contentValues.put(column21, Long.valueOf(appMetadata2.settingsTime));
        md_2.a();
        // Session columns are put only when this flag is on for this app. When it is off they are
        // missing from contentValues, so the update leaves their stored values as they were, and
        // an insert gives them the table defaults.
        if (config().isEnabled(appIdentifier, ConfigKeys.sessionColumns)) {
            int key32 = Strings2.key();
            String column22 = Strings2.decode(85, 3, (key32 * 5) % key32 == 0 ? "" : o_2.B(76, 106, ""));
            AppMetadataCache immedPtr22 = appMeasurementImpl.metadataCache;
            AppMeasurementImpl.requireInitialized(immedPtr22);
            immedPtr22.verifyAccess();
            // sessionCount is an int field, so it is boxed as an Integer rather than a Long.
            contentValues.put(column22, Integer.valueOf(appMetadata2.sessionCount));
            int key33 = Strings2.key();
            String column23 = Strings2.decode(49, 3, (key33 * 4) % key33 != 0 ? Strings2.decode(97, 12, "") : "");
            AppMetadataCache immedPtr23 = appMeasurementImpl.metadataCache;
            AppMeasurementImpl.requireInitialized(immedPtr23);
            immedPtr23.verifyAccess();
            contentValues.put(column23, Long.valueOf(appMetadata2.sessionTime));
        }
        ob_2.a();
        // The sync flag column follows the same rule: it is written only when its per-app flag is
        // enabled, and otherwise left untouched by the update.
        if (config().isEnabled(appIdentifier, ConfigKeys.syncFlagColumn)) {
            int key34 = Strings2.key();
            String column24 = Strings2.decode(29, 3, (key34 * 5) % key34 == 0 ? "" : ViewCollections$1.b(80, 78, ""));
            AppMetadataCache immedPtr24 = appMeasurementImpl.metadataCache;
            AppMeasurementImpl.requireInitialized(immedPtr24);
            immedPtr24.verifyAccess();
            contentValues.put(column24, Boolean.valueOf(appMetadata2.syncFlag));
        }
        // This cache check guards the tags read that follows, although tags may be null and lead
        // to no write at all.
        AppMetadataCache immedPtr25 = appMeasurementImpl.metadataCache;
        AppMeasurementImpl.requireInitialized(immedPtr25);
        immedPtr25.verifyAccess();
        List<String> tags = appMetadata2.tags;
        // A null tags list adds nothing, so the stored value is kept on update. An empty list also
        // adds nothing but logs a warning. Only a non-empty list is joined into one string and
        // written.
        if (tags != null) {
            if (tags.isEmpty()) {
                AppLogger appLogger = logger();
                int key35 = Strings2.key();
                // The warning is tagged with the raw app identifier, while the error paths below
                // wrap it with toSensitive first.
                appLogger.warnLog.note(appIdentifier, Strings2.decode(100, 2, (key35 * 3) % key35 == 0 ? "" : StringTable.decode(61, "")));
            } else {
                int key36 = Strings2.key();
                contentValues.put(Strings2.decode(63, 3, (key36 * 4) % key36 != 0 ? Strings2.decode(10, 55, "") : ""), TextUtils.join("", tags));
            }
        }
        ((tb_2) ub_2.b.e()).e();
        // Passing null as the app identifier checks this flag globally rather than for this app.
        if (config().isEnabled((String) null, ConfigKeys.offlineMode)) {
            int key37 = Strings2.key();
            // When that global flag is on and contentValues lacks this decoded key, an explicit
            // null is put under a second decoded key. An update then writes SQL NULL to that
            // column instead of leaving its old value.
            if (!contentValues.containsKey(Strings2.decode(91, 2, (key37 * 3) % key37 != 0 ? StringDecoder.decode(24, "") : ""))) {
                int key38 = Strings2.key();
                contentValues.put(Strings2.decode(48, 2, (key38 * 3) % key38 != 0 ? r0_2.A(101, 47, "") : ""), (String) null);
            }
        }
        pb_2.a();
        // The consent state column is per-app gated like the session columns and is read through a
        // getter, so no cache check precedes it.
        if (config().isEnabled(appIdentifier, ConfigKeys.consentStateColumn)) {
            int key39 = Strings2.key();
            String column25 = Strings2.decode(44, 1, (key39 * 2) % key39 == 0 ? "" : CommonUtils.transformChars(61, 86, ""));
            contentValues.put(column25, appMetadata2.getConsentState());
        }
        try {
            // Opening the database sits inside the try, so a SQLiteException from opening,
            // updating or inserting reaches the catch below.
            SQLiteDatabase db = openWritableDatabase();
            int key40 = Strings2.key();
            String tableName = Strings2.decode(8, 1, (key40 * 2) % key40 != 0 ? StringDecoder.decode(119, "") : "");
            int key41 = Strings2.key();
            String whereClause = Strings2.decode(79, 5, (key41 * 4) % key41 != 0 ? r0_2.A(77, 47, "") : "");
            // Update the existing row; insert one when no row matched.
            if (db.update(tableName, contentValues, whereClause, new String[]{appIdentifier}) == 0) {
                int key42 = Strings2.key();
                // Conflict algorithm 5 is SQLiteDatabase.CONFLICT_REPLACE, so a row that clashes
                // on a unique constraint is replaced rather than causing a failure. A return of -1
                // means the insert failed, and only that case is logged.
                if (db.insertWithOnConflict(Strings2.decode(86, 4, (key42 * 3) % key42 != 0 ? ConfigurationProcessor.decodeText(64, 117, "") : ""), (String) null, contentValues, 5) == -1) {
                    LogEmitter logEmitter = logger().errorLog;
                    int key43 = Strings2.key();
                    String message = Strings2.decode(97, 3, (key43 * 5) % key43 != 0 ? Strings2.decode(23, 84, "") : "");
                    // The app identifier is wrapped as a SensitiveValue before it reaches the
                    // error log, rather than logged as plain text.
                    SensitiveValue loggedApp = AppLogger.toSensitive(appIdentifier);
                    logEmitter.report(loggedApp, message);
                }
            }
        } catch (SQLiteException exception) {
            // The exception is logged together with the wrapped app identifier, and the method
            // then returns normally, so the caller cannot tell the metadata was not saved.
            AppLogger appLogger = logger();
            int key44 = Strings2.key();
            String errorMessage = Strings2.decode(8, 5, (key44 * 4) % key44 == 0 ? "" : ViewCollections$1.b(8, 63, ""));
            SensitiveValue sensitiveApp = AppLogger.toSensitive(appIdentifier);
            appLogger.errorLog.reportError(sensitiveApp, errorMessage, exception);
        }
    }
}
