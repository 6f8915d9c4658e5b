package ui2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;

import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;
import com.telrofen.welcome_sdk.data.local.LocalDataSourceImpl;
import com.telrofen.welcome_sdk.data.remote.RemoteDataSource;
import com.telrofen.welcome_sdk.results.IdResults;
import com.telrofen.welcome_sdk.results.IdScanResult;
import com.telrofen.welcome_sdk.ui.captcha.CaptchaActivity;
import com.telrofen.welcome_sdk.ui.tutorial.IDTypeChooserActivity;
import com.telrofen.welcome_sdk.ui.tutorial.IDTypeChooserPresenter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ActivityClickHandlerTest {

    /**
     * The exit dialog's confirmation on the ID type chooser (kind 2) ends the front ID scan as
     * cancelled and closes the screen.
     */
    @Test
    public void exitConfirmedOnTheIdTypeChooserCancelsTheScan() {
        Application app = RuntimeEnvironment.getApplication();
        IncodeWelcome sdk = new IncodeWelcome.Builder(app, "http://127.0.0.1:1/", "key").build();
        List<Integer> published = new ArrayList<>();
        sdk.getFrontIdScanBus().subscribe((IdScanResult r) -> published.add(r.resultCode));
        IDTypeChooserActivity activity = Robolectric.buildActivity(IDTypeChooserActivity.class).get();
        LocalDataSourceImpl local = new LocalDataSourceImpl(app, app.getSharedPreferences("sdk", Context.MODE_PRIVATE), null);
        RemoteDataSource remote = (RemoteDataSource) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{RemoteDataSource.class}, (proxy, method, args) -> null);
        activity.mPresenter = new IDTypeChooserPresenter(new IncodeWelcomeRepository(local, remote), activity);

        new ActivityClickHandler(activity, 2).onClick(null, DialogInterface.BUTTON_POSITIVE);

        assertEquals(List.of(IdResults.RESULT_USER_CANCELLED), published);
        assertTrue(activity.isFinishing());
    }

    /** A kind the handler doesn't name goes to the ID type chooser: on another screen the cast fails. */
    @Test(expected = ClassCastException.class)
    public void unnamedKindOnAnotherScreenFailsTheCast() {
        CaptchaActivity activity = Robolectric.buildActivity(CaptchaActivity.class).get();
        new ActivityClickHandler(activity, 5).onClick(null, DialogInterface.BUTTON_POSITIVE);
    }
}
