/*
 * Sends HTTP GET and POST requests and returns the status code and body as an HttpResponse. Both
 * go through openConnection2, which sets timeouts, User-Agent, cache, cookie, keep-alive and
 * challenge headers from the StringTable, then hands the connection to the ConnectionConfigurer.
 * Afterwards, Set-Cookie headers are parsed into a map for the CookieSink and the body is read
 * with a size cap. Failures are mostly logged, leaving status -1 when no status arrived and a null
 * body. Certificate errors are the exception: they are rethrown as IllegalTaskStateException.
 */
package app.net3;

import app.agent2.ReportClient;

import app.config4.ChallengeSource;

import net.connection.ConnectionConfigurer;

import app.log2.Logger2;
import app.log2.LoggerProvider;

import java.security.cert.CertificateException;

import net.Transport;
import stats.RequestContext;

import tasks.IllegalTaskStateException;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.net.ssl.SSLException;

public final class HttpTransport implements Callback, Transport {
    public static final Logger2 logger = LoggerProvider.getLogger(HttpTransport.class);

    /**
     * Indicates the maximum length of response body allowed.
     */
    public final int maxResponseBytes;

    /**
     * Supplies the connect and read timeout in milliseconds (size), the User-Agent (source) and,
     * for the challenge header, a ChallengeSource (table).
     */
    public final StringTable settings;

    public final CookieSink cookieSink;

    /**
     * Fetched from the ChallengeSource on the first request that sends a challenge, then cached.
     * While the source returns null it stays null and is fetched again next time.
     */
    public String challengeToken;

    public final ConnectionHook hook;

    public final ConnectionConfigurer connectionConfigurator;

    public HttpTransport(ConnectionConfigurer connectionConfigurator, StringTable settings,
                         CookieSink cookieSink) {
        this.hook = ConnectionHooks.noOp;
        this.connectionConfigurator = connectionConfigurator;
        this.settings = settings;
        this.cookieSink = cookieSink;
        // The limit is 1048576 characters, that is 1024 × 1024.
        this.maxResponseBytes = 1048576;
    }

    /**
     * Writes the string in the platform default charset, then reads the status code before closing
     * the writer. A failure on close is only logged at debug level, while write or status failures
     * propagate as IOException.
     */
    public static int postString(String data, HttpURLConnection conn) throws IOException {
        int responseCode;
        Logger2 logger = HttpTransport.logger;
        OutputStreamWriter writer = null;
        try {
            writer = new OutputStreamWriter(conn.getOutputStream());
            writer.write(data);
            writer.flush();

            responseCode = conn.getResponseCode();
        } finally {
            if (writer != null) {
                try {
                    writer.close();
                } catch (IOException ex) {
                    logger.logThrowable('d', "Failed closing OutputStreamWriter object", ex);
                }
            }
        }

        return responseCode;
    }

    /**
     * Same order as postString but for raw bytes; closing the DataOutputStream flushes what was
     * written.
     */
    public static int postBytes(byte[] data, HttpURLConnection conn) throws IOException {
        int responseCode;
        Logger2 logger = HttpTransport.logger;
        OutputStream writer = null;
        try {
            writer = new DataOutputStream(conn.getOutputStream());
            writer.write(data);

            responseCode = conn.getResponseCode();
        } finally {
            if (writer != null) {
                try {
                    writer.close();
                } catch (IOException ex) {
                    logger.logThrowable('d', "Failed closing DataOutPutStream object", ex);
                }
            }
        }

        return responseCode;
    }

    /**
     * Accepts null because openConnection2 returns null when the URL cannot be opened.
     */
    public static void disconnect(HttpURLConnection conn) {
        if (conn != null) {
            conn.disconnect();
        }
    }


