/*
 * Reads a share request from the ScriptRunner store, carries it out in one of three ways chosen by
 * a numeric type entry, and reports a result string. handleShare parses the type and reads the
 * fields that type needs from ScriptRunner. It then acts through ShareHelper or an Android chooser
 * Intent, writes a result code back into ScriptRunner, and hands it to the caller's ShareCallback
 * through postToMain. Types 1 and 2 finish synchronously at the shared tail of the method, while
 * type 3 returns early and reports from a ShareResultCallback once ShareHelper.startShare
 * completes. ServiceRegistry supplies both the AppContext used for posting and the ShareHelper.
 */
package app.share2;

import app.callbacks.ShareCallback;
import app.callbacks.ShareResultCallback;
import unnamed.MessageUtils;
import unnamed.StringDecoder;
import app.configuration.session.ConfigurationSession;
import app.config.sync.ScriptRunner;
import app.config.sync.ServiceRegistry;
import app.controls.AppContext;
import app.core.CommonUtils;
import app.core.ConfigurationProcessor;
import app.share3.ShareHelper;
import app.template.StringTable;
import app.text.TextHelper;
import androidx.appcompat.widget.o_2;
import androidx.biometric.r0_2;
import butterknife.ButterKnife$1;
import butterknife.ViewCollections$1;

import android.content.Context;
import android.content.Intent;

public final class ShareHandler {

    /**
     * Defers the callback by wrapping it in a Runnable posted to the AppContext from
     * ServiceRegistry.getSettings, so onResult runs on whatever thread that post targets rather
     * than on the caller's thread; the cast throws ClassCastException if the settings object is
     * not an AppContext.
     */
    public static void postToMain(ShareCallback callback, String text) {
        ((AppContext) ServiceRegistry.getSettings()).post(new Runnable() {
            @Override
            public final void run() {
                callback.onResult(text);
            }
        });
    }

