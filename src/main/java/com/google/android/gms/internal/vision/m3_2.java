package com.google.android.gms.internal.vision;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

import app.detail.DocumentInfo;
import app.detail.Envelope;
import app.detail.Frame;
import app.detail.LabelSpec;
import app.resolver.ResolverKeys;
import unnamed.StringDecoder;

/** The time-zone source that settings.LocaleProvider keeps (the first commit names it only as a type). */
public final class m3_2 implements app.convert.Converter<app.model3.Item2, com.dorlevan.configuration.infrastructure.messaging.proto.DownloadStatus> {

    /** The number a configuration operand's text holds. */
    public static Double s(String text) {
        return Double.valueOf(text);
    }

    /** The envelope that the configuration's JSON text holds (its keys are hidden strings, empty in this copy). */
    public static Envelope L(ArrayList<?> input) throws JSONException {
        JSONObject root = new JSONObject((String) input.get(ResolverKeys.PROPERTIES.getIndex()));
        JSONObject info = root.getJSONObject(StringDecoder.decode(1, ""));
        JSONObject label = root.getJSONObject(StringDecoder.decode(2, ""));
        return new Envelope(
                new DocumentInfo(info.getString(StringDecoder.decode(3, "")), info.getString(StringDecoder.decode(4, "")),
                        info.getString(StringDecoder.decode(5, "")), info.getString(StringDecoder.decode(6, "")),
                        info.getString(StringDecoder.decode(7, "")), info.getString(StringDecoder.decode(8, "")),
                        info.getString(StringDecoder.decode(9, ""))),
                new LabelSpec(label.getString(StringDecoder.decode(10, "")), label.getInt(StringDecoder.decode(11, "")),
                        label.getString(StringDecoder.decode(12, "")), label.getInt(StringDecoder.decode(13, "")),
                        label.getString(StringDecoder.decode(14, ""))),
                new Frame());
    }

    /** ResultConverter's error converter: the error message carries no field that is read, so each error is an empty item. */
    @Override
    public app.model3.Item2 convert(com.dorlevan.configuration.infrastructure.messaging.proto.DownloadStatus source) {
        return new app.model3.Item2(null, null, null, false);
    }

    /** A hidden string decoder's pair (CredentialRepository's): the seed a fixed non-zero int, the decode its text as it is. */
    public static int l() {
        return 1;
    }

    public static String m(String text, int arg) {
        return text;
    }
}
