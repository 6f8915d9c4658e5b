/*
 * Outcome of a Verify Apps check: the CheckResult status plus a flag, false until a successful
 * response sets it.
 */
package safetynet;

/**
 * 表示验证应用程序结果的类
 */
public final class VerifyResult extends CheckResult {
    /**
     * 是否启用了验证应用程序功能
     */
    public boolean verifyAppsEnabled;

    /**
     * 构造函数
     */
    public VerifyResult() {
    }

    /**
     * 设置是否启用了验证应用程序功能
     * @param enabled 是否启用了验证应用程序功能
     */
    public final void setVerifyAppsEnabled(final boolean enabled) {
        verifyAppsEnabled = enabled;
    }
}
