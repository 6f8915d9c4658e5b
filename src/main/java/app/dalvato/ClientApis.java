/*
 * Builds this class's single Api when the class loads, pairing a name from ViewCollections$1.b
 * with a ClientBuilder and a new ClientKey, and publishes it as the static api field.
 */
package app.dalvato;

import androidx.appcompat.widget.o_2;

import butterknife.ViewCollections$1;

import com.google.android.gms.common.api.Api;

public abstract class ClientApis {
    static {
        Api.ClientKey key0 = new Api.ClientKey<>();
        ClientBuilder builder = new ClientBuilder();
        int seed;
        String name = ViewCollections$1.b(3, 39,
                (seed = ViewCollections$1.a()) * 2 % seed != 0 ? o_2.B(43, 33, "") : "");
        api = new Api(name, builder, key0);
    }
    public static final Api api;


}
