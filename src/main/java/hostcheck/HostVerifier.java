package hostcheck;

import javax.net.ssl.HostnameVerifier;

/** A host name verifier for TLS connections. */
public interface HostVerifier extends HostnameVerifier {
}
