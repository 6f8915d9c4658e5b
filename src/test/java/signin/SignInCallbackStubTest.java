package signin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.BadParcelableException;
import android.os.Parcel;

import com.google.android.gms.common.ConnectionResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SignInCallbackStubTest {

    private static final class Callbacks extends SignInCallbackStub {
        SignInResponse received;

        @Override
        public void onSignInResponse(SignInResponse response) {
            received = response;
        }
    }

    private static Parcel call(Callbacks stub, SignInResponse response, boolean extra) {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(stub.getInterfaceDescriptor());
        if (response == null) {
            data.writeInt(0);
        } else {
            data.writeInt(1);
            response.writeToParcel(data, 0);
        }
        if (extra) {
            data.writeInt(42);
        }
        data.setDataPosition(0);
        return data;
    }

    @Test
    public void aSignInResponseReachesTheCallbacks() throws Exception {
        Callbacks stub = new Callbacks();
        Parcel reply = Parcel.obtain();
        assertTrue(stub.onTransact(8, call(stub, new SignInResponse(1, new ConnectionResult(0), null), false), reply, 0));
        assertEquals(1, stub.received.version);
        assertEquals(0, stub.received.connectionResult.getErrorCode());
        assertNull(stub.received.resolveAccountResponse);
    }

    @Test
    public void anAbsentResponseIsHandedOnAsNull() throws Exception {
        Callbacks stub = new Callbacks();
        assertTrue(stub.onTransact(8, call(stub, null, false), Parcel.obtain(), 0));
        assertNull(stub.received);
    }

    @Test(expected = BadParcelableException.class)
    public void unreadDataIsRefused() throws Exception {
        Callbacks stub = new Callbacks();
        stub.onTransact(8, call(stub, null, true), Parcel.obtain(), 0);
    }

    @Test
    public void anUnknownCodeIsLeftToTheCaller() throws Exception {
        Callbacks stub = new Callbacks();
        assertFalse(stub.onTransact(5, call(stub, null, false), Parcel.obtain(), 0));
        assertEquals(stub, stub.asBinder().queryLocalInterface(stub.getInterfaceDescriptor()));
    }
}
