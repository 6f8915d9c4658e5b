/*
 * Immutable record of one app that SafetyNet reports as harmful, built by
 * SafetyNetChecker.toHarmfulAppList from each HarmfulAppsData entry and rendered by toString with
 * decoded labels.
 */
package safetynet;

import androidx.appcompat.widget.o_2;
import androidx.biometric.r0_2;

import butterknife.ViewCollections$1;

import java.util.Arrays;

import unnamed.StringDecoder;

/**
 * 表示 SafetyNet API 返回的有害应用的实体类
 */
public final class HarmfulApp {
    /**
     * 有害应用的包名
     */
    public final String packageName;

    /**
     * 有害应用的 APK 文件的 SHA-256 哈希值
     */
    public final byte[] sha256;

    /**
     * 有害应用的分类
     */
    public final int category;

    /**
     * 构造函数
     * @param pkg 包名
     * @param sha 哈希值
     * @param category 分类
     */
    public HarmfulApp(final String pkg, final byte[] sha, final int category) {
        this.packageName = pkg;
        // The hash array is stored exactly as passed, so later changes the caller makes to that
        // array show through this field.
        this.sha256 = sha;
        this.category = category;
    }

    /**
     * 转换为字符串表示
     * @return 字符串表示
     */
    @Override
    public final String toString() {
        final StringBuilder builder = new StringBuilder();
        final int seed = r0_2.z();
        // Output runs package name closed by a quote, then the hash as a bracketed decimal byte
        // list from Arrays.toString ("null" if absent), then the category closed by a brace.
        builder.append(r0_2.A(68,2,seed * 3 % seed != 0 ? ViewCollections$1.b(33,111,"") : "")).append(packageName).append('\'');
        final int seed1 = r0_2.z();
        builder.append(r0_2.A(27,2,seed1 * 2 % seed1 == 0 ? "" : StringDecoder.decode(98,""))).append(Arrays.toString(sha256));
        final int seed2 = r0_2.z();
        return builder.append(r0_2.A(30,1,seed2 * 3 % seed2 != 0 ? o_2.B(103,9,"") : "")).append(category).append('}').toString();
    }
}
