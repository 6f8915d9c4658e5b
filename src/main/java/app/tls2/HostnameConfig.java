package app.tls2;

import javax.net.ssl.HostnameVerifier;

import hostcheck.HostVerifier;

/**
 * Holds the verifier used for hostnames.
 */
public final class HostnameConfig {

    public final HostnameVerifier verifier;

    public HostnameConfig(HostVerifier verifier) {
        this.verifier = verifier;
    }
}
