/*
 * Accepts a TLS peer only when the hostname given to verify equals, case-sensitively, the host
 * fixed at construction. The session is not inspected.
 */
package app.net3;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSession;

public final class SpecificHostVerifier implements HostnameVerifier {
    public final String host;

    public SpecificHostVerifier(String host) {
        this.host = host;
    }

    @Override
    public final boolean verify(String serverHostname, SSLSession session) {
        return host.equals(serverHostname);
    }
}
