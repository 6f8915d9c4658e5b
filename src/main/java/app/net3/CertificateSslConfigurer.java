/*
 * Builds, on first use, an SSL socket factory whose only trust anchor is a certificate read from
 * the app's assets, then installs it on each HTTPS connection passed to configure. The factory is
 * kept in socketFactory and reused for later connections, while plain HTTP connections are left
 * alone. A host whose name contains "localhost" also gets a hostname verifier bound to that exact
 * host.
 */
package app.net3;

import android.content.Context;

import net.connection.ConnectionConfigurer;

import app.log2.Logger2;
import app.log2.LoggerProvider;

import java.io.BufferedInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;

/**
 * Configures HTTPS connections to trust the certificate loaded from the app's assets. For hosts
 * containing "localhost" the connection's own host is accepted by the hostname verifier.
 */
public final class CertificateSslConfigurer implements ConnectionConfigurer {
    public static final Logger2 logger = LoggerProvider.getLogger(CertificateSslConfigurer.class);

    public final String certificatePath;
    public final Context context;

    /**
     * Built by the first configure call. It stays null if building fails, so the next call tries
     * again.
     */
    public SSLSocketFactory socketFactory;

    public CertificateSslConfigurer(Context context, String certificatePath) {
        this.certificatePath = certificatePath;
        this.context = context;
    }

    @Override
    public final void configure(HttpURLConnection connection) {
        // The factory is built even for a plain HTTP connection, so a missing or bad certificate
        // throws here before the HTTPS check below.
        if (socketFactory == null) {
            String certificatePath = this.certificatePath;
            Logger2 logger = CertificateSslConfigurer.logger;
            SSLContext sslContext;
            try {
                CertificateFactory certificateFactory = CertificateFactory.getInstance("");
                InputStream certificateInputStream = null;
                Certificate certificate;
                try {
                    // The finally block closes the stream whether parsing succeeds or throws.
                    certificateInputStream = new BufferedInputStream(context.getAssets().open(certificatePath));
                    certificate = certificateFactory.generateCertificate(certificateInputStream);
                } finally {
                    if (certificateInputStream != null) {
                        certificateInputStream.close();
                    }
                }

                String keyStoreType = KeyStore.getDefaultType();
                KeyStore keyStore = KeyStore.getInstance(keyStoreType);
                // Loading with null creates an empty key store, and a KeyStore must be loaded
                // before entries can be set.
                keyStore.load(null, null);
                keyStore.setCertificateEntry("", certificate);

                String tmfAlgorithm = TrustManagerFactory.getDefaultAlgorithm();
                TrustManagerFactory tmf = TrustManagerFactory.getInstance(tmfAlgorithm);
                // The trust managers see only the one certificate entry, so a server is accepted
                // only when its chain leads to it.
                tmf.init(keyStore);

                sslContext = SSLContext.getInstance("");
                // Null key managers means no client certificate is offered, and null randomness
                // lets the provider pick its default source.
                sslContext.init(null, tmf.getTrustManagers(), null);
            } catch (CertificateException ex) {
                logger.logThrowable('e', "Failed validating certificate", ex);
                throw new RuntimeException("");
            } catch (NoSuchAlgorithmException | KeyManagementException | KeyStoreException ex) {
                logger.logMessage('e', "could not generate ssl context for certificate %s due to exception", certificatePath, ex);
                throw new RuntimeException("");
            } catch (FileNotFoundException ex) {
                logger.logMessage('e', "Can't locate certificate %s", certificatePath);
                throw new RuntimeException("");
            } catch (IOException ex) {
                logger.logThrowable('e', "Exception when trying to create ssl context", ex);
                throw new RuntimeException("");
            }

            socketFactory = sslContext.getSocketFactory();
        }
        if (connection instanceof HttpsURLConnection) {
            HttpsURLConnection httpsConnection = (HttpsURLConnection) connection;
            httpsConnection.setSSLSocketFactory(socketFactory);
            URL url = connection.getURL();
            // A host such as "localhost" or "dev.localhost.test" matches. The new verifier
            // replaces any verifier set on the connection before, and accepts only a server name
            // equal to this URL host.
            if (url.getHost().contains("localhost")) {
                httpsConnection.setHostnameVerifier(new SpecificHostVerifier(url.getHost()));
            }
        }
    }
}
