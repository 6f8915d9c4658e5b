package adapter;

import android.annotation.SuppressLint;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.activity.n;

import app.events5.EventBus2;
import app.events5.EventData;
import app.log2.Logger2;
import app.log2.LoggerProvider;
import app.webview.WebViewClientAccessor;
import scheduler.Dispatcher;
import scheduler.UiDispatcher;
import tasks.ExceptionWrapperRuntime;
import webview.client.DomEvent;
import webview.client.EventTracker;
import webview.client.LoggingWebViewClient;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Adds a logging WebViewClient and a JavaScript interface to each WebView, once per hash code, so
 * page events reach the EventBus2.
 */
public final class WebViewAdapter
extends ViewAdapter {

	public static final Logger2 LOG = LoggerProvider.getLogger(WebViewAdapter.class);

	public final ArrayList adaptedWebViews;
	public final Dispatcher bridge;
	public final EventTracker eventSink;

	public final n lifecycle;

	public final class JsBridge {

		/**
		 * The weak reference keeps the bridge from holding the WebView alive. Events that arrive
		 * after collection are dropped.
		 */
		public final WeakReference<WebView> webView;
		public final EventTracker eventSink;

		public JsBridge(WebView webView, EventTracker sink) {
			this.webView = new WeakReference(webView);
			eventSink = sink;
		}

		/**
		 * Called from page JavaScript on a background thread, not the UI thread. Null payloads and
		 * unparsable JSON send nothing.
		 */
		@JavascriptInterface
		public void onEvent(String jsonString) {
			if (jsonString == null) {
				return;
			}

			WebView webView = this.webView.get();
			if (webView == null) {
				return;
			}

			DomEvent event = eventSink.parser.parseEvent(jsonString);

			// send parsed event to sink
			if (event == null) {
				EventTracker.log.logMessage('w', "could not parse event %s to object", jsonString);
			} else {
				EventTracker.log.logMessage('d', "onEvent [webview : %d; event : %s", webView.hashCode(), event);
				EventBus2 sink = eventSink.sink;
				EventData data = new EventData(webView);
				data.setProperty(event, "dom");
				sink.dispatch(EventBus2.EventType.WebViewEvent, data);
			}
		}
	}

	public WebViewAdapter(EventTracker eventTracker, Dispatcher bridge) {
		super(WebView.class);
		this.bridge = bridge;
		eventSink = eventTracker;
		adaptedWebViews = new ArrayList();
		lifecycle = new n();
	}

	@SuppressLint("AddJavascriptInterface")
	@Override
	public final boolean adapt(View view) {
		WebView view2 = (WebView)view;
		Object[] args = new Object[] {""};
		LOG.logMessage('d', "Adapting webView %s", args);
		ArrayList cache = adaptedWebViews;
		// Hash codes are stored as boxed Integers, and contains compares by equals.
		if (cache.contains(view2.hashCode())) {
			LOG.logMessage('d', "already adapted");
			return false;
		}

		// Recorded before the post, so a repeat adapt before the UI action runs still returns
		// false.
		cache.add(view2.hashCode());
		final WebView webView = view2;
		final WebViewAdapter loader = this;
		UiDispatcher.UiAction addWebViewClientAction = new UiDispatcher.UiAction() {
			@Override
			public final void execute() {
				loader.attachBridge(webView);
			}
		};
		// WebView methods must run on the UI thread, so attaching is posted rather than done
		// inline.
		bridge.post(addWebViewClientAction);

		return true;
	}

	final void attachBridge(WebView target) {
		// set a logging web view client wrapping the webview's internal client
		WebViewClient webClient = null;
		try {
			webClient = WebViewClientAccessor.getWebViewClient(target);
		} catch (ExceptionWrapperRuntime ex) {
			Object[] args = new Object[] {ex.getMessage()};
			LOG.logMessage('e', "exception %s when trying to get internal webview client", args);
		}

		LoggingWebViewClient internalWebViewClient = new LoggingWebViewClient(webClient);
		target.setWebViewClient(internalWebViewClient);
		LOG.logMessage('d', "added WebViewClient");

		// Page scripts reach the bridge as the global object eyeViewJsBridge.
		String jsInterface = "eyeViewJsBridge";
		target.addJavascriptInterface(new JsBridge(target, eventSink), "eyeViewJsBridge");
		Object[] args = new Object[] {jsInterface, target.hashCode()};
		LOG.logMessage('d', "%s Bridge added to webview %d", args);
	}

}
