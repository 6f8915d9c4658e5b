package app.net3;

import app.config4.Config;

import net.connection.ConnectionConfigurer;

import app.log2.Logger2;
import app.log2.LoggerProvider;

import java.net.HttpURLConnection;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

/**
 * Configures the hostname verification for HTTPS connections.
 * It uses one of two verifiers:
 * 1. {@link FallbackHostVerifier} - the default hostname verifier, used while the
 * "httpsHostVerified" setting is true (the default)
 * 2. the platform's default hostname verifier, used otherwise
 */
public final class HostVerifierConfigurator implements ConnectionConfigurer {
    public static final Logger2 logger = LoggerProvider.getLogger(HostVerifierConfigurator.class);

    public final Config settings;

    public HostVerifierConfigurator(Config settings) {
        this.settings = settings;
    }

    @Override
    public final void configure(HttpURLConnection connection) {
        HostnameVerifier hostnameVerifier = null;
        if (connection instanceof HttpsURLConnection) {
            boolean storageHostname = ((Boolean) settings.getOrDefault(true, "httpsHostVerified")).booleanValue();
            if (storageHostname) {
                hostnameVerifier = new FallbackHostVerifier(settings);
            } else {
                hostnameVerifier = HttpsURLConnection.getDefaultHostnameVerifier();
            }
            HttpsURLConnection secureConnection = (HttpsURLConnection) connection;
            secureConnection.setHostnameVerifier(hostnameVerifier);
        }
    }

    /**
     * Verifies with the default hostname verifier; when verification fails, the
     * "httpsHostVerified" setting is set to false.
     */
    public static final class FallbackHostVerifier implements HostnameVerifier {
        public final Config settings;

        public FallbackHostVerifier(Config settings) {
            this.settings = settings;
        }

        @Override
        public final boolean verify(String hostname, SSLSession session) {
            final HostnameVerifier defaultHostnameVerifier = HttpsURLConnection.getDefaultHostnameVerifier();
            final boolean verification = defaultHostnameVerifier.verify(hostname, session);
            if (!verification) {
                logger.logMessage('w', "Failed verifying host %s using DefaultHostnameVerifier", hostname);
                settings.setSyntheticConfig(false, "httpsHostVerified");
            }
            return verification;
        }
    }
}
