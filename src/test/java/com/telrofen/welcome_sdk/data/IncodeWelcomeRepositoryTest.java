package com.telrofen.welcome_sdk.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;
import android.content.Context;

import com.telrofen.welcome_sdk.data.local.LocalDataSourceImpl;
import com.telrofen.welcome_sdk.data.remote.RemoteDataSource;

import java.lang.reflect.Proxy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class IncodeWelcomeRepositoryTest {

    /** Each failed NFC scan is counted: after five more attempts no retry is left. */
    @Test
    public void nfcRetriesRunOutAfterFiveFailedScans() {
        Application app = RuntimeEnvironment.getApplication();
        LocalDataSourceImpl local = new LocalDataSourceImpl(app, app.getSharedPreferences("sdk", Context.MODE_PRIVATE), null);
        RemoteDataSource remote = (RemoteDataSource) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{RemoteDataSource.class}, (proxy, method, args) -> null);
        IncodeWelcomeRepository repository = new IncodeWelcomeRepository(local, remote);

        for (int i = 0; i < 5; i++) {
            repository.incNfcScanAttemptCount();
        }

        assertFalse(repository.canRetryNfcScan());
        assertEquals(6, repository.getNfcScanAttemptCount());
    }
}
