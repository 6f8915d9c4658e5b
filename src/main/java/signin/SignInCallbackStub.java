/*
 * Receives Binder callback transactions from the sign-in service and decodes each parcel by its
 * transaction code. dispatchTransaction reads the typed arguments in the order the sender wrote
 * them, then hands the parcel to ParcelCodec.ensureConsumed. Only code 8 passes its result on, to
 * onSignInResponse, while codes 3, 4, 6, 7 and 9 read their values and drop them.
 */
package signin;

import android.os.Parcel;

import binder.BaseStub;
import binder.ParcelCodec;

import util.Strings2;

import androidx.biometric.r0_2;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Status;

public abstract class SignInCallbackStub extends BaseStub implements ServiceCallbacks {
    public SignInCallbackStub() {
        // Java requires the super call first, so its argument can only come from a static helper
        // that needs no instance state.
        super(decodedArgument());
    }

    // Evaluated before the super constructor runs.
    private static String decodedArgument() {
        int v = Strings2.seed();
        return Strings2.decode(123, 4, v * 2 % v == 0 ? "" : r0_2.A(92, 104, ""));
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel parcel, Parcel reply, int flags) {
        AuthAccountResult authAccountResult;
        // The default branch sits among the cases, but Java matches by value, so its position
        // changes nothing; codes 1, 2, 5 and any other unlisted code reach it.
        switch (code) {
            case 3:
                // Parcel values carry no names, so they must be read in the sender's order;
                // swapping these two reads would misread both.
                ConnectionResult connectionResult = ParcelCodec.readTyped(parcel, ConnectionResult.CREATOR);
                authAccountResult = ParcelCodec.readTyped(parcel, AuthAccountResult.CREATOR);
                ParcelCodec.ensureConsumed(parcel);
                break;
            case 4:
                Status status = ParcelCodec.readTyped(parcel, Status.CREATOR);
                ParcelCodec.ensureConsumed(parcel);
                break;
            default:
                // Returning false leaves reply unwritten and reports the code as not handled.
                return false;
            case 6:
                Status status2 = ParcelCodec.readTyped(parcel, Status.CREATOR);
                ParcelCodec.ensureConsumed(parcel);
                break;
            case 7:
                Status status3 = ParcelCodec.readTyped(parcel, Status.CREATOR);
                GoogleSignInAccount googleSignInAccount = ParcelCodec.readTyped(parcel, GoogleSignInAccount.CREATOR);
                ParcelCodec.ensureConsumed(parcel);
                break;
            case 8:
                SignInResponse signInResponse = ParcelCodec.readTyped(parcel, SignInResponse.CREATOR);
                ParcelCodec.ensureConsumed(parcel);
                // The callback runs only after ensureConsumed has returned normally for this
                // parcel.
                onSignInResponse(signInResponse);
                break;
            case 9:
                RecordConsentResponse recordConsentResponse = ParcelCodec.readTyped(parcel, RecordConsentResponse.CREATOR);
                ParcelCodec.ensureConsumed(parcel);
                break;
        }
        // Every handled code, including those whose data is dropped, gets the same empty success
        // reply.
        reply.writeNoException();
        return true;
    }
}
