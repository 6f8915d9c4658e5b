/*
 * Wraps one target object whose run-time type is set by the constructor used, for example an
 * RpnCalculator seeded from a configuration process, an AES cipher in CBC mode, an empty
 * ArrayDeque, or any object passed in. Each other method casts target to the one type it needs
 * (CBCBlockCipher, TaskCompletionSource, ListenerHolder or WeakReference), so a call works only on
 * an instance holding the matching target and otherwise throws ClassCastException. crypt runs the
 * cipher block by block and turns a cryptographic failure into a logged error and a null result.
 */
package app.core2;

import android.app.Activity;

import androidx.appcompat.widget.o_2;
import androidx.biometric.r0_2;

import butterknife.ButterKnife$1;
import butterknife.ViewCollections$1;

import app.calc.RpnCalculator;

import com.google.android.gms.common.api.internal.ListenerHolder;

import app.core.CommonUtils;
import app.core.ConfigurationProcessor;

import java.lang.ref.WeakReference;
import java.util.ArrayDeque;

import location.fused.ListenerRegistrationHandle;

import logging.LogLevel;

import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationProcessFunctionVTMath;

import org.spongycastle.crypto.DataLengthException;
import org.spongycastle.crypto.engines.AESLightEngine;
import org.spongycastle.crypto.modes.CBCBlockCipher;
import org.spongycastle.crypto.params.KeyParameter;
import org.spongycastle.crypto.params.ParametersWithIV;

import rulefilter.LogDispatcher;

import app.configuration.session.ConfigurationSession;

import strings.Strings2;

import app.tasks3.Node;
import app.tasks3.TaskCompletionSource;

import unnamed.MessageUtils;
import unnamed.StringDecoder;

final public class CipherHolder implements ListenerRegistrationHandle, Node {
    /**
     * Shared by all methods; besides the constructors, only setListenerHolder replaces it.
     */
    public Object target;

    public CipherHolder(Object activity) {
        target = activity;
    }

    /**
     * Keeps the configuration process's input as the calculator's expression and its output as the
     * calculator's output.
     */
    public CipherHolder(ConfigurationSession session, ConfigurationProcessFunctionVTMath configurationProcess) {
        target = new RpnCalculator(session);

        int check = Strings2.seed();
        Strings2.decode(31, 2, check * 2 % check == 0 ? "" : r0_2.A(20, 119, ""));
        check = Strings2.seed();
        Strings2.decode(114, 4, check * 3 % check == 0 ? "" : ConfigurationProcessor.decodeText(72, 101, ""));
        String input = configurationProcess.getInput();
        check = Strings2.seed();
        Strings2.decode(117, 2, check * 5 % check != 0 ? Strings2.decode(36, 70, "") : "");
        check = Strings2.seed();
        new StringBuilder(Strings2.decode(50, 4,
                check * 2 % check != 0 ? ConfigurationProcessor.decodeText(74, 47, "") : ""));

        String output = configurationProcess.getOutput();
        check = Strings2.seed();
        Strings2.decode(94, 5, check * 2 % check == 0 ? "" : MessageUtils.decode(82, ""));
        check = Strings2.seed();
        new StringBuilder(Strings2.decode(102, 5,
                check * 2 % check != 0 ? StringDecoder.decode(41, "") : ""));

        RpnCalculator calculator = (RpnCalculator) target;
        calculator.expression = input;
        calculator.output = output;
    }

    /**
     * type 2 leaves target null, type 3 builds a CBC cipher over the AES light engine, and any
     * other value gives an empty ArrayDeque.
     */
    public CipherHolder(int type) {
        switch (type) {
            case 2:
                break;
            case 3:
                try {
                    target = new CBCBlockCipher(new AESLightEngine());
                } catch (Exception e) {
                    // On failure target stays null, so a later crypt call throws
                    // NullPointerException at init instead of reaching its catch blocks.
                    LogDispatcher.INSTANCE.reportError(e, LogLevel.ERROR);

                    int check = o_2.A();
                    o_2.B(1, 76, check * 5 % check == 0 ? "" : StringDecoder.decode(74, ""));
                    check = o_2.A();
                    o_2.B(2, 4, check * 4 % check != 0 ? r0_2.A(39, 75, "") : "");
                }
                break;
            default:
                target = new ArrayDeque<>();
                break;
        }
    }

    /**
     * Re-initialises the cipher with key and IV on every call, so each call starts a fresh CBC
     * chain. data is processed in 16-byte AES blocks with no padding: a 32-byte input runs blocks
     * at offsets 0 and 16, while a 20-byte input fails on the block at 16 with DataLengthException
     * and returns null.
     */
    public byte[] crypt(byte[] data, boolean forEncryption, byte[] initialVector, byte[] secretKey) {
        ParametersWithIV params = new ParametersWithIV(new KeyParameter(secretKey), initialVector);
        String message;
        int code;

        try {
            ((CBCBlockCipher) target).init(forEncryption, params);
            byte[] result = new byte[data.length];
            for (int i = 0; i < data.length; i += 16) {
                ((CBCBlockCipher) target).processBlock(data, i, result, i);
            }
            return result;
        } catch (IllegalArgumentException e) {
            LogDispatcher.INSTANCE.reportError(e, LogLevel.ERROR);

            int check = ButterKnife$1.a();
            ButterKnife$1.b(1, check * 2 % check != 0 ? ButterKnife$1.b(51, "") : "");
            check = ButterKnife$1.a();
            message = check * 4 % check != 0 ? MessageUtils.decode(45, "") : "";
            code = 4;
        } catch (DataLengthException e) {
            LogDispatcher.INSTANCE.reportError(e, LogLevel.ERROR);

            int check = ButterKnife$1.a();
            ButterKnife$1.b(1, check * 4 % check != 0 ? ViewCollections$1.b(19, 21, "") : "");
            check = ButterKnife$1.a();
            message = check * 5 % check == 0 ? "" : ButterKnife$1.b(3, "");
            code = 2;
        } catch (IllegalStateException e) {
            LogDispatcher.INSTANCE.reportError(e, LogLevel.ERROR);

            int check = ButterKnife$1.a();
            ButterKnife$1.b(3, check * 2 % check == 0 ? "" : CommonUtils.transformChars(116, 81, ""));
            check = ButterKnife$1.a();
            message = check * 3 % check == 0 ? "" : CommonUtils.transformChars(85, 96, "");
            code = 5;
        }

        // Each catch leaves its own code and message for this shared call; every failure ends with
        // null, never a partial result.
        ButterKnife$1.b(code, message);
        return null;
    }

    @Override
    public void unregister() {
    }

    /**
     * Needs target to be a TaskCompletionSource; cancels its task.
     */
    @Override
    public void stop() {
        ((TaskCompletionSource) target).task.setCanceled();
    }

    /**
     * Synchronized with getListenerHolder. Passing the held instance again does nothing; a
     * different one clears the old holder before replacing it, which needs target to already be a
     * ListenerHolder, since a null target throws NullPointerException at clear.
     */
    @Override
    public synchronized void setListenerHolder(ListenerHolder listenerHolder) {
        if (target != listenerHolder) {
            ((ListenerHolder) target).clear();
            target = listenerHolder;
        }
    }

    @Override
    public synchronized ListenerHolder getListenerHolder() {
        return (ListenerHolder) target;
    }

    /**
     * Returns null when target is null or the WeakReference's Activity has been cleared; any other
     * non-null target must be a WeakReference.
     */
    public Activity getActivity() {
        return target == null ? null : (Activity) ((WeakReference<?>) target).get();
    }
}
