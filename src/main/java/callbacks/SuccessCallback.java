package callbacks;

import identity.IdentityResult;

/** Told the result of a request that succeeded. */
public interface SuccessCallback {
    void invoke(IdentityResult result);
}
