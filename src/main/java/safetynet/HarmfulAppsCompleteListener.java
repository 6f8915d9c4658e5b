/*
 * Receives the completion of the listHarmfulApps request started by
 * SafetyNetChecker.fetchHarmfulApps. On success it copies the reported apps into the shared
 * HarmfulAppsResult, then stamps that result with a Callback status and stores it in the task
 * through setTarget. An unsuccessful task yields FAILED, and any exception while handling it
 * yields ERROR. In every case the weakly held callback, if still reachable, then receives the
 * task.
 */
package safetynet;

import ac.Strings2;

import androidx.appcompat.widget.o_2;

import app.core.CommonUtils;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import com.google.android.gms.safetynet.HarmfulAppsData;
import com.google.android.gms.safetynet.SafetyNetApi;

import java.lang.ref.WeakReference;
import java.util.List;

import unnamed.MessageUtils;
import unnamed.StringDecoder;

/**
 * 表示有害应用检查完成监听器的类，实现了 ColumnSpec<SafetyNetApi.HarmfulAppsResponse> 接口
 */
public final class HarmfulAppsCompleteListener implements OnCompleteListener<SafetyNetApi.HarmfulAppsResponse> {
    /**
     * SafetyNet 对象
     */
    public final SafetyNetChecker checker;

    /**
     * 有害应用检查结果对象
     */
    public final HarmfulAppsResult result;

    /**
     * 有害应用检查任务对象
     */
    public final HarmfulAppsTask task;

    /**
     * 回调引用对象
     */
    public final WeakReference<ResultCallback<HarmfulAppsTask>> callbackRef;

    /**
     * 构造函数
     * @param checker SafetyNet 对象
     * @param result 有害应用检查结果对象
     * @param task 有害应用检查任务对象
     * @param callbackRef 回调引用对象
     */
    public HarmfulAppsCompleteListener(final SafetyNetChecker checker, final HarmfulAppsResult result, final HarmfulAppsTask task, final WeakReference<ResultCallback<HarmfulAppsTask>> callbackRef) {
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
    public final void onComplete(final Task<SafetyNetApi.HarmfulAppsResponse> completedTask) {
        // Any exception here, including one from getResult or the conversion, ends in the catch,
        // so the task always has a target before the callback runs.
        try {
            if (completedTask.isSuccessful()) {
                final SafetyNetApi.HarmfulAppsResponse response = completedTask.getResult();
                final List<HarmfulAppsData> list = response.getHarmfulAppsList();
                // This branch only logs; a null list still goes on to the conversion below, which
                // turns it into an empty list rather than failing.
                if (list != null) {
                    final int seed = StringDecoder.seed();
                    StringDecoder.decode(4,seed * 4 % seed != 0 ? Strings2.decode(38,20,"") : "");
                    final int seed1 = StringDecoder.seed();
                    StringDecoder.decode(4,seed1 * 5 % seed1 != 0 ? o_2.B(42,43,"") : "");
                    list.size();
                    CommonUtils.logDebug();
                }

                result.addHarmfulApps(SafetyNetChecker.convertHarmfulApps(checker, list));
                task.setTarget(SafetyNetChecker.applyHarmfulResult(result, Callback.SUCCESS));
            } else {
                task.setTarget(SafetyNetChecker.applyHarmfulResult(result, Callback.FAILED));
            }
        } catch (final Exception e) {
            final int seed = StringDecoder.seed();
            StringDecoder.decode(5,seed * 4 % seed == 0 ? "" : MessageUtils.decode(9,""));
            CommonUtils.logError();
            // Apps already added before an exception stay in the result list; only the status
            // fields are overwritten with the ERROR values.
            task.setTarget(SafetyNetChecker.applyHarmfulResult(result, Callback.ERROR));
        }

        // The callback is held weakly, so if its owner has been collected the finished task is
        // dropped without any notice.
        final ResultCallback<HarmfulAppsTask> callback = callbackRef.get();
        if (callback != null) {
            callback.onResult(task);
        }
    }
}
