package app.cache3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.content.Context;

import com.google.gson.Gson;
import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;
import com.telrofen.welcome_sdk.data.local.LocalDataSourceImpl;
import com.telrofen.welcome_sdk.data.remote.RemoteDataSource;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseApprove;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SwitchCallbackTest {
    /**
     * The repository's approve stream: the server's answer goes to the caller, and on the way
     * SwitchCallback (kind 3) has the repository build the OCR fetch of the approved interview.
     * The remote data source (data/remote/CameraFacing) stops at its hidden string table: the
     * test's remote records the calls and answers approve.
     */
    @Test
    public void approveAnswerLeadsToOcrFetchOfItsInterview() {
        Application app = RuntimeEnvironment.getApplication();
        new IncodeWelcome.Builder(app, "http://127.0.0.1:1/", "key").build();
        LocalDataSourceImpl local = new LocalDataSourceImpl(app, app.getSharedPreferences("sdk", Context.MODE_PRIVATE), null);
        local.setToken("t-1");
        ResponseApprove answer = new Gson().fromJson("{\"success\":true,\"id\":\"iv-7\"}", ResponseApprove.class);
        List<String> calls = new ArrayList<>();
        RemoteDataSource remote = (RemoteDataSource) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{RemoteDataSource.class}, (proxy, method, args) -> {
                    calls.add(method.getName() + Arrays.asList(args));
                    return method.getName().equals("approve") ? en.k_2.v(answer) : en.k_2.m(new IllegalStateException());
                });
        IncodeWelcomeRepository repository = new IncodeWelcomeRepository(local, remote);
        assertSame(answer, repository.approve("flow-1").blockingFirst());
        assertEquals(List.of("approve[t-1, flow-1]", "fetchOCRData[iv-7, false]"), calls);
    }
}
