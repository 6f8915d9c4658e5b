package webview.client;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import app.agent2.HttpRequest;
import app.agent2.ReportClient;
import app.events.EventDescriptor;
import app.net3.HttpTransport;
import stats.RequestContext;

import java.io.Serializable;
import java.util.Collections;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * WebRequest represents a single http request with url, headers and an encoded body.
 */
public final class WebRequest implements EventDescriptor, Parcelable {

    public final String url;
    public final int encodingType;
    public final Object body;
    public final Map<String, String> headers;

    /** Supported encoding types for blobs. */
    private static final Map<String, Integer> encodingTypes = new HashMap<>();
    static {
       /** form URL encoding */
        encodingTypes.put("formUrl", 1);
        /** GZIP compression */
        encodingTypes.put("gzip", 2);
    }

    /** The android parcelable creator. */
    public static final Parcelable.Creator<WebRequest> CREATOR = new Parcelable.Creator<WebRequest>() {
        @Override
        public final WebRequest createFromParcel(final Parcel parcel) {
            // Read the URL from the parcel
            final String url = parcel.readString();
            // Read the headers from the parcel
            final Bundle bundle = parcel.readBundle(WebRequest.class.getClassLoader());
            final HashMap<String, String> headers = new HashMap<>();
            for (final String key : bundle.keySet()) {
                headers.put(key, bundle.getString(key));
            }
            // Read in the encoding type.
            final int encodingType = parcel.readInt();
            // Based on the encoding type read in the object.
            final Serializable body;
            if (encodingTypes.get("gzip") == encodingType) {
                final int bytesLength = parcel.readInt();
                final byte[] bytesBuffer = new byte[bytesLength];
                body = bytesBuffer;
                if (bytesLength > 0) {
                    parcel.readByteArray(bytesBuffer);
                }
            } else{
                body = parcel.readString();
            }
            return new WebRequest(url, headers, encodingType, body);
        }

        @Override
        public final WebRequest[] newArray(final int size) {
            return new WebRequest[size];
        }
    };

    /**
     * A public constructor.
     *
     * @param url          url to send to
     * @param headers      headers to send
     * @param encodingType encoding type of the request
     * @param body         the request body
     */
    public WebRequest(final String url,
                             final HashMap<String, String> headers,
                             final Integer encodingType,
                             final Serializable body) {
        this.url = url;
        this.headers = headers;
        this.encodingType = encodingType != null ? encodingType : encodingTypes.get("formUrl");
        this.body = body;
    }

    /**
     * Logs the request, updates the client's parameters with the cookie and posts it through the client's transport.
     */
    @Override
    public boolean sendEvent(final HttpRequest request, final RequestContext callback) {
        final String cookie;
        if (headers.containsKey("Cookie")) {
            cookie = headers.get("Cookie");
        } else {
            cookie = "";
        }
        final ReportClient client = (ReportClient) request;
        ReportClient.logger.logMessage('d', "http info : [url : %s; headers : %s]", url, headers.keySet());
        final ReportClient.RequestParams params = client.params;
        final HashMap<?, ?> values = params.cookies;
        params.sessionId = values != null && !values.isEmpty()
                ? String.format(Locale.US, "", cookie, params.cookieHeader(), "", cookie)
                : String.format("", cookie, "", cookie);
        return ((HttpTransport) client.transport).post(url, this.body, this.headers, client.params, callback).isAcceptable();
    }

    /**
     * Returns the length of the url, headers and the body. The body of the message has a variety of encodings, depending on
     * the encoding methods the length provided must be measured relative to the encoding type and this method acts as a helper
     * in achieving this.
     *
     * @return byte size of the message.
     */
    @Override
    public int byteSize() {
        final byte[] bodyBytes;
        final Object body = this.body;
        if (encodingTypes.get("gzip") == encodingType && body instanceof byte[]) {
            bodyBytes = (byte[]) body;
        } else if (encodingTypes.get("formUrl") == encodingType && body instanceof String) {
            bodyBytes = ((String) body).getBytes();
        } else {
            bodyBytes = new byte[0];
        }
        int total = bodyBytes.length + (url == null ? 0 : url.getBytes().length);
        if (headers != null) {
            for (final Map.Entry<String, String> headerEntry : headers.entrySet()) {
                total += headerEntry.getKey().getBytes().length;
                total += headerEntry.getValue().getBytes().length;
            }
        }
        return total;

    }

    @Override
    public final void writeToParcel(final Parcel parcel, final int flags) {
        // Write the URL to the parcel
        parcel.writeString(url);
        // Write a Bundle of the headers.
        final Bundle bundle = new Bundle();
        final Map<String, String> headers;
        if (this.headers == null) {
            headers = Collections.emptyMap();
        } else {
            headers = this.headers;
        }
        for (final Map.Entry<String, String> header : headers.entrySet()) {
            bundle.putString(header.getKey(), header.getValue());
        }
        parcel.writeBundle(bundle);
        // Write the encoding type to the object follows.
        parcel.writeInt(this.encodingType);
        // Conditionally write the body to the parcel
        // using the encoding type where appropriate.
        final Object body = this.body;
        if (encodingTypes.get("gzip") == encodingType) {
            if (body instanceof byte[] || body == null) {
                parcel.writeInt(body == null ? 0 : ((byte[]) body).length);
                parcel.writeByteArray((byte[]) body);
            } else {
                throw new IllegalArgumentException(String.format("Unsupported object type for blob type %s encoding type GZIP", body.getClass()));
            }
        } else if (encodingTypes.get("formUrl") == encodingType) {
            if (body instanceof String || body == null) {
                parcel.writeString((String) body);
            } else {
                throw new IllegalArgumentException(String.format("Unsupported object type for blob type %s encoding type FORM-URL", body.getClass()));
            }
        } else {
            final Object o;
            if (body == null) {
                o = "NULL";
            } else {
                o = body.getClass();
            }
            throw new IllegalArgumentException(String.format("Unsupported object type for blob type %s encoding type %d", o, encodingType));
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public int getEventNumber() {
        return -1;
    }

    @Override
    public int getBatchType() {
        return 1;
    }

    @Override
    public String getSessionId() {
        return "";
    }
}
