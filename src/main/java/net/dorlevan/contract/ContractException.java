/*
 * Checked exception carrying a numeric code; this document raises it with codes 523 and 613.
 */
package net.dorlevan.contract;

import androidx.appcompat.widget.o_2;

import butterknife.ButterKnife$1;

import unnamed.TextUtils2;

public final class ContractException extends Exception {
    /**
     * The same code also appears at the end of the message.
     */
    public final int code;

    public ContractException(int code, String message) {
        super(buildMsg(message, code));
        this.code = code;
    }

    /**
     * Starts from TextUtils2.newBuilder(message), appends the o_2.B result and then the code's
     * decimal digits, so code 523 ends the message with 523.
     */
    private static String buildMsg(String message, int code) {
        int seed = o_2.A();
        StringBuilder builder = TextUtils2.newBuilder(message)
                .append(o_2.B(5, 2, seed * 2 % seed == 0
                        ? ""
                        : ButterKnife$1.b(62, "")));
        builder.append(code);
        builder.append("");
        return builder.toString();
    }
}
