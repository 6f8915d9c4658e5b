package app.request2;

import androidx.biometric.r0_2;

import app.error3.StateError;

import encoding.Encoder;
import encoding.EncoderBase;

public final class Request {

    public final EncoderBase encoder;

    public String name;
    public byte[] data;

    public Request(Encoder encoder) {
        this.encoder = encoder;
    }

    public final byte[] encode() {
        if (r0_2.f(name) || (data == null || data.length == 0)) {
            throw new StateError();
        }

        return ((Encoder) encoder).encode(name, data);
    }

}
