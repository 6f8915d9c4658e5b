/*
 * Holds the shared outcome of a SafetyNet check: a success flag, a message and a detail string
 * that SafetyNetChecker copies from a Callback constant. Subclasses add data specific to each
 * check, and toString joins the three fields, each after decoded label text.
 */
package safetynet;

import androidx.appcompat.widget.o_2;
import androidx.biometric.r0_2;

import app.core.ConfigurationProcessor;

import unnamed.StringDecoder;

/**
 * 表示 SafetyNet 检查结果的基类
 */
public class CheckResult {
    /**
     * 检查是否成功
     */
    public boolean success;

    /**
     * 检查结果消息
     */
    public String message;

    /**
     * 检查结果详细信息
     */
    public String detail;

    /**
     * 将检查结果转换为字符串表示
     * @return 检查结果的字符串表示
     */
    @Override
    public final String toString() {
        // Fields are appended in a fixed order (success, message, detail), each after its label;
        // StringBuilder appends a null message or detail as "null".
        final StringBuilder builder = new StringBuilder();
        final int seed = ConfigurationProcessor.getSeed();
        builder.append(ConfigurationProcessor.decodeText(26,3, seed * 4 % seed != 0 ? r0_2.A(36,12,"") : "")).append(success);
        final int seed1 = ConfigurationProcessor.getSeed();
        builder.append(ConfigurationProcessor.decodeText(123,5, seed1 * 5 % seed1 == 0 ? "" : o_2.B(61,23,""))).append(message);
        final int seed2 = ConfigurationProcessor.getSeed();
        return builder.append(ConfigurationProcessor.decodeText(60,3, seed2 * 2 % seed2 == 0 ? "" : StringDecoder.decode(15,""))).append(detail).append("").toString();
    }
}