    /**
     * Reads the stream as a string, at most {@link #maxResponseBytes} characters.
     *
     * @param is the response stream
     * @return the characters read
     * @throws IOException           when reading fails
     * @throws SecurityException     when the response is longer than the limit
     */
    public final String readBody(InputStream is) throws IOException {
        String body;
        BufferedReader reader = null;
        StringBuilder sb;

        int current;
        int i;

        try {
            reader = new BufferedReader(new InputStreamReader(is));
            sb = new StringBuilder();
            i = 0;

            // Reads character by character until the end of the stream or past the size limit.
            while (!(i > this.maxResponseBytes || (current = reader.read()) == -1)) {
                sb.append((char) current);
                i++;
            }

            // The loop stops one character past the limit, and the short-circuit skips read once
            // it does. So i exceeds the limit only for an oversized body: with 1048576, a body of
            // 1048576 characters is returned and one of 1048577 throws. Counting is in characters,
            // not bytes.
            if (i > this.maxResponseBytes) {
                // SecurityException is unchecked: post's catch-all logs it, while get does not
                // catch it and it reaches the caller.
                throw new SecurityException("Response payload exceed sdk thresholds");
            }

            body = sb.toString();
        } finally {
            if (reader != null) {
                reader.close();
            }
        }
        return body;
    }

    /**
     * Builds the request without sending anything; sending starts with a write or getResponseCode.
     * If the URL is malformed or opening fails, the IOException is logged and null is returned. If
     * a later setter throws IOException, the partly set connection is returned instead.
     */
    public final HttpURLConnection openConnection2(String urlValue, String action, String cookie, boolean keepAlive, boolean sendChallenge) {
        HttpURLConnection urlConnection = null;
        Logger2 logger = HttpTransport.logger;
        StringTable settings = this.settings;
        String mode = "Cookie %s";
        // Only whether a cookie is present is logged, never its value.
        Object[] modeFormatArgs = new Object[]{cookie == null ? null : "[hidden]"};
        logger.logMessage('d', mode, modeFormatArgs);

        try {
            ConnectionHook hook = this.hook;
            ((ConnectionHooks.NoOpConnectionHook) hook).getClass();

            java.net.URL url = new java.net.URL(urlValue);
            urlConnection = (HttpURLConnection) url.openConnection();
            urlConnection.setConnectTimeout(settings.size);
            urlConnection.setReadTimeout(settings.size);
            urlConnection.setRequestProperty("User-Agent", (String) settings.source);

            if (keepAlive) {
                urlConnection.setRequestProperty("Connection", "Keep-Alive");
            }

            // Only post asks for the challenge header; get passes false.
            if (sendChallenge) {
                if (this.challengeToken == null) {
                    ChallengeSource std = (ChallengeSource) settings.table;
                    this.challengeToken = std.getChallenge();
                }

                if (this.challengeToken != null) {
                    logger.flush();
                    String challengeToken = this.challengeToken;
                    urlConnection.setRequestProperty("X-Glassbox-Challenge", challengeToken);
                }
            }

            if ("POST".equals(action)) {
                urlConnection.setRequestMethod("POST");
                urlConnection.setDoOutput(true);
            }

            if (cookie != null) {
                urlConnection.setRequestProperty("Cookie", cookie);
            }

            // addRequestProperty keeps both values, so Cache-Control is sent as no-cache and
            // max-age=0 instead of the second replacing the first.
            urlConnection.addRequestProperty("Cache-Control", "no-cache");
            urlConnection.addRequestProperty("Cache-Control", "max-age=0");
            // Runs last so the configurer, such as CertificateSslConfigurer, acts on a fully built
            // request. Its unchecked exceptions are not caught here.
            connectionConfigurator.configure(urlConnection);
        } catch (IOException ex) {
            logger.logThrowable('e', "Exception when trying to obtain URL connection for URL %s", ex, urlValue);
        }
        return urlConnection;
    }

