package safetynet;

import animation.keyframe.ConfigHolder;

/**
 * 表示 SafetyNet 有害应用检查的 Task 对象
 */
public final class HarmfulAppsTask extends ConfigHolder {
    /**
     * 构造函数
     */
    public HarmfulAppsTask() {
        super(3);
    }
}
