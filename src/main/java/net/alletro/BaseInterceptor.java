/*
 * Decides whether an intercepted HTTP exchange should be captured by testing it against the
 * capture rules that a CaptureConfigurator loads from the Config given to the constructor.
 * Subclasses inherit the public registry and the final matchFilter method, which walks the rules
 * in order and returns the first rule whose sampling, status-code, URL and content-type checks all
 * pass.
 */
package net.alletro;

import app.config4.Config;
import app.config4.RemoteConfig;
import app.log2.Logger2;
import app.log2.LoggerProvider;
import java.io.IOException;
import java.net.URL;
import java.util.Collection;
import java.util.List;

public abstract class BaseInterceptor {

	static {
		LoggerProvider.getLogger(BaseInterceptor.class);
	}

	public final CaptureConfigurator registry;

	/**
	 * The registry is built and configured here, before any call to matchFilter can read its
	 * captureRules.
	 */
	public BaseInterceptor(final Config config) {
		this.registry = new CaptureConfigurator();
		this.registry.applyConfiguration(config);
	}

	// Returns the first capture rule that accepts the connection, or null if every rule filters it out.
	public final FiltersModel matchFilter(final HttpConnectionInfo info) throws IOException {

		final CaptureConfigurator r = this.registry;

		for (final FiltersModel filterModel : r.captureRules) {
			// A new random percent is drawn for each rule, and the test below is strictly less
			// than; with sampleRate 25, a draw of 24 passes and a draw of 25 fails.
			final int sampleRatio = RemoteConfig.randomPercent();
			// An IOException from reading the status leaves matchFilter at once, so later rules
			// are not tried.
			final int responseCode = info.readResponseCode();
			final URL url = info.getUrl();
			// Content types are looked up only when the reported length is above zero; for a
			// length of 0 or below, the content-type check gets null.
			final List<String> requestContentType = info.getRequestContentLength() > 0 ? (List<String>) info.getRequestHeaders().get("Content-Type") : null;
			final List<String> responseContentType = info.getResponseContentLength() > 0 ? (List<String>) info.getResponseHeaders().get("Content-Type") : null;
			final boolean sampleRatioRes = sampleRatio < filterModel.sampleRate;
			final Collection<Integer> statusCodes = filterModel.statusCodes;
			// An empty status-code collection accepts any response code.
			final boolean statusCodeRes = statusCodes.isEmpty() || statusCodes.contains(responseCode);
			final boolean urlRes = CaptureConfigurator.shouldCapture(filterModel, url);
			final boolean reqContentTypeRes = CaptureConfigurator.matchesContentType(filterModel, requestContentType);
			final boolean respContentTypeRes = CaptureConfigurator.matchesContentType(filterModel, responseContentType);
			final Logger2 l = CaptureConfigurator.log;
			if (!sampleRatioRes) l.logMessage('d', "Event is filtered out due to sampleRatio:%d >= filterModelSampleRatio: %d", sampleRatio, filterModel.sampleRate);
			if (!statusCodeRes) l.logMessage('d', "Event is filtered out due to response code %d", responseCode);
			if (!urlRes) l.logMessage('d', "Event is filtered out due to url %s", url);
			if (!reqContentTypeRes) l.logMessage('d', "Event is filtered out due to request content type %s", requestContentType);
			if (!respContentTypeRes) l.logMessage('d', "Event is filtered out due to response content type %s", responseContentType);
			if (sampleRatioRes && statusCodeRes && urlRes && reqContentTypeRes && respContentTypeRes) {
				return filterModel;
			}
		}
		// Also reached when captureRules is empty.
		return null;
	}
}
