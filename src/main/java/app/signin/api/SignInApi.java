/*
 * Static holder for the sign-in Api. Its class initializer creates the client builder and exposes
 * it through API, which pairs it with its own client key. It also builds Scope objects and a
 * second Api on an options builder with a separate key. The scope and Api names come from
 * ViewCollections$1.b.
 */
package app.signin.api;

import butterknife.ViewCollections$1;

import app.core.ConfigurationProcessor;
import strings.Strings2;
import text.TextCipher;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.Scope;

public final class SignInApi {
    public static final SignInClientBuilder clientBuilder;
    public static final Api API;

    static {
        Api.ClientKey key = new Api.ClientKey<>();
        Api.ClientKey key2 = new Api.ClientKey<>();
        clientBuilder = new SignInClientBuilder();
        SignInOptionsBuilder optionsBuilder = new SignInOptionsBuilder();
        int seed = ViewCollections$1.a();
        new Scope(ViewCollections$1.b(4, 52, seed * 2 % seed != 0 ? Strings2.decode(34, 120, "") : ""));
        int seed2 = ViewCollections$1.a();
        new Scope(ViewCollections$1.b(3, 31, seed2 * 3 % seed2 != 0 ? ConfigurationProcessor.decode(79, "") : ""));
        int seed3 = ViewCollections$1.a();
        // GoogleApiClient looks up each built client by its ClientKey, so each Api gets its own
        // key.
        API = new Api<>(ViewCollections$1.b(3, 94, seed3 * 4 % seed3 == 0 ? "" : TextCipher.decode(82, 101, "")), clientBuilder, key);
        int seed4 = ViewCollections$1.a();
        new Api<>(ViewCollections$1.b(3, 110, seed4 * 3 % seed4 != 0 ? ViewCollections$1.b(1, 74, "") : ""), optionsBuilder, key2);
    }
}
