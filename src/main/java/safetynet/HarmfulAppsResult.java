/*
 * Outcome of a harmful-app check: the CheckResult status plus a list that starts empty and grows
 * as addHarmfulApps appends each converted batch.
 */
package safetynet;

import java.util.ArrayList;

/**
 * 表示 SafetyNet 有害应用检查的结果
 */
public final class HarmfulAppsResult extends CheckResult {
    /**
     * 有害应用列表
     */
    public final ArrayList<HarmfulApp> harmfulApps;

    /**
     * 构造函数
     */
    public HarmfulAppsResult() {
        harmfulApps = new ArrayList<>();
    }

    /**
     * 添加有害应用到列表中
     * @param newHarmfulApps 新的有害应用列表
     */
    public final void addHarmfulApps(final ArrayList<HarmfulApp> newHarmfulApps) {
        harmfulApps.addAll(newHarmfulApps);
    }
}
