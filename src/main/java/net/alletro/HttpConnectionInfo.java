/*
 * Exposes the URL, timing, headers, method, status and captured request body of one HTTP exchange,
 * for capture filtering and reporting.
 */
package net.alletro;

import java.io.IOException;
import java.net.URL;
import java.util.HashMap;

public interface HttpConnectionInfo {

	URL getUrl();

	long getStartTime() ;

	long getRequestContentLength() ;

	HashMap getResponseHeaders() ;

	long getEndTime() ;

	PayloadCaptureStream2 getPayload() ;

	HashMap getRequestHeaders() ;

	String getRequestMethod() ;

	int readResponseCode() throws IOException;

	long getResponseContentLength();
}