    /**
     * Allow POST request to transfer data to remote URL target.
     *
     * @param url        the urls endpoint
     * @param body       can be String or byte[]
     * @param headers    extra request headers; a "Cookie" entry is skipped
     * @param params     its query is sent as the Cookie header and its sessionId as X-Referrer-Cookie
     * @param statistics when not null, receives the request time and the body length
     * @return HttpResponse http response with response content
     */
    public final HttpResponse post(String url, Object body, Map headers, ReportClient.RequestParams params, RequestContext statistics) {
        HttpResponse result = null;
        Logger2 logger = HttpTransport.logger;

        long responseTime = 0;
        long contentLength = 0;

        long startTime = 0;
        long requestStartTime = 0;

        String bodyAsString = null;
        int responseCode = -1;

        String cookieParam;
        HttpURLConnection urlConnection;

        urlConnection = null;
        try {

            boolean keepAlive = true;
            boolean sendChallenge = true;
            // params.query becomes the Cookie header. If null comes back, a later call on the
            // connection throws NullPointerException, which the catch-all below logs.
            urlConnection = openConnection2(url, "POST", params.query, keepAlive, sendChallenge);

            if (params != null && (cookieParam = params.sessionId) != null && cookieParam.length() > 0) {
                urlConnection.setRequestProperty("X-Referrer-Cookie", params.sessionId);
            }
            // This runs after X-Referrer-Cookie is set, so a headers entry with that name replaces
            // the session id. get applies headers first, so there the session id wins.
            applyHeaders(urlConnection, headers);
            requestStartTime = System.currentTimeMillis();

            // Any body that is not a String is cast to byte[]. Another type throws
            // ClassCastException, which the catch-all logs.
            responseCode = body instanceof String
                    ? postString((String) body, urlConnection)
                    : postBytes((byte[]) body, urlConnection);
            // For a String this counts characters, not encoded bytes.
            contentLength = body instanceof String
                    ? ((String) body).length()
                    : ((byte[]) body).length;
            startTime = System.currentTimeMillis();
            // Runs from before the body is written until the status code arrives, covering upload
            // and server time but not reading the response body.
            responseTime = startTime - requestStartTime;

            // Cookies are stored before the body is read, so they are kept even when reading fails
            // or the body is too large.
            storeCookies(urlConnection);

            // getInputStream throws for error statuses such as 404, leaving the body null while
            // responseCode keeps the status.
            bodyAsString = readBody(urlConnection.getInputStream());

            logger.logMessage('d', "HTTP response = %d; package data %s; time %d", Integer.valueOf(responseCode), body, Long.valueOf(responseTime));

        } catch (SSLException exception) {
            // A certificate failure rethrows from here. disconnect still runs, but statistics are
            // not updated and no response is returned.
            handleSslException(exception);
        } catch (Exception exception) {
            logger.logThrowable('e', "Exception when trying to POST data to URL %s", exception, url);
        } finally {
            disconnect(urlConnection);
        }
        // After an early failure responseTime and contentLength are still 0, so nothing is added.
        if (statistics != null) {
            statistics.connectionTime += responseTime;
            statistics.usageDataOut += contentLength;
        }

        result = new HttpResponse(bodyAsString, responseCode);
        return result;
    }

    /**
     * Certificate problems become an unchecked IllegalTaskStateException carrying the cause's
     * message. Other SSL errors are only logged, and the request returns normally.
     */
    public static void handleSslException(SSLException ex) {
        if (ex.getCause() instanceof CertificateException) {
            throw new IllegalTaskStateException(ex.getCause().getMessage());
        } else {
            logger.logThrowable('e', "Security exception when trying to open URL connection", ex);
        }
    }

    public static void applyHeaders(HttpURLConnection conn, Map headers) {
        if (headers != null && headers.size() > 0) {
            // setRequestProperty replaces any earlier value for the same name. Keys and values
            // must be Strings, or a ClassCastException follows.
            for (Map.Entry entry : (Set<Map.Entry>) headers.entrySet()) {
                String key = (String) entry.getKey();
                // Skipped so the map cannot replace the Cookie header taken from params.query.
                if ("Cookie".equals(key)) {
                    continue;
                }

                conn.setRequestProperty((String) entry.getKey(), (String) entry.getValue());
            }
        }
    }