    /**
     * Handles one share request. The session is passed on only for type 3. The callback hears back
     * for types 1 and 2, and for type 3 on completion or on a bad number. It hears nothing for any
     * other type value, which only writes a value into ScriptRunner.
     */
    public static void handleShare(ConfigurationSession configurationSession, ShareCallback shareCallback) {
        String shareText;
        String typeResult;
        int check = r0_2.z();
        r0_2.A(42, 2, check * 5 % check == 0 ? "" : CommonUtils.decode(58, 14, ""));
        check = r0_2.z();
        int keyIndex = 125;
        r0_2.A(125, 5, check * 3 % check != 0 ? StringDecoder.decode(22, "") : "");
        ScriptRunner scriptRunner = ScriptRunner.getInstance();
        check = r0_2.z();
        scriptRunner.setValue(r0_2.A(75, 1, check * 2 % check != 0 ? ButterKnife$1.b(45, "") : ""), "", false, false);
        check = r0_2.z();
        // The entry value must be an integer string, because Integer.parseInt throws
        // NumberFormatException here, outside any try. A missing entry gives a
        // NullPointerException on value, so the method aborts before any branch runs.
        int shareType = Integer.parseInt(scriptRunner.getEntry(r0_2.A(33, 5, check * 5 % check != 0 ? CommonUtils.decode(17, 106, "") : ""), null).value);
        if (shareType == 1) {
            check = r0_2.z();
            r0_2.A(114, 3, check * 3 % check != 0 ? MessageUtils.decode(83, "") : "");
            check = r0_2.z();
            r0_2.A(7, 3, check * 4 % check != 0 ? CommonUtils.decode(78, 18, "") : "");
            check = r0_2.z();
            String packageName = scriptRunner.getValue(r0_2.A(98, 4, check * 3 % check == 0 ? "" : o_2.B(110, 38, "")));
            check = r0_2.z();
            String packageKey = r0_2.A(57, 1, check * 5 % check != 0 ? StringTable.decode(91, "") : "");
            ShareHelper shareHelper = (ShareHelper) ServiceRegistry.getShareHelper();
            // The getClass result is discarded, but the call throws NullPointerException if the
            // registry returned null, so a missing helper fails here rather than later.
            shareHelper.getClass();
            // The code starts at 2 and is kept when the stored name is empty, or when it matches
            // the compared name and isPackageAvailable reports that package present. Example: an
            // empty packageName leaves 2, a matching name with the package absent gives 0, and any
            // other name gives 0.
            int resultCode = 2;
            if (!packageName.equals("")) {
                check = r0_2.z();
                if (packageName.equalsIgnoreCase(r0_2.A(100, 3, check * 4 % check == 0 ? "" : MessageUtils.decode(3, "")))) {
                    check = r0_2.z();
                    if (!shareHelper.isPackageAvailable(r0_2.A(117, 3, check * 3 % check == 0 ? "" : ButterKnife$1.b(41, "")))) {
                        resultCode = 0;
                    }
                } else {
                    resultCode = 0;
                }
            }
            // Written before the shared tail so ScriptRunner holds this code, even though the
            // value later posted to the callback is typeResult, not resultCode.
            scriptRunner.setValue(packageKey, String.valueOf(resultCode), false, false);
            check = r0_2.z();
            typeResult = r0_2.A(120, 4, check * 2 % check == 0 ? "" : r0_2.A(36, 121, ""));
            check = r0_2.z();
            shareText = check * 5 % check == 0 ? "" : r0_2.A(84, 51, "");
        } else if (shareType == 2) {
            check = r0_2.z();
            r0_2.A(1, 5, check * 5 % check != 0 ? ButterKnife$1.b(96, "") : "");
            check = r0_2.z();
            r0_2.A(77, 1, check * 3 % check != 0 ? r0_2.A(98, 20, "") : "");
            check = r0_2.z();
            String extractedText = scriptRunner.getValue(r0_2.A(92, 3, check * 4 % check == 0 ? "" : r0_2.A(11, 119, "")));
            check = r0_2.z();
            String targetPkg = scriptRunner.getValue(r0_2.A(9, 3, check * 4 % check == 0 ? "" : ButterKnife$1.b(47, "")));
            ShareHelper shareHelper = (ShareHelper) ServiceRegistry.getShareHelper();
            shareHelper.getClass();
            // Here 0 is the default result, and 3 marks a named target that does not match or
            // whose package is missing; in that case no activity is started.
            int resultCode = 0;
            Context context = ShareHelper.getContext();
            // These calls go through a null reference typed as ConfigurationProcessor, which Java
            // resolves without a NullPointerException only when the invoked methods are static.
            check = ((ConfigurationProcessor) null).getSeed();
            if (targetPkg.equalsIgnoreCase(((ConfigurationProcessor) null).decode(60, 4, check * 2 % check == 0 ? "" : ((ConfigurationProcessor) null).decode(56, 31, "")))) {
                check = ((ConfigurationProcessor) null).getSeed();
                // For this target no Intent is built: a marker substring in the text is turned
                // into newlines and the text goes straight to ShareHelper.handleText, leaving
                // resultCode at 0.
                extractedText = extractedText.replace(((ConfigurationProcessor) null).decode(28, 1, check * 5 % check == 0 ? "" : TextHelper.decode(90, 112, "")), "\n");
                ShareHelper.handleText(extractedText);
            } else {
                check = ((ConfigurationProcessor) null).getSeed();
                // The other targets get an Intent built from an action, a MIME type and the text
                // as an extra, with the marker substring again replaced by newlines.
                Intent intent = new Intent(((ConfigurationProcessor) null).decode(17, 4, check * 3 % check != 0 ? TextHelper.decode(101, 32, "") : ""));
                check = ((ConfigurationProcessor) null).getSeed();
                intent.setType(((ConfigurationProcessor) null).decode(68, 3, check * 3 % check == 0 ? "" : TextHelper.decode(68, 73, "")));
                check = ((ConfigurationProcessor) null).getSeed();
                String sharedText = extractedText.replace(((ConfigurationProcessor) null).decode(32, 1, check * 4 % check == 0 ? "" : o_2.B(59, 126, "")), "\n");
                check = ((ConfigurationProcessor) null).getSeed();
                intent.putExtra(((ConfigurationProcessor) null).decode(36, 3, check * 3 % check != 0 ? StringTable.decode(89, "") : ""), sharedText);
                // An empty target opens the chooser with no package restriction. A non-empty
                // target must match the known name and have its package available before
                // setPackage pins the Intent to it.
                if (!targetPkg.equals("")) {
                    check = ((ConfigurationProcessor) null).getSeed();
                    String targetAppName = ((ConfigurationProcessor) null).decode(36, 1, check * 5 % check == 0 ? "" : TextHelper.decode(63, 88, ""));
                    if (targetPkg.equalsIgnoreCase(targetAppName)) {
                        check = ((ConfigurationProcessor) null).getSeed();
                        String targetAppPkg = ((ConfigurationProcessor) null).decode(71, 5, check * 4 % check != 0 ? StringTable.decode(42, "") : "");
                        if (shareHelper.isPackageAvailable(targetAppPkg)) {
                            check = ((ConfigurationProcessor) null).getSeed();
                            intent.setPackage(((ConfigurationProcessor) null).decode(44, 3, check * 5 % check != 0 ? MessageUtils.decode(62, "") : ""));
                            context.startActivity(Intent.createChooser(intent, null));
                        } else {
                            resultCode = 3;
                        }
                    } else {
                        resultCode = 3;
                    }
                } else {
                    context.startActivity(Intent.createChooser(intent, null));
                }
            }
            // Unlike type 1, the value passed on is derived from resultCode itself, and keyIndex
            // switches to 71 so the shared tail stores it under a different key.
            typeResult = r0_2.C(3, String.valueOf(resultCode));
            check = r0_2.z();
            shareText = check * 3 % check != 0 ? r0_2.A(88, 72, "") : "";
            keyIndex = 71;
        } else {
            if (shareType == 3) {
                check = r0_2.z();
                r0_2.A(103, 3, check * 2 % check != 0 ? CommonUtils.decode(90, 68, "") : "");
                check = r0_2.z();
                r0_2.A(49, 3, check * 2 % check == 0 ? "" : ((ConfigurationProcessor) null).decode(31, 55, ""));
                check = r0_2.z();
                String sharePhoneNumber = scriptRunner.getValue(r0_2.A(115, 5, check * 5 % check == 0 ? "" : ButterKnife$1.b(104, "")));
                // Of the values read here only the country code is parsed, so the try exists to
                // catch a non-numeric country code before startShare is reached.
                try {
                    check = r0_2.z();
                    int phoneCountryCode = Integer.parseInt(scriptRunner.getValue(r0_2.A(76, 2, check * 5 % check == 0 ? "" : MessageUtils.decode(28, ""))));
                    check = r0_2.z();
                    String emailTo = scriptRunner.getValue(r0_2.A(92, 2, check * 3 % check == 0 ? "" : StringTable.decode(92, "")));
                    check = r0_2.z();
                    String emailSubject = scriptRunner.getValue(r0_2.A(111, 3, check * 5 % check == 0 ? "" : ButterKnife$1.b(42, "")));
                    check = r0_2.z();
                    String emailBody = scriptRunner.getValue(r0_2.A(27, 4, check * 2 % check == 0 ? "" : StringDecoder.decode(2, "")));
                    ShareHelper shareHelper = (ShareHelper) ServiceRegistry.getShareHelper();
                    // Runs when startShare reports. It stores the converted code with putValue
                    // rather than setValue and then posts it, which is the only report a
                    // successful type 3 request produces.
                    ShareResultCallback callback = new ShareResultCallback() {
                        @Override
                        public final void onComplete(int finalCode) {
                            String code = r0_2.C(3, String.valueOf(finalCode));
                            int seed = ButterKnife$1.a();
                            String key = ButterKnife$1.b(5, seed * 2 % seed == 0 ? "" : TextHelper.decode(4, 43, ""));
                            scriptRunner.putValue(key, code);
                            postToMain(shareCallback, code);
                        }
                    };
                    shareHelper.startShare(configurationSession, sharePhoneNumber, phoneCountryCode, emailTo, emailSubject, emailBody, callback);
                    // Returning skips the shared tail, because the result is not known until the
                    // callback fires.
                    return;
                } catch (NumberFormatException e) {
                    check = r0_2.z();
                    String code = r0_2.A(46, 4, check * 4 % check != 0 ? ViewCollections$1.b(71, 109, "") : "");
                    check = r0_2.z();
                    scriptRunner.setValue(r0_2.A(56, 2, check * 4 % check != 0 ? ButterKnife$1.b(94, "") : ""), code, false, false);
                    postToMain(shareCallback, code);
                }
                // an unparsable number continues with the default result below
            }
            // This tail is reached by any type other than 1, 2 or 3, and after the catch above. It
            // writes typeResult under the key shareText and returns without calling the callback.
            check = r0_2.z();
            shareText = r0_2.A(60, 3, check * 5 % check != 0 ? CommonUtils.decode(72, 33, "") : "");
            check = r0_2.z();
            typeResult = r0_2.A(36, 5, check * 5 % check != 0 ? ButterKnife$1.b(46, "") : "");
            scriptRunner.setValue(shareText, typeResult, false, false);
            return;
        }
        // Shared tail for types 1 and 2: keyIndex (125 or 71) together with shareText selects the
        // key, typeResult is stored under it, and the same string is then posted to the callback.
        scriptRunner.setValue(r0_2.A(keyIndex, 3, shareText), typeResult, false, false);
        postToMain(shareCallback, typeResult);
    }
}
