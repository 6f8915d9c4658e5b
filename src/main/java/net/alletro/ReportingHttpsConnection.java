/*
 * Wraps an HttpsURLConnection so that every call still reaches the delegate while the request can
 * be reported to an HttpPayloadTracker at most once. Calls that read response data record the
 * start time on first use and ask the tracker to schedule a completion event. getInputStream and
 * getErrorStream instead wrap the response body through HttpPayloadTracker.wrapPayloadStream when
 * the tracker returns a filter model, passing this connection along. onPayload and onStatus both
 * go through reportPayload, where the reported flag lets only the first call report. Request
 * headers set through this wrapper are mirrored locally for the report.
 */
package net.alletro;

import android.annotation.TargetApi;

import app.log2.Logger2;
import app.log2.LoggerProvider;
import app.telemetry2.ParseUtils;
import unnamed.MessageUtils;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.ProtocolException;
import java.net.URL;
import java.net.URLConnection;
import java.security.Permission;
import java.security.Principal;
import java.security.cert.Certificate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLSocketFactory;

/**
 * HttpsURLConnection reporting proxy
 */
public final class ReportingHttpsConnection extends HttpsURLConnection
        implements PayloadListener, HttpConnectionInfo {

    /**
     * Target of every forwarded call. super(url) only satisfies the base constructor, because the
     * URL getters read the delegate.
     */
    public final HttpsURLConnection delegate;
    public final HttpPayloadTracker reporter;
    /**
     * Size cap for the request-body capture stream created in getOutputStream.
     */
    public final int payloadLimit;
    /**
     * Flipped once by the first reportPayload. compareAndSet ensures only one report even if
     * onPayload and onStatus both arrive.
     */
    public final AtomicBoolean reported = new AtomicBoolean();

    /**
     * Field name mapped to a list of values. It holds only headers set through this wrapper, plus
     * Host taken from the URL.
     */
    public final HashMap requestHeaders;

    /**
     * 0 means the request has not started yet. recordRequestStart sets it once.
     */
    public long requestStartTime;
    /**
     * End time returned by getEndTime. It is set by onPayload or by the first scheduleCompletion.
     */
    public long timestamp;
    /**
     * Null until getOutputStream is called. getPayload returns it.
     */
    public PayloadCaptureStream2 reportingOutputStream;

    public static final Logger2 log =
            LoggerProvider.getLogger(ReportingHttpsConnection.class);
    /**
     * Set by getInputStream and getErrorStream. It makes onStatus skip reporting, because the body
     * capture is expected to report instead.
     */
    public boolean inputStreamRequested;
    /**
     * Limits scheduleCompletion to one tracker event per connection.
     */
    public boolean completionScheduled;

    public ReportingHttpsConnection(final URL url,
                                    final HttpsURLConnection delegate,
                                    final HttpPayloadTracker reporter,
                                    final int payloadLimit) {
        super(url);
        if (delegate == null) {
            throw new NullPointerException("Internal url-connection must be provided !");
        }
        this.delegate = delegate;
        this.reporter = reporter;
        this.payloadLimit = payloadLimit;
        this.requestHeaders = new HashMap<>();

        final String hostName = url.getHost();
        if (hostName != null) {
            // Host is stored in a mutable ArrayList so that a later addRequestProperty("Host",
            // ...) can append to it. A singletonList would reject the add.
            this.requestHeaders.put("Host", new ArrayList(Collections.singletonList(hostName)));
        }
    }

    @Override
    public final URL getUrl() {
        return this.delegate.getURL();
    }

    @Override
    public final void onPayload(final byte[] data,
                                final long totalBytesSeen,
                                final boolean truncated) throws IOException {
        // Captured body arrives here. The end time is stamped, and the report carries status 0.
        this.timestamp = System.currentTimeMillis();
        reportPayload(data, totalBytesSeen, truncated, 0);
    }

    @Override
    public final void addRequestProperty(final String field, final String newValue) {
        // Appends to the mirrored values instead of replacing them. Adding "Accept" as "a" and
        // then "b" yields [a, b].
        this.delegate.addRequestProperty(field, newValue);

        final HashMap headers = this.requestHeaders;
        List values = (List) headers.get(field);

        if (values == null) {
            values = new ArrayList();
        }

        values.add(newValue);
        headers.put(field, values);
    }

    @Override
    public final long getStartTime() {
        return this.requestStartTime;
    }

    @Override
    public final void onStatus(final int statusCode) throws IOException {
        // Reports a status-only event (no body) unless a body stream was handed out.
        if (!inputStreamRequested) {
            reportPayload(null, 0, false, statusCode);
        } else {
            log.log('d', "Not reporting request for URL %s since " +
                    "getInputStreamCalled was called and will be reported later", getUrl());
        }
    }

    @Override
    public final long getRequestContentLength() {
        return ParseUtils.parseLong(this.delegate.getRequestProperty("Content-Length"));
    }

    public final void reportPayload(final byte[] data,
                                    final long totalBytesSeen,
                                    final boolean truncated,
                                    final int statusCode) throws IOException {

        // Only the caller that flips false to true reports. Every later caller just logs.
        if (this.reported.compareAndSet(false, true)) {
            reporter.reportRawCapture(this, data, totalBytesSeen, truncated, statusCode);
            log.log('i', "Reporting HTTPS request for URL %s", getUrl());
        } else {
            log.log('d', "HTTPS request for URL %s is ignored since it is already reported", getUrl());
        }
    }

    @Override
    public final void connect() throws IOException {
        // The start is recorded before the delegate connects, so the measured time includes
        // connection setup.
        recordRequestStart();
        this.delegate.connect();
    }

    @Override
    public final HashMap getResponseHeaders() {
        final Map<String, List<String>> headerFields = this.delegate.getHeaderFields();
        // Shallow copy: the returned map is new, but its value lists are the delegate's own.
        return new HashMap(headerFields);
    }

    @Override
    public final void disconnect() {
        this.delegate.disconnect();
    }

    @Override
    public final long getEndTime() {
        return this.timestamp;
    }


    @Override
    public final boolean equals(final Object obj) {
        return this == obj || this.delegate.equals(obj);
    }

    @Override
    public final PayloadCaptureStream2 getPayload() {
        return this.reportingOutputStream;
    }

    @Override
    public final HashMap getRequestHeaders() {
        return this.requestHeaders;
    }

    @Override
    public final boolean getAllowUserInteraction() {
        return this.delegate.getAllowUserInteraction();
    }

    @Override
    public final String getCipherSuite() {
        return this.delegate.getCipherSuite();
    }

    @Override
    public final int getConnectTimeout() {
        return this.delegate.getConnectTimeout();
    }

    @Override
    public final Object getContent() throws IOException {
        // Response-reading getters from here on follow the same order: record the start, call the
        // delegate, then schedule completion. If the delegate throws, completion is not scheduled.
        recordRequestStart();
        final Object result = this.delegate.getContent();
        scheduleCompletion();
        return result;
    }

    @Override
    public final Object getContent(final Class[] classes) throws IOException {
        recordRequestStart();
        final Object result = this.delegate.getContent(classes);
        scheduleCompletion();
        return result;
    }

    @Override
    public final String getContentEncoding() {
        recordRequestStart();
        final String result = this.delegate.getContentEncoding();
        scheduleCompletion();
        return result;
    }

    @Override
    public final int getContentLength() {
        recordRequestStart();
        final int result = this.delegate.getContentLength();
        scheduleCompletion();
        return result;
    }

    @TargetApi(24)
    @Override
    public final long getContentLengthLong() {
        recordRequestStart();
        final long result = this.delegate.getContentLengthLong();
        scheduleCompletion();
        return result;
    }

    @Override
    public final String getContentType() {
        recordRequestStart();
        final String result = this.delegate.getContentType();
        scheduleCompletion();
        return result;
    }

    @Override
    public final long getDate() {
        recordRequestStart();
        final long result = this.delegate.getDate();
        scheduleCompletion();
        return result;
    }

    @Override
    public final boolean getDefaultUseCaches() {
        return this.delegate.getDefaultUseCaches();
    }

    @Override
    public final boolean getDoInput() {
        return this.delegate.getDoInput();
    }

    @Override
    public final boolean getDoOutput() {
        return this.delegate.getDoOutput();
    }

    @Override
    public final InputStream getErrorStream() {
        // The flag is set before matchFilter runs.
        final HttpURLConnection conn = this.delegate;
        final HttpPayloadTracker interceptor = this.reporter;
        // indicating that the payload should not be reported
        // since it will be captured here
        this.inputStreamRequested = true;
        try {
            final FiltersModel policy = interceptor.matchFilter(this);
            // The error body is wrapped only when a filter matches and nothing has been reported
            // yet. The capture cap comes from the policy's maxPayloadSize.
            if (policy != null &&
                    !this.reported.get()) {
                recordRequestStart();
                return HttpPayloadTracker.wrapPayloadStream(
                        conn.getErrorStream(), this, policy.maxPayloadSize);
            }
        } catch (IOException e) {
            // An IOException from matchFilter or the delegate is logged, and the unwrapped error
            // stream is returned instead.
            final String message = MessageUtils.newBuilder("getErrorStream statusCode error: ")
                    .append(e.getMessage()).toString();
            log.logThrowable('e', message, e);
        }
        return conn.getErrorStream();
    }

    @Override
    public final long getExpiration() {
        recordRequestStart();
        final long result = this.delegate.getExpiration();
        scheduleCompletion();
        return result;
    }

    @Override
    public final String getHeaderField(final int n) {
        recordRequestStart();
        final String result = this.delegate.getHeaderField(n);
        scheduleCompletion();
        return result;
    }

    @Override
    public final String getHeaderField(final String name) {
        recordRequestStart();
        final String result = this.delegate.getHeaderField(name);
        scheduleCompletion();
        return result;
    }

    @Override
    public final long getHeaderFieldDate(final String field, final long defaultValue) {
        recordRequestStart();
        final long result = this.delegate.getHeaderFieldDate(field, defaultValue);
        scheduleCompletion();
        return result;
    }

    @Override
    public final int getHeaderFieldInt(final String field, final int defaultValue) {
        recordRequestStart();
        final int result = this.delegate.getHeaderFieldInt(field, defaultValue);
        scheduleCompletion();
        return result;
    }

    @Override
    public final String getHeaderFieldKey(final int n) {
        recordRequestStart();
        final String result = this.delegate.getHeaderFieldKey(n);
        scheduleCompletion();
        return result;
    }

    @TargetApi(24)
    @Override
    public final long getHeaderFieldLong(final String name, final long defaultValue) {
        recordRequestStart();
        final long result = this.delegate.getHeaderFieldLong(name, defaultValue);
        scheduleCompletion();
        return result;
    }

    @Override
    public final Map<String, List<String>> getHeaderFields() {
        recordRequestStart();
        final Map<String, List<String>> headerFields = this.delegate.getHeaderFields();
        scheduleCompletion();
        return headerFields;
    }

    @Override
    public final HostnameVerifier getHostnameVerifier() {
        return this.delegate.getHostnameVerifier();
    }

    @Override
    public final long getIfModifiedSince() {
        return this.delegate.getIfModifiedSince();
    }

    @Override
    public final InputStream getInputStream() throws IOException {
        // Same gating as getErrorStream, but IOExceptions here propagate to the caller.
        this.inputStreamRequested = true;
        final FiltersModel policy = this.reporter.matchFilter(this);
        if (policy != null && !this.reported.get()) {
            final URLConnection delegate = this.delegate;
            recordRequestStart();
            return HttpPayloadTracker.wrapPayloadStream(
                    delegate.getInputStream(), this, policy.maxPayloadSize);
        } else {
            return this.delegate.getInputStream();
        }
    }

    @Override
    public final boolean getInstanceFollowRedirects() {
        return this.delegate.getInstanceFollowRedirects();
    }

    @Override
    public final long getLastModified() {
        recordRequestStart();
        final long result = this.delegate.getLastModified();
        scheduleCompletion();
        return result;
    }

    @Override
    public final Certificate[] getLocalCertificates() {
        return this.delegate.getLocalCertificates();
    }

    @Override
    public final Principal getLocalPrincipal() {
        return this.delegate.getLocalPrincipal();
    }

    @Override
    public final OutputStream getOutputStream() throws IOException {
        recordRequestStart();
        final OutputStream stream = this.delegate.getOutputStream();
        // The request body is wrapped with payloadLimit. A null delegate stream stays null, and so
        // does getPayload.
        this.reportingOutputStream = stream == null ? null : new PayloadCaptureStream2(stream, this.payloadLimit);
        return this.reportingOutputStream;
    }

    @Override
    public final Principal getPeerPrincipal() throws SSLPeerUnverifiedException {
        return this.delegate.getPeerPrincipal();
    }

    @Override
    public final Permission getPermission() throws IOException {
        return this.delegate.getPermission();
    }

    @Override
    public final int getReadTimeout() {
        return this.delegate.getReadTimeout();
    }

    @Override
    public final String getRequestMethod() {
        return this.delegate.getRequestMethod();
    }

    @Override
    public final Map<String, List<String>> getRequestProperties() {
        return this.delegate.getRequestProperties();
    }

    @Override
    public final String getRequestProperty(final String name) {
        return this.delegate.getRequestProperty(name);
    }

    @Override
    public final int getResponseCode() throws IOException {
        // The status read marks the request as started and schedules completion.
        recordRequestStart();
        final int result = this.delegate.getResponseCode();
        scheduleCompletion();
        return result;
    }

    @Override
    public final String getResponseMessage() throws IOException {
        recordRequestStart();
        final String msg = this.delegate.getResponseMessage();
        scheduleCompletion();
        return msg;
    }

    @Override
    public final SSLSocketFactory getSSLSocketFactory() {
        return this.delegate.getSSLSocketFactory();
    }

    @Override
    public final Certificate[] getServerCertificates() throws SSLPeerUnverifiedException {
        return this.delegate.getServerCertificates();
    }

    @Override
    public final URL getURL() {
        return this.delegate.getURL();
    }

    @Override
    public final boolean getUseCaches() {
        return this.delegate.getUseCaches();
    }

    @Override
    public final int readResponseCode() throws IOException {
        // Unlike getResponseCode, this records no start time and schedules nothing, so the status
        // can be read without side effects.
        return this.delegate.getResponseCode();
    }

    @Override
    public final int hashCode() {
        return this.delegate.hashCode();
    }

    @Override
    public final long getResponseContentLength() {
        // Reads Content-Length from the response headers rather than from the request properties
        // used by getRequestContentLength.
        return ParseUtils.parseLong(this.delegate.getHeaderField("Content-Length"));
    }

    public final void scheduleCompletion() {
        // Does nothing after the first call or once a report has happened. The end time is stamped
        // before the tracker is notified.
        if (!completionScheduled && !reported.get()) {
            this.timestamp = System.currentTimeMillis();
            this.reporter.schedulePayloadEvent(this);
            completionScheduled = true;
            log.log('d', "Scheduled HTTPS completion task for URL %s", getUrl());
        }
    }


    public final void recordRequestStart() {
        // The first call wins, so later calls keep the earliest start time.
        if (this.requestStartTime == 0) {
            log.log('d', "Intercepted request: %s", getUrl());
            this.requestStartTime = System.currentTimeMillis();
        }
    }


    @Override
    public final void setAllowUserInteraction(final boolean newValue) {
        this.delegate.setAllowUserInteraction(newValue);
    }

    @Override
    public final void setChunkedStreamingMode(final int chunkLength) {
        this.delegate.setChunkedStreamingMode(chunkLength);
    }

    @Override
    public final void setConnectTimeout(final int timeoutMillis) {
        this.delegate.setConnectTimeout(timeoutMillis);
    }

    @Override
    public final void setDefaultUseCaches(final boolean newValue) {
        this.delegate.setDefaultUseCaches(newValue);
    }

    @Override
    public final void setDoInput(final boolean newValue) {
        this.delegate.setDoInput(newValue);
    }

    @Override
    public final void setDoOutput(final boolean newValue) {
        this.delegate.setDoOutput(newValue);
    }

    @Override
    public final void setFixedLengthStreamingMode(final int contentLength) {
        this.delegate.setFixedLengthStreamingMode(contentLength);
    }

    @TargetApi(19)
    @Override
    public final void setFixedLengthStreamingMode(final long contentLength) {
        this.delegate.setFixedLengthStreamingMode(contentLength);
    }

    @Override
    public final void setHostnameVerifier(final HostnameVerifier hostnameVerifier) {
        this.delegate.setHostnameVerifier(hostnameVerifier);
    }

    @Override
    public final void setIfModifiedSince(final long newValue) {
        this.delegate.setIfModifiedSince(newValue);
    }

    @Override
    public final void setInstanceFollowRedirects(final boolean followRedirects) {
        this.delegate.setInstanceFollowRedirects(followRedirects);
    }

    @Override
    public final void setReadTimeout(final int timeoutMillis) {
        this.delegate.setReadTimeout(timeoutMillis);
    }

    @Override
    public final void setRequestMethod(final String method) throws ProtocolException {
        this.delegate.setRequestMethod(method);
    }

    @Override
    public final void setRequestProperty(final String field, final String newValue) {
        this.delegate.setRequestProperty(field, newValue);
        // Replaces the mirrored values, matching the delegate's replace behaviour: after add "a",
        // add "b", set "c", the list is [c].
        final ArrayList<String> col = new ArrayList<String>();
        col.add(newValue);
        this.requestHeaders.put(field, col);
    }

    @Override
    public final void setSSLSocketFactory(final SSLSocketFactory sf) {
        this.delegate.setSSLSocketFactory(sf);
    }

    @Override
    public final void setUseCaches(final boolean newValue) {
        this.delegate.setUseCaches(newValue);
    }

    @Override
    public final String toString() {
        // Delegates to the wrapped connection so logs show its description.
        return this.delegate.toString();
    }

    @Override
    public final boolean usingProxy() {
        return this.delegate.usingProxy();
    }
}