    /**
     * Every ';'-separated part of every Set-Cookie header becomes an entry, attributes included.
     * For example, "sid=abc; Path=/; HttpOnly" gives sid=abc, Path=/ and HttpOnly with an empty
     * value. A later part with the same name overwrites an earlier one, and the sink is called
     * only when at least one entry was found.
     */
    public final void storeCookies(HttpURLConnection urlConnection) {
        Map<String, List<String>> headerFields = urlConnection.getHeaderFields();
        Logger2 logger = HttpTransport.logger;
        if (headerFields == null) {
            logger.logMessage('d', "Response headers are null, can't process");
        } else {
            List<String> setCookies = headerFields.get("Set-Cookie");
            if (setCookies != null && !setCookies.isEmpty()) {
                HashMap<String, String> cookies = new HashMap();

                for (String cookie : setCookies) {
                    String[] cookieParts = cookie.split(";");

                    for (String part : cookieParts) {
                        // The limit of 2 keeps any further '=' inside the value, so "t=a=b" gives
                        // key t and value a=b.
                        String[] keyValue = part.split("=", 2);
                        if (keyValue.length == 2) {
                            String key = keyValue[0].trim();
                            String value = keyValue[1].trim();
                            if (!key.isEmpty()) {
                                cookies.put(key, value);
                            }
                        } else if (keyValue.length == 1) {
                            String key = keyValue[0].trim();
                            if (!key.isEmpty()) {
                                cookies.put(key, "");
                            }
                        }
                    }
                }

                if (!cookies.isEmpty()) {
                    this.cookieSink.save(cookies);
                }
            } else {
                logger.logMessage('d', "No cookie header set by reporting server");
            }
        }
    }

    /**
     * Allow GET request to transfer data to remote URL target.
     *
     * @param url           the urls endpoint
     * @param params        its query is sent as the Cookie header and its sessionId as X-Referrer-Cookie
     * @param requestHeader extra request headers; a "Cookie" entry is skipped
     * @return HttpResponse contains response status and response message if given
     */
    public final HttpResponse get(String url, ReportClient.RequestParams params, HashMap requestHeader) {
        HttpResponse result = null;
        Logger2 logger = HttpTransport.logger;
        HttpURLConnection urlConnection = null;
        String response = null;
        int responseCode = -1;
        long startTime;
        long responseTime;

        try {
            boolean keepAlive = false;
            boolean sendChallenge = false;
            // GET neither keeps the connection alive nor sends the challenge header.
            urlConnection = openConnection2(url, "GET", params.query, keepAlive, sendChallenge);

            String cookieParam;

            applyHeaders(urlConnection, requestHeader);
            if (params != null && (cookieParam = params.sessionId) != null && cookieParam.length() > 0) {
                urlConnection.setRequestProperty("X-Referrer-Cookie", params.sessionId);
            }
            startTime = System.currentTimeMillis();
            responseCode = urlConnection.getResponseCode();
            responseTime = System.currentTimeMillis() - startTime;

            response = readBody(urlConnection.getInputStream());

            // Unlike post, cookies are stored only after the body is read, so an error status or
            // an oversized body skips them.
            storeCookies(urlConnection);

            logger.logMessage('d', "HTTP response = %d; HTTP message = %s , duartion = %s", responseCode, response, responseTime);

        } catch (SSLException exception) {
            handleSslException(exception);
        } catch (IOException ex) {
            logger.logThrowable('e', "Exception when trying to GET URL connection for URL %s", ex, url);
            // responseCode is still -1 only when no status arrived, as on a connect failure; then
            // the body becomes "Network is unreachable". When a status did arrive, such as 404
            // with getInputStream throwing, the body stays null and the code is kept.
            if (responseCode == -1) {
                response = "Network is unreachable";
            }
        } finally {
            disconnect(urlConnection);
        }
        result = new HttpResponse(response, responseCode);
        return result;
    }


    public interface ConnectionHook {

    }
}
