package net.dorlevan.contract;

import androidx.appcompat.widget.o_2;

import butterknife.ButterKnife$1;

import unnamed.TextUtils2;

public final class ContractException extends Exception {
    public final int code;

    public ContractException(int c, String s) {
        super(buildMsg(s, c));
        this.code = c;
    }

    private static String buildMsg(String s, int c) {
        int d_code = o_2.A();
        StringBuilder b = TextUtils2.newBuilder(s)
                .append(o_2.B(5, 2, d_code * 2 % d_code == 0
                        ? ""
                        : ButterKnife$1.b(62, "")));
        b.append(c);
        b.append("");
        return b.toString();
    }
}
