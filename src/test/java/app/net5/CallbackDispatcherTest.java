package app.net5;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;

import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;
import com.telrofen.welcome_sdk.data.local.LocalDataSourceImpl;
import com.telrofen.welcome_sdk.data.remote.RemoteDataSource;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess;
import com.telrofen.welcome_sdk.listeners.IdScanListener;
import com.telrofen.welcome_sdk.listeners.SelfieScanListener;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CallbackDispatcherTest {
    /**
     * The repository's addName stream told to the host's AddDataListener through CallbackDispatcher
     * (kind 15): a success answer reaches onSuccess, a refused one onError. The remote data
     * source stops at its hidden string table: the test's remote answers addName with the server's flag.
     */
    @Test
    public void addNameAnswerReachesListenerAsSuccessOrError() {
        Application app = RuntimeEnvironment.getApplication();
        new IncodeWelcome.Builder(app, "http://127.0.0.1:1/", "key").build();
        LocalDataSourceImpl local = new LocalDataSourceImpl(app, app.getSharedPreferences("sdk", Context.MODE_PRIVATE), null);
        local.setToken("t-1");
        boolean[] accepted = {true};
        List<String> told = new ArrayList<>();
        RemoteDataSource remote = (RemoteDataSource) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{RemoteDataSource.class},
                (proxy, method, args) -> en.k_2.v(new ResponseSuccess(accepted[0])));
        IncodeWelcome.AddDataListener listener = new IncodeWelcome.AddDataListener() {
            @Override
            public void onSuccess() {
                told.add("success");
            }

            @Override
            public void onError(Throwable error) {
                told.add("error");
            }
        };
        IncodeWelcomeRepository repository = new IncodeWelcomeRepository(local, remote);
        repository.addName("Ana").subscribe(new CallbackDispatcher(listener, 15));
        accepted[0] = false;
        repository.addName("Ana").subscribe(new CallbackDispatcher(listener, 15));
        assertEquals(List.of("success", "error"), told);
    }

    /** Errors of an ID scan, a selfie scan and a configuration fetch go to their own listener's onError. */
    @Test
    public void errorKindsReachTheirListeners() throws Exception {
        List<String> told = new ArrayList<>();
        Class<?>[] types = {IdScanListener.class, SelfieScanListener.class, IncodeWelcome.FetchConfigurationsListener.class};
        for (int kind = 1; kind <= 3; kind++) {
            Class<?> type = types[kind - 1];
            Object listener = Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{type},
                    (proxy, method, args) -> told.add(type.getSimpleName() + "." + method.getName() + ":" + ((Throwable) args[0]).getMessage()));
            new CallbackDispatcher(listener, kind).accept(new IllegalStateException("e" + kind));
        }
        assertEquals(List.of("IdScanListener.onError:e1", "SelfieScanListener.onError:e2",
                "FetchConfigurationsListener.onError:e3"), told);
    }
}
