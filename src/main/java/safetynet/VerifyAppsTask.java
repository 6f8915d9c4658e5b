package safetynet;

import animation.keyframe.ConfigHolder;

/**
 * 表示 SafetyNet 应用验证任务的类，继承自 ConfigHolder
 */
public final class VerifyAppsTask extends ConfigHolder {
    /**
     * 构造函数
     */
    public VerifyAppsTask() {
        super(3);
    }
}
