/*
 * Receives the completion of the isVerifyAppsEnabled request started by
 * SafetyNetChecker.verifyApps. On success it records in the shared VerifyResult whether Verify
 * Apps is enabled, then stamps that result with a Callback status and stores it in the task. An
 * unsuccessful task gives FAILED and any exception gives ERROR. Afterwards the weakly held
 * callback, if still reachable, receives the task.
 */
package safetynet;

import ac.Strings2;

import app.core.CommonUtils;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import com.google.android.gms.safetynet.SafetyNetApi;

import java.lang.ref.WeakReference;

import unnamed.StringDecoder;

/**
 * 表示验证应用完成监听器的类，实现了 ColumnSpec<SafetyNetApi.VerifyAppsUserResponse> 接口
 */
public final class VerifyAppsCompleteListener implements OnCompleteListener<SafetyNetApi.VerifyAppsUserResponse> {
    /**
     * SafetyNet 对象
     */
    public final SafetyNetChecker checker;

    /**
     * 验证应用结果对象
     */
    public final VerifyResult result;

    /**
     * 验证应用任务对象
     */
    public final VerifyAppsTask task;

    /**
     * 回调引用对象
     */
    public final WeakReference<ResultCallback<VerifyAppsTask>> callbackRef;

    /**
     * 构造函数
     * @param checker SafetyNet 对象
     * @param result 验证应用结果对象
     * @param task 验证应用任务对象
     * @param callbackRef 回调引用对象
     */
    public VerifyAppsCompleteListener(final SafetyNetChecker checker, final VerifyResult result, final VerifyAppsTask task, final WeakReference<ResultCallback<VerifyAppsTask>> callbackRef) {
        this.checker = checker;
        this.result = result;
        this.task = task;
        this.callbackRef = callbackRef;
    }

    /**
     * 实现 ColumnSpec 接口中的 onComplete 方法
     * @param completedTask 返回的结果对象
     */
    @Override
    public final void onComplete(final Task<SafetyNetApi.VerifyAppsUserResponse> completedTask) {
        try {
            if (completedTask.isSuccessful()) {
                final SafetyNetApi.VerifyAppsUserResponse response = completedTask.getResult();
                // This is the only place the flag is set, so on FAILED or ERROR it keeps its
                // default false, which only the success field tells apart from a real disabled
                // state.
                result.setVerifyAppsEnabled(response.isVerifyAppsEnabled());
                task.setTarget(SafetyNetChecker.applyVerifyResult(result, Callback.SUCCESS));
            } else {
                task.setTarget(SafetyNetChecker.applyVerifyResult(result, Callback.FAILED));
            }
        } catch (final Exception e) {
            final int seed = Strings2.seed();
            Strings2.decode(39,5,seed * 5 % seed != 0 ? StringDecoder.decode(1,"") : "");
            CommonUtils.logError();
            task.setTarget(SafetyNetChecker.applyVerifyResult(result, Callback.ERROR));
        }

        // If the owner of the callback has been collected, the finished task is dropped without
        // notice.
        final ResultCallback<VerifyAppsTask> callback = callbackRef.get();
        if (callback != null) {
            callback.onResult(task);
        }
    }
}
