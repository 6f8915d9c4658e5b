/*
 * Holds weak references to a Context and a RootCheckCallback, so background work can report to the
 * callback without keeping either one alive, and it owns a cached thread pool created in the
 * constructor. sendAdId fetches the advertising identifier through AdvertisingIdProvider and
 * passes it to the callback's logWarning. sendDeviceInfo builds a RootChecker, hands the runChecks
 * result to onFlagsUpdated and then gives the checker's JSON report to log. Both methods do
 * nothing once either reference has been cleared, and both swallow their own failures.
 * shutdownExecutor releases the pool.
 */
package app.emulator;

import android.content.Context;

import androidx.appcompat.widget.o_2;
import androidx.biometric.r0_2;

import app.http3.AdvertisingIdProvider;

import butterknife.ButterKnife$1;
import butterknife.ViewCollections$1;

import app.core.CommonUtils;
import app.core.ConfigurationProcessor;

import unnamed.CharShifter;
import unnamed.MessageUtils;

import util.TextCodec;

import java.lang.ref.WeakReference;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class CheckRunner {

    /**
     * Weak so that holding this runner does not keep an Activity or similar Context from being
     * collected; each method re-reads it and skips its work once it is cleared.
     */
    public final WeakReference<Context> contextRef;
    public final WeakReference<RootCheckCallback> listenerRef;
    /**
     * Cached pool: threads are created on demand and idle ones are reused, and the pool stays open
     * until shutdownExecutor is called.
     */
    public final ExecutorService executor;
    public final boolean verbose;
    public final boolean forceMode;

    /**
     * forceMode is passed unchanged to each RootChecker that sendDeviceInfo creates.
     */
    public CheckRunner(Context context, RootCheckCallback hooks, boolean verbose, boolean forceMode) {
        this.contextRef = new WeakReference<>(context);
        this.listenerRef = new WeakReference<>(hooks);
        this.verbose = verbose;
        this.executor = Executors.newCachedThreadPool();
        this.forceMode = forceMode;
    }

    public final void sendAdId() {
        try {
            Context context = contextRef.get();
            RootCheckCallback hooks = listenerRef.get();

            if (context != null && hooks != null) {
                String adId = AdvertisingIdProvider.fetch(context).advertisingId;
                // A null identifier is not reported, so logWarning only ever receives a non-null
                // value.
                if (adId != null) hooks.logWarning(adId);
            }

        } catch (Throwable e) {
            int seed = r0_2.z();
            r0_2.A(119, 5, seed * 5 % seed == 0 ? "" : o_2.B(79, 20, ""));
            int seed2 = r0_2.z();
            r0_2.A(38, 3, seed2 * 2 % seed2 != 0 ? MessageUtils.decode(34, "") : "");
            LogSink sink = LogSink.INSTANCE;
        }
    }

    public final void sendDeviceInfo() {
        try {

            Context context = contextRef.get();
            RootCheckCallback hooks = listenerRef.get();

            if (context != null && hooks != null) {
                // A new checker is built on each call, so nothing found by an earlier call carries
                // over.
                RootChecker checker = new RootChecker(context, this.forceMode);
                // runChecks is called before toJson, so the JSON report comes from a checker whose
                // checks have already run in this call.
                hooks.onFlagsUpdated(checker.runChecks());
                int seed = ButterKnife$1.a();
                hooks.log(checker.toJson(ButterKnife$1.b(1,
                        seed * 2 % seed != 0 ? ButterKnife$1.b(12, "") : "")));
            }

        } catch (Exception e) {
            int seed = TextCodec.seed();
            TextCodec.decode(3, seed * 3 % seed == 0 ? "" : o_2.B(97, 74, ""));
            int seed2 = TextCodec.seed();
            TextCodec.decode(3, seed2 * 4 % seed2 == 0 ? "" : CharShifter.shift(73, ""));
            LogSink sink = LogSink.INSTANCE;
        }
    }

    public final void shutdownExecutor() {
        try {
            int seed = ButterKnife$1.a();
            ButterKnife$1.b(4, seed * 5 % seed != 0 ? ViewCollections$1.b(27, 56, "") : "");
            int seed2 = ButterKnife$1.a();
            ButterKnife$1.b(1, seed2 * 3 % seed2 == 0 ? "" : CommonUtils.transformChars(88, 107, ""));
            LogSink sink = LogSink.INSTANCE;
            // shutdown lets already submitted tasks finish but accepts no new ones; the isShutdown
            // test makes repeated calls do nothing.
            if (executor != null && !executor.isShutdown()) {
                executor.shutdown();
            }
        } catch (Exception e) {
            int seed = ButterKnife$1.a();
            ButterKnife$1.b(6, seed * 5 % seed == 0 ? "" : ConfigurationProcessor.decodeText(91, 58, ""));
            LogSink sink = LogSink.INSTANCE;
        }
    }
}
