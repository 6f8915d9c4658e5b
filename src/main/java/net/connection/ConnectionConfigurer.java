package net.connection;

import java.net.HttpURLConnection;

/** Sets up a URL connection (TLS trust, host verification) before the transport uses it. */
public interface ConnectionConfigurer {
    void configure(HttpURLConnection connection);
}
