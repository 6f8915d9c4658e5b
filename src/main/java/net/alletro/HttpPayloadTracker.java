/*
 * Turns an intercepted HTTP exchange into a "rawCapture" event on an EventBus2. wrapPayloadStream
 * tees a response body into a capture stream, and schedulePayloadEvent arranges a later status
 * report for exchanges whose body is never read. The connection passes both kinds of callback on
 * to reportRawCapture, which rechecks the capture rules and dispatches an event only when a rule
 * matches.
 */
package net.alletro;

import app.config4.Config;
import app.events5.EventBus2;
import app.events5.EventData;
import app.log2.Logger2;
import app.log2.LoggerProvider;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.TimeUnit;
import scheduler.SessionEvents;

public final class HttpPayloadTracker extends BaseInterceptor {

	public static final Logger2 log;

	static {
		log = LoggerProvider.getLogger(HttpPayloadTracker.class);
	}

	public final EventBus2 sink;
	public final SessionEvents scheduler;

	public HttpPayloadTracker(final EventBus2 sink, final Config config, SessionEvents scheduler) {
		super(config);
		this.sink = sink;
		this.scheduler = scheduler;
	}

	public static PayloadCaptureStream wrapPayloadStream(final InputStream stream,
			final PayloadListener listener, final int payloadLimit) {
		// A null stream stays null, and no listener is registered.
		if (stream == null) return null;

		final PayloadCaptureStream payloadCaptureStream = new PayloadCaptureStream(stream, payloadLimit);
		payloadCaptureStream.listeners.add(listener);
		return payloadCaptureStream;
	}

	public final void reportRawCapture(final HttpConnectionInfo info, final byte[] responsePayload, final long responsePayloadCount,
			final boolean responsePayloadLimitReached, final int status) throws IOException {
		// Without a captured request body, the request side carries null bytes, a count of 0 and
		// no limit reached.
		byte[] requestPayload = null;
		long requestPayloadCount = 0L;
		boolean requestPayloadLimitReached = false;
		final PayloadCaptureStream2 pl = info.getPayload();
		if (pl != null) {
			requestPayload = pl.buffer.toByteArray();
			requestPayloadCount = pl.count;
			requestPayloadLimitReached = pl.limitReached;
		}

		// The rules are matched again here with a fresh sample draw, so an exchange whose stream
		// was wrapped earlier can still be dropped at this point.
		final FiltersModel filterModel = matchFilter(info);
		if (filterModel != null) {
			final EventData event = new EventData("rawCapture");
			// The request side always carries status 0; only the response side carries the status
			// passed in.
			final ByteSource request = new ByteSource(info.getRequestHeaders(), requestPayload, requestPayloadCount,
					requestPayloadLimitReached, 0);
			final ByteSource response = new ByteSource(info.getResponseHeaders(), responsePayload, responsePayloadCount,
					responsePayloadLimitReached, status);
			// The duration is end minus start; for example, a start of 1000 and an end of 1250
			// give 250.
			final long endTime = info.getEndTime();
			final long startTime = info.getStartTime();

			event.setProperty(new HttpCallRecord(
					info.getUrl().toExternalForm(),
					info.getRequestMethod(),
					info.readResponseCode(),
					request,
					response,
					endTime - startTime,
					info.getStartTime(),
					1), "rawhttp");

			sink.dispatch(EventBus2.EventType.PayLoad, event);
		}
	}

	// Reports status 1 from the scheduled task, or status 2 right away if scheduling fails.
	public final void schedulePayloadEvent(final PayloadListener listener) {
		try {
			this.scheduler.scheduleBounded(new BoundedTask() {
				public void run() {
					// This runs later on the scheduler; a listener exception is logged here rather
					// than thrown into the scheduler.
					try {
						listener.onStatus(1);
					} catch (Exception e) {
						final Object[] args = {};
						log.logThrowable('e', "Failed handling payload event", e, args);
					}
				}
			}, TimeUnit.SECONDS);

		} catch (Exception e) {
			Object[] args = {};
			log.logThrowable('e', "Failed scheduling payload event", e, args);
			try {
				listener.onStatus(2);
			} catch (Exception e2) {
				log.logThrowable('e', "Failed handling payload event", e2);
			}
		}
	}
}
