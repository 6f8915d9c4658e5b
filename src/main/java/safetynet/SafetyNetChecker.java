/*
 * Wraps a SafetyNetClient to run two asynchronous checks: whether Verify Apps is enabled, and
 * which harmful apps are installed. Each request creates a fresh result and task and, if the
 * client is gone, rebuilds it from the weakly held context. Setup failures go straight to the
 * caller's callback; otherwise the result, task and weak callback pass to a completion listener.
 * The static helpers are shared with those listeners to convert SafetyNet data and copy a Callback
 * status onto a result. disconnect drops the client so the next request must recreate it.
 */
package safetynet;

import android.content.Context;

import androidx.appcompat.widget.o_2;
import androidx.biometric.r0_2;

import app.core.CommonUtils;
import app.emulator.ApiResponse;
import app.emulator.BorderAttributesHolder;
import app.template.StringTable;

import com.google.android.gms.safetynet.HarmfulAppsData;
import com.google.android.gms.safetynet.SafetyNet;
import com.google.android.gms.safetynet.SafetyNetClient;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 表示 SafetyNet 检查器的类
 */
public final class SafetyNetChecker {
    /**
     * 上下文对象的弱引用
     */
    public final WeakReference<Context> contextRef;

    /**
     * SafetyNet 客户端对象
     */
    public SafetyNetClient client;

    /**
     * 构造函数
     * @param context 上下文对象
     * @throws IllegalArgumentException 当上下文对象为 null 时抛出该异常
     * @throws IllegalStateException 当获取 SafetyNet 客户端对象时发生异常时抛出该异常
     */
    public SafetyNetChecker(final Context context) {
        // A null context is rejected up front, so contextRef never wraps null at construction.
        if (context == null) {
            final int seed = r0_2.z();
            throw new IllegalArgumentException(
                    r0_2.A(77, 3, seed * 2 % seed != 0 ? r0_2.A(6, 110, "") : ""));
        }
        // Holding the context weakly keeps this checker from pinning it in memory; once it is
        // collected, the client can no longer be rebuilt.
        contextRef = new WeakReference<>(context);
        try {
            client = SafetyNet.getClient(context);
        } catch (final Throwable throwable) {
            // Any Throwable from getClient is rethrown as IllegalStateException, so a checker that
            // was built starts with a client.
            final int seed = r0_2.z();
            throw new IllegalStateException(
                    r0_2.A(119, 1, seed * 2 % seed == 0 ? "" : r0_2.A(18, 98, "")));
        }
    }

    public static ArrayList<HarmfulApp> convertHarmfulApps(final SafetyNetChecker checker, final List<HarmfulAppsData> harmfulAppsList) {
        return toHarmfulAppList(harmfulAppsList);
    }

    public static HarmfulAppsResult applyHarmfulResult(final HarmfulAppsResult result, final Callback callback) {
        HarmfulAppsResult finalResult = result;
        // A null result is replaced by a new one, so the caller always gets a non-null object
        // carrying the status.
        if (finalResult == null) {
            finalResult = new HarmfulAppsResult();
        }
        // The Callback argument must be non-null, since reading its fields would otherwise throw
        // NullPointerException.
        finalResult.success = callback.success;
        finalResult.message = callback.message;
        finalResult.detail = callback.detail;
        return finalResult;
    }

    public static VerifyResult applyVerifyResult(final VerifyResult result, final Callback callback) {
        VerifyResult finalResult = result;
        if (result == null) {
            finalResult = new VerifyResult();
        }
        finalResult.success = callback.success;
        finalResult.message = callback.message;
        finalResult.detail = callback.detail;
        return finalResult;
    }

    public static ArrayList<HarmfulApp> toHarmfulAppList(final List<HarmfulAppsData> list) {
        final ArrayList<HarmfulApp> harmfulAppArrayList = new ArrayList<>();
        // A null list yields an empty list rather than null, so callers can pass the result
        // straight to addAll.
        if (list == null) {
            return harmfulAppArrayList;
        }
        for (final HarmfulAppsData data : list) {
            harmfulAppArrayList.add(new HarmfulApp(data.apkPackageName, data.apkSha256, data.apkCategory));
        }
        return harmfulAppArrayList;
    }

