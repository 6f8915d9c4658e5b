package com.telrofen.welcome_sdk.data.remote;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import com.telrofen.welcome_sdk.CompareIdResultMapper;
import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.commons.utils.WelcomeCrypto;
import com.telrofen.welcome_sdk.data.remote.api.LibraryService;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseVerifyFace;
import com.telrofen.welcome_sdk.data.remote.beans.isShowCloseButton;

import adapters.CompareOcrResultMapper;

import converters.EncryptedCompareIdResultMapper;

import en.k_2;

import functions.EncryptedCompareOcrResultMapper;

import net.jalvovia.c0_2;
import net.jalvovia.e0_2;
import net.jalvovia.u_2;

import gf0.a_2;

import java.io.File;
import org.json.JSONException;
import org.json.JSONObject;
import rn.v_2;

import transforms.InterviewCodeResultMapper;

/**
 * Each method builds a request body or JSON string and forwards it to the matching call on
 * CameraFacing(). The static counters are only written to in the shown code.
 */
public final class CameraFacing implements RemoteDataSource {
    private static int getIdGlareThreshold;
    private static int isShowExitConfirmation;
    private final LibraryService getCameraFacing;

    @Override // com.telrofen.welcome_sdk.data.remote.RemoteDataSource
    public final k_2<e0_2> uploadExternalScreenshot(String uri, File file) {
        // For a non-negative counter the modulo keeps the stored value in 0..127.
        int i = isShowExitConfirmation + 47;
        getIdGlareThreshold = i % 128;
        Object mediaType;
        if (i % 2 != 0) {
            char c = (char) View.MeasureSpec.getMode(0);
            int i1 = 39 % Color.alpha(0);
            int i2 = 4392 / View.MeasureSpec.makeMeasureSpec(1, 0);
            Object[] decoded = new Object[1];
            decodeString(c, i1, i2, decoded);
            mediaType = decoded[0];
        } else {
            char c = (char) View.MeasureSpec.getMode(0);
            // Evaluates to decodeString(0, 10, 871, ...). getMode(0), alpha(0) and
            // makeMeasureSpec(0, 0) all return 0.
            int i1 = 10 - Color.alpha(0);
            int i2 = 871 - View.MeasureSpec.makeMeasureSpec(0, 0);
            Object[] decoded = new Object[1];
            decodeString(c, i1, i2, decoded);
            mediaType = decoded[0];
        }
        c0_2 body = c0_2.create(file, u_2.b(((String) mediaType).intern()));
        return CameraFacing().uploadExternalScreenshot(uri, body);
    }

    @Override // com.telrofen.welcome_sdk.data.remote.RemoteDataSource
    public final k_2<Void> uploadVideo(String s, File file) {
        int i = isShowExitConfirmation + 13;
        getIdGlareThreshold = i % 128;
        int i2 = i % 2;
        float complexToFloat = TypedValue.complexToFloat(0);
        char c = (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
        // lastIndexOf on an empty string is -1, so length is 9. A positive zoom-controls timeout
        // makes offset 2007.
        int length = 8 - TextUtils.lastIndexOf("", '0');
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        int offset = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 2006;
        Object[] decoded = new Object[1];
        decodeString(c, length, offset, decoded);
        // Here the media type comes before the file, the reverse of the c0_2.create call in
        // uploadExternalScreenshot.
        c0_2 body = c0_2.create(u_2.b(((String) decoded[0]).intern()), file);
        k_2<Void> uploadVideo = CameraFacing().uploadVideo(s, body);
        int i3 = getIdGlareThreshold + 49;
        isShowExitConfirmation = i3 % 128;
        int i4 = i3 % 2;
        return uploadVideo;
    }

    @Override // com.telrofen.welcome_sdk.data.remote.RemoteDataSource
    public final k_2<ResponseVerifyFace> verifyFace(String s, String s2, String s3) {
        JSONObject jSONObject = new JSONObject();
        v_2 w;
        try {
            // getDeadChar(0, 0) is 0 and uptime is positive once booted, so this key uses (64567,
            // 11, 1019).
            char c = (char) (KeyEvent.getDeadChar(0, 0) + 64567);
            long uptimeMillis = SystemClock.uptimeMillis();
            int length = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 10;
            float complexToFloat = TypedValue.complexToFloat(0);
            int offset = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 1019;
            Object[] decoded = new Object[1];
            decodeString(c, length, offset, decoded);
            jSONObject.put(((String) decoded[0]).intern(), s2);

            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            // Elapsed nanos are positive, so c2 is 0. A positive scroll friction gives length2 11.
            // A jump-tap timeout below 65536 ms shifts to 0, so offset2 is 189.
            char c2 = (char) (1 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1));
            float scrollFriction = ViewConfiguration.getScrollFriction();
            int length2 = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 10;
            int offset2 = 189 - (ViewConfiguration.getJumpTapTimeout() >> 16);
            Object[] decoded2 = new Object[1];
            decodeString(c2, length2, offset2, decoded2);
            jSONObject.put(((String) decoded2[0]).intern(), s3);

            char c3 = (char) View.getDefaultSize(0, 0);
            long uptimeMillis2 = SystemClock.uptimeMillis();
            int length3 = 12 - (uptimeMillis2 < 0L ? -1 : uptimeMillis2 == 0L ? 0 : 1);
            // keyCodeFromString("") is 0, so offset3 is 1030 and length3 is 11.
            int offset3 = 1030 - KeyEvent.keyCodeFromString("");
            Object[] decoded3 = new Object[1];
            decodeString(c3, length3, offset3, decoded3);
            String key = ((String) decoded3[0]).intern();

            float complexToFloat2 = TypedValue.complexToFloat(0);
            char c4 = (char) (complexToFloat2 > 0.0F ? 1 : complexToFloat2 == 0.0F ? 0 : -1);
            // The default drawing-cache limit is far below 2^24, so length4 is 6.
            int length4 = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 6;
            int offset4 = 1040 - ImageFormat.getBitsPerPixel(0);
            Object[] decoded4 = new Object[1];
            decodeString(c4, length4, offset4, decoded4);
            // Unlike the other JSON bodies, this third entry's value is a decoded constant, not a
            // caller argument.
            jSONObject.put(key, ((String) decoded4[0]).intern());

            w = CameraFacing().verifyFace(s, getCameraFacing(jSONObject.toString())).w(new androidx.room.b_2(5));
        } catch (JSONException e) {
            // Evaluates to (63901, 39, 1047). The JSONException catches in videoSelfieCompareId
            // and videoSelfieCompareOcr pass the same arguments.
            char c = (char) (TextUtils.getOffsetAfter("", 0) + 63901);
            int length = 38 - TextUtils.lastIndexOf("", '0', 0);
            int offset = TextUtils.indexOf("", '0', 0) + 1048;
            Object[] decoded = new Object[1];
            decodeString(c, length, offset, decoded);
            a_2.d(e, ((String) decoded[0]).intern());
            // A JSONException yields null rather than a k_2, so callers must null-check the result
            // of every JSON-building method in this class.
            return null;
        }
        int i = getIdGlareThreshold + 7;
        isShowExitConfirmation = i % 128;
        int i2 = i % 2;
        return w;
    }

