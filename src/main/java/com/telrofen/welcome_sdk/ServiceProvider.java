/*
 * Bundles four callback shapes chosen by caseKind: a factory method a, an error consumer, a parser
 * that may throw JSONException, and a run action. Errors go to IncodeWelcome or to gf0.a_2.c.
 * Parsing turns the item into a StatusResponse, a ResponseStartOnboarding or a RemoteValue, and
 * run ignores caseKind.
 */
package com.telrofen.welcome_sdk;

import com.telrofen.welcome_sdk.data.local.CameraFacing;
import com.telrofen.welcome_sdk.data.remote.ReplyMapper;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseStartOnboarding;
import com.telrofen.welcome_sdk.data.remote.beans.RemoteValue;
import com.telrofen.welcome_sdk.data.remote.beans.StatusResponse;

import java.util.Set;

import org.json.JSONException;

public final class ServiceProvider implements in.c_2, in.a_2, in.e_2, ig.f_2 {

    public final int caseKind;

    public ServiceProvider(int i) {
        this.caseKind = i;
    }

    @Override
    public Object a(ig.a0_2 container) {
        switch (this.caseKind) {
            case 0:
                // ExecutorsRegistrar's shared scheduler is package-private in the served library: one of its own.
                return java.util.concurrent.Executors.newSingleThreadScheduledExecutor();
            default:
                Set set = container.b(ig.z_2.a(ph.d_2.class));
                ph.c_2 instance = ph.c_2.b;
                // Double-checked lazy creation: the outer read skips the lock once ph.c_2.b is
                // set, and the read inside the lock stops two threads from each storing a new
                // instance.
                if (instance == null) {
                    synchronized (ph.c_2.class) {
                        instance = ph.c_2.b;
                        if (instance == null) {
                            instance = new ph.c_2();
                            ph.c_2.b = instance;
                        }
                    }
                }
                // Each call of a with a non-zero caseKind builds a new ph.b_2 but reuses the
                // single stored ph.c_2.
                return new ph.b_2(set, instance);
        }
    }

    @Override
    public void accept(Object t) {
        switch (caseKind) {
            case 0:
                IncodeWelcome.handleError((Throwable) t);
                break;
            case 1:
                IncodeWelcome.reportError((Throwable) t);
                break;
            case 6:
                gf0.a_2.c((Throwable) t);
                break;
            // Every caseKind except 0 and 1 calls gf0.a_2.c, so 6 behaves like any other value.
            default:
                gf0.a_2.c((Throwable) t);
                break;
        }
    }

    @Override
    public Object apply(Object t) throws JSONException {
        switch (caseKind) {
            case 3:
                return StatusResponse.valueOf((okhttp3.ResponseBody) t);
            case 4:
                return ReplyMapper.read(t, ResponseStartOnboarding.class);
            // Values other than 3 and 4, including 0, read the item as RemoteValue.
            default:
                return ReplyMapper.read(t, RemoteValue.class);
        }

    }

    @Override
    public void run() {
        CameraFacing.h();
    }
}