    /**
     * 验证应用程序是否合法
     * @param callback 验证应用程序后的回调函数
     */
    public final void verifyApps(final BorderAttributesHolder.VerifyAppsCallback callback) {
        // Only a weak reference to the callback is kept, so a caller collected before completion
        // is never called.
        final WeakReference<ResultCallback<VerifyAppsTask>> weakCallback =
                new WeakReference<>((ResultCallback<VerifyAppsTask>) callback);
        final VerifyResult finalResult = new VerifyResult();
        final VerifyAppsTask task = new VerifyAppsTask();

        // After disconnect the client is rebuilt from the context if it is still alive; a throw
        // here is reported as CLIENT_ERROR and ends the request at once.
        if (client == null) {
            if (contextRef != null) {
                try {
                    final Context context = contextRef.get();
                    if (context != null) {
                        client = SafetyNet.getClient(context);
                    }
                } catch (final Throwable e) {
                    task.setTarget(applyVerifyResult(finalResult, Callback.CLIENT_ERROR));
                    if (weakCallback.get() != null) {
                        weakCallback.get().onResult(task);
                    }
                    return;
                }
            }
        }

        // Reached when the context was already collected and no client could be rebuilt; this is
        // reported as NO_CLIENT.
        if (client == null) {
            task.setTarget(applyVerifyResult(finalResult, Callback.NO_CLIENT));
            if (weakCallback.get() != null) {
                weakCallback.get().onResult(task);
            }
            return;
        }

        // This returns before completion; the listener later fills finalResult and the task and
        // then calls the callback.
        client.isVerifyAppsEnabled().addOnCompleteListener(new VerifyAppsCompleteListener(this, finalResult, task, weakCallback));
    }

    /**
     * 获取有害应用列表
     * @param callback 获取有害应用列表后的回调函数
     */
    public final void fetchHarmfulApps(final BorderAttributesHolder.HarmfulAppsCallback callback) {
        final WeakReference<ResultCallback<HarmfulAppsTask>> weakCallback = new WeakReference<>((ResultCallback<HarmfulAppsTask>) callback);
        final HarmfulAppsResult finalResult = new HarmfulAppsResult();
        final HarmfulAppsTask task = new HarmfulAppsTask();

        // Same client recovery as verifyApps, with the status stamped onto a HarmfulAppsResult
        // instead.
        if (client == null) {
            if (contextRef != null) {
                try {
                    final Context context = contextRef.get();
                    if (context != null) {
                        client = SafetyNet.getClient(context);
                    }
                } catch (final Throwable e) {
                    task.setTarget(applyHarmfulResult(finalResult, Callback.CLIENT_ERROR));
                    if (weakCallback.get() != null) {
                        weakCallback.get().onResult(task);
                    }
                    return;
                }
            }
        }

        if (client == null) {
            task.setTarget(applyHarmfulResult(finalResult, Callback.NO_CLIENT));
            if (weakCallback.get() != null) {
                weakCallback.get().onResult(task);
            }
            return;
        }

        // HarmfulAppsCompleteListener adds the reported apps and the status to finalResult when
        // the request finishes.
        client.listHarmfulApps().addOnCompleteListener(new HarmfulAppsCompleteListener(this, finalResult, task, weakCallback));
    }

    /**
     * 断开连接
     */
    public final void disconnect() {
        final int seed = StringTable.seed();
        StringTable.decode(6,seed * 2 % seed != 0 ? o_2.B(39,59,"") : "");
        final int seed1 = StringTable.seed();
        StringTable.decode(3,seed1 * 5 % seed1 == 0 ? "" : CommonUtils.decode(80,5,""));
        final ApiResponse state = ApiResponse.DISCONNECTED;
        // Clearing the client makes the next verifyApps or fetchHarmfulApps rebuild it from the
        // context, or report NO_CLIENT if the context is gone.
        client = null;
    }
}
