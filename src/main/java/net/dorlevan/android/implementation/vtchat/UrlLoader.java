package net.dorlevan.android.implementation.vtchat;

import butterknife.ButterKnife$1;
import butterknife.ViewCollections$1;

import com.google.gson.Gson;

import core.StringCodec;
import core.TextCodec;

import java.util.HashMap;
import java.util.Map;

import text.TextDecoder;

import unnamed.MessageUtils;
import unnamed.StringDecoder;

public final class UrlLoader implements Runnable {

    public final Map params;
    public final VTChatViewJavascriptBridge bridge;
    public final String handlerId;
    private final String requestNumber;

    public UrlLoader(VTChatViewJavascriptBridge bridge, HashMap params, String handlerId) {
        this.bridge = bridge;
        this.params = params;
        this.handlerId = handlerId;
        this.requestNumber = String.valueOf(bridge.requestCount);
    }

    @Override
    public final void run() {
        String jsonParams = new Gson().toJson(params);
        int seed = MessageUtils.seed();
        String target = MessageUtils.decode(3, seed * 4 % seed != 0 ? TextDecoder.decode(23, "%%8&..4*.*0.61") : "\u000fn");
        seed = MessageUtils.seed();
        jsonParams = jsonParams.replace(target,
                MessageUtils.decode(3, seed * 4 % seed != 0 ? StringDecoder.decode(99, "\u00002>>01`zywvo%7*codqr,h%k3=/$") : "\u000f\\c"));
        seed = MessageUtils.seed();
        target = MessageUtils.decode(5, seed * 2 % seed != 0 ? ViewCollections$1.b(48, 98, "%'ji)&1qv7;~") : "\tp");
        seed = MessageUtils.seed();
        jsonParams = jsonParams.replace(target,
                MessageUtils.decode(3, seed * 3 % seed == 0 ? "\u000f\\\u007f" : StringCodec.decode(78, 114, "<xtr1 oo`gcps*-3l+l2#r16>:2zc%+m(=71")));
        StringBuilder url = new StringBuilder();
        seed = MessageUtils.seed();
        url.append(MessageUtils.decode(2,
                seed * 2 % seed != 0 ? ButterKnife$1.b(1, "346+47&8=9\"<89")
                : "8>zxup2$*3n!dhJg++;,x\\s|f{\u0005?:97lvWmw\"?%?r ")).append(handlerId);
        seed = MessageUtils.seed();
        url.append(MessageUtils.decode(2,
                seed * 3 % seed != 0 ? StringCodec.decode(123, 97, "3rz:lyi#?75-uzl{*lq\u007f,nul62| eb{qn;x/") : "us,>")).append(jsonParams);
        seed = MessageUtils.seed();
        url.append(MessageUtils.decode(1,
                seed * 2 % seed == 0 ? "vr+?wwl<6( e" : MessageUtils.decode(45, "%n.}`hym(!~?.kgv~m*uc8~e7#.:9p5vy+cs"))).append(requestNumber);
        seed = MessageUtils.seed();
        url.append(MessageUtils.decode(2,
                seed * 2 % seed == 0 ? "uv7" : TextCodec.decode(119, 76, ",%+6<~rh2c1w<1vz-sl%ti4nh|y1z\u007f,\"k6\"lcl5")));
        bridge.webView.loadUrl(url.toString());
    }
}