    @Override // com.telrofen.welcome_sdk.data.remote.RemoteDataSource
    public final k_2<ResponseSuccess> verifyInterviewCode(String s, String s2) {
        JSONObject jSONObject = new JSONObject();
        v_2 w;
        try {
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            // Elapsed nanos are positive, so c is 31534. The shifted scroll-bar size and
            // double-tap timeout are 0 for normal values, giving (31534, 13, 1006).
            char c = (char) (31535 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1));
            int length = (ViewConfiguration.getScrollBarSize() >> 8) + 13;
            int offset = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 1006;
            Object[] decoded = new Object[1];
            decodeString(c, length, offset, decoded);
            jSONObject.put(((String) decoded[0]).intern(), s2);
            w = CameraFacing().verifyInterviewCode(s, getCameraFacing(jSONObject.toString()))
                    .w(new InterviewCodeResultMapper(5));
        } catch (JSONException e) {
            // AudioTrack.getMinVolume() is 0.0, so length is 40. This message differs from the one
            // used by the other JSONException catches.
            char c = (char) (7132 - KeyEvent.keyCodeFromString(""));
            float minVolume = AudioTrack.getMinVolume();
            int length = 40 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
            int offset = 889 - TextUtils.getOffsetAfter("", 0);
            Object[] decoded = new Object[1];
            decodeString(c, length, offset, decoded);
            a_2.d(e, ((String) decoded[0]).intern());
            return null;
        }
        int i = getIdGlareThreshold + 115;
        isShowExitConfirmation = i % 128;
        if (i % 2 != 0) {
            return w;
        }
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    @Override // com.telrofen.welcome_sdk.data.remote.RemoteDataSource
    public final k_2<isShowCloseButton> videoSelfieCompareId(String s, String s2) {
        JSONObject jSONObject = new JSONObject();
        v_2 w;
        try {
            if (!IncodeWelcome.getInstance().isSubmitOnlyMode()) {
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                // getPackedPositionForChild(0, 0) has its child-type bit set, so it is negative
                // and c is 64567. The key arguments are therefore (64567, 11, 1019), the same as
                // the first key in verifyFace.
                char c = (char) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)
                        + 64568);
                int length = 11 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                int offset = 1019 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                Object[] decoded = new Object[1];
                decodeString(c, length, offset, decoded);
                jSONObject.put(((String) decoded[0]).intern(), s2);
                // The plain path returns straight from the try block, so the counter update after
                // the catch blocks runs only on the submit-only path.
                return CameraFacing().videoSelfieCompareId(s, getCameraFacing(jSONObject.toString()))
                        .w(new CompareIdResultMapper(3));
            }
            int i2 = isShowExitConfirmation + 37;
            getIdGlareThreshold = i2 % 128;
            int i3 = i2 % 2;
            // In submit-only mode the value is sent encrypted
            String cameraFacing = WelcomeCrypto.getCameraFacing(s2,
                    WelcomeCrypto.getCameraFacing(s2, WelcomeCrypto.CameraFacing()));
            char c = (char) ((ViewConfiguration.getTouchSlop() >> 8) + 64567);
            float scrollFriction = ViewConfiguration.getScrollFriction();
            int length = 12 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
            int offset = 1018 - android.os.Process.getGidForName("");
            Object[] decoded = new Object[1];
            decodeString(c, length, offset, decoded);
            // The key arguments also come to (64567, 11, 1019): touchSlop >> 8 is 0 and
            // getGidForName("") is -1. So both modes use the same key, and only the value and the
            // target call differ.
            jSONObject.put(((String) decoded[0]).intern(), cameraFacing);
            w = CameraFacing().encryptedVideoSelfieCompareId(s, getCameraFacing(jSONObject.toString()))
                    .w(new EncryptedCompareIdResultMapper(2));
        } catch (JSONException e) {
            char c = (char) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 63901);
            int length = ExpandableListView.getPackedPositionChild(0L) + 40;
            int offset = (ViewConfiguration.getTapTimeout() >> 16) + 1047;
            Object[] decoded = new Object[1];
            decodeString(c, length, offset, decoded);
            a_2.d(e, ((String) decoded[0]).intern());
            return null;
        } catch (Exception e) {
            // Evaluates to (0, 22, 1279), the same as the generic catch in videoSelfieCompareOcr.
            char c = (char) Color.green(0);
            float minVolume = AudioTrack.getMinVolume();
            int length = 22 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
            int offset = 1279 - Color.argb(0, 0, 0, 0);
            Object[] decoded = new Object[1];
            decodeString(c, length, offset, decoded);
            a_2.d(e, ((String) decoded[0]).intern());
            return null;
        }
        int i4 = getIdGlareThreshold + 63;
        isShowExitConfirmation = i4 % 128;
        if (i4 % 2 != 0) {
            return w;
        }
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    @Override // com.telrofen.welcome_sdk.data.remote.RemoteDataSource
    public final k_2<ResponseSuccess> videoSelfieCompareOcr(String s, String s2) {
        JSONObject jSONObject = new JSONObject();
        v_2 w;
        try {
            if (IncodeWelcome.getInstance().isSubmitOnlyMode()) {
                int i2 = getIdGlareThreshold + 39;
                isShowExitConfirmation = i2 % 128;
                int i3 = i2 % 2;
                // In submit-only mode the value is sent encrypted
                String cameraFacing = WelcomeCrypto.getCameraFacing(s2,
                        WelcomeCrypto.getCameraFacing(s2, WelcomeCrypto.CameraFacing()));
                char c = (char) (TextUtils.indexOf("", '0', 0) + 64568);
                int length = 11 - TextUtils.indexOf("", "", 0, 0);
                int offset = 1019 - TextUtils.getTrimmedLength("");
                Object[] decoded = new Object[1];
                decodeString(c, length, offset, decoded);
                jSONObject.put(((String) decoded[0]).intern(), cameraFacing);
                return CameraFacing().encryptedVideoSelfieCompareOcr(s, getCameraFacing(jSONObject.toString()))
                        .w(new EncryptedCompareOcrResultMapper(5));
            }
            char c = (char) (64567 - Gravity.getAbsoluteGravity(0, 0));
            int length = View.MeasureSpec.getMode(0) + 11;
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            // The thread clock is never below -1, so the comparison gives 1 and offset is 1019.
            // The key matches the encrypted branch above.
            int offset = 1020 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
            Object[] decoded = new Object[1];
            decodeString(c, length, offset, decoded);
            jSONObject.put(((String) decoded[0]).intern(), s2);
            w = CameraFacing().videoSelfieCompareOcr(s, getCameraFacing(jSONObject.toString()))
                    .w(new CompareOcrResultMapper(6));
        } catch (JSONException e) {
            // getMirror('0') returns '0' (48), so c is 63901.
            char c = (char) (AndroidCharacter.getMirror('0') + 63853);
            int length = Color.red(0) + 39;
            int offset = View.getDefaultSize(0, 0) + 1047;
            Object[] decoded = new Object[1];
            decodeString(c, length, offset, decoded);
            a_2.d(e, ((String) decoded[0]).intern());
            return null;
        } catch (Exception e) {
            char c = (char) (ViewConfiguration.getTouchSlop() >> 8);
            int length = 22 - TextUtils.getTrimmedLength("");
            int offset = TextUtils.lastIndexOf("", '0', 0, 0) + 1280;
            Object[] decoded = new Object[1];
            decodeString(c, length, offset, decoded);
            a_2.d(e, ((String) decoded[0]).intern());
            return null;
        }
        int i4 = isShowExitConfirmation + 35;
        getIdGlareThreshold = i4 % 128;
        if (i4 % 2 == 0) {
            return w;
        }
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    // Throws any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
