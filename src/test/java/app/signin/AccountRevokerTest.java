package app.signin;

import static org.junit.Assert.assertThrows;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AccountRevokerTest {

    /** Only Google Play services may have the app's sign-in revoked: any other caller is refused. */
    @Test
    public void refusesACallerThatIsNotGooglePlay() {
        AccountRevoker revoker = new AccountRevoker(RuntimeEnvironment.getApplication());

        assertThrows(SecurityException.class, revoker::revokeAccount);
    }
}
