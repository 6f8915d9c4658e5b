package safetynet;

import animation.keyframe.ConfigHolder;

/**
 * 检查结果回调接口
 */
public interface ResultCallback<TResult> {
    /**
     * 检查完成时回调
     * @param result 检查结果
     */
    void onResult(ConfigHolder result);
}
