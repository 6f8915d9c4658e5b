/*
 * Installs payload-capture hooks into java.net.URL. It reads URL's static map of protocol handlers
 * by reflection and replaces the http and https entries with HookedStreamHandler instances that
 * wrap the original handlers. Each hooked handler forwards the URLStreamHandler methods it
 * overrides to the wrapped handler through cached reflective Method objects. It also wraps
 * connections matching a capture rule in recording connection types. Lifecycle callbacks drive the
 * manager: onEvent gathers services and installs, applyConfiguration updates rules and reinstalls,
 * and onOpen disables installed handlers. The static hookState and field are shared by every
 * instance, and the field lookup runs only while hookState is 1.
 */
package net.alletro;

import app.agent.Feature2;
import app.agent.SessionListener;
import app.config4.FeatureCapabilities;
import app.config4.Config;
import app.config4.ConfigConsumer;
import app.element.ServiceLocator;
import app.events5.EventBus2;
import app.log2.Logger2;
import app.log2.LoggerProvider;
import app.reflect.ReflectionHelper;
import scheduler.SessionEvents;
import tasks.ExceptionWrapperRuntime;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.MalformedURLException;
import java.net.Proxy;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import javax.net.ssl.HttpsURLConnection;

/**
 * Replaces the http and https stream handlers registered in java.net.URL with
 * hooked handlers that wrap the opened connections for payload capture.
 */
public final class UrlHookManager implements ConfigConsumer, SessionListener {
    public static final Logger2 log = LoggerProvider.getLogger(UrlHookManager.class);
    public static int hookState = 1; // 1 - not initialized, 2 - failed, 3 - success
    /**
     * Reflective handle to URL's handler map, resolved in installHooks; the map is static, so it
     * is read with a null receiver.
     */
    public static Field streamHandlersField;

    public final ReflectionHelper environment;

    /**
     * Built in onEvent and null until then, which is how applyConfiguration tells that services
     * have not arrived yet.
     */
    public HttpPayloadTracker filterConfig;
    /**
     * Weak references to the handlers installed in the latest pass, so resetHandlers can disable
     * them. installHooks replaces this list on each pass, and failures replace it with an
     * unmodifiable empty list.
     */
    public List<WeakReference<HookedStreamHandler>> hookedHandlers = Collections
            .synchronizedList(new ArrayList<>());

    /**
     * Feature switches read by installHooks, so onEvent must set it before any install.
     */
    public FeatureCapabilities config;

    /**
     * Once set by installHooks it stays true for this instance; applyConfiguration turns it into a
     * user warning.
     */
    public boolean firebaseDetected;

    public UrlHookManager(ReflectionHelper env) {
        environment = env;
    }

    /**
     * Building a URL makes java.net.URL look up a handler for the protocol, and
     * MalformedURLException means none is registered, as for an unknown scheme. Only the protocol
     * part matters here.
     */
    public final boolean isSupportedProtocol(String protocol) {
        try {
            new URL(String.format("%s://dummy.com", protocol));
            return true;
        } catch (MalformedURLException e) {
            log.logMessage('e', "Failed creating url for protocol %s", protocol, e);
            return false;
        }
    }

    /**
     * Disables every still-reachable hooked handler so wrapConnection stops wrapping, then forgets
     * them. The handlers stay in URL's map and keep delegating.
     */
    @SuppressWarnings("java:S1905")
    public final void resetHandlers() {
        // Read once into a local because installHooks and hookProtocol may replace the field while
        // this runs.
        List<WeakReference<HookedStreamHandler>> handlers = hookedHandlers;
        // The early return also keeps clear() from being called on the unmodifiable empty list
        // installed after a failure.
        if (handlers.isEmpty()) {
            // hookedHandlers may already have been cleared by a concurrent call
            return;
        }
        // Iterating a synchronized list requires holding its lock by hand.
        synchronized (handlers) {
            for (WeakReference<HookedStreamHandler> reference : handlers) {
                URLStreamHandler handler = reference.get();
                if (handler != null) {
                    ((HookedStreamHandler) handler).enabled = false;
                }
            }
        }
        handlers.clear();
    }

    /**
     * Returns true after replacing the protocol's entry with a new HookedStreamHandler. Returns
     * false when no handler is registered or the reflective read fails; a failed read also sets
     * hookState to 2, which stops later installs.
     */
    @SuppressWarnings("unchecked")
    public final boolean hookProtocol(String protocol) {
        try {
            Map<String, URLStreamHandler> streamHandlers = (Map<String, URLStreamHandler>) streamHandlersField.get(null);
            URLStreamHandler delegate = streamHandlers.get(protocol);
            if (delegate == null) {
                log.logMessage('w', "UnExpected Handler for %s is null", protocol);
                return false;
            }
            // A chained inspector ?
            if (delegate instanceof HookedStreamHandler) {
                // Unwrapping one level keeps repeated installs from stacking. After a first
                // install, http maps to Hook1(original); a second install puts Hook2(original)
                // instead of Hook2(Hook1).
                URLStreamHandler internal = ((HookedStreamHandler) delegate).delegate;
                delegate = internal;
            }

            log.logMessage('i', "Hooking handler %s for protocol %s with URLStreamHandlerInterceptor",
                    delegate.getClass().getName(), protocol);
            HookedStreamHandler h = new HookedStreamHandler(filterConfig, delegate);
            streamHandlers.put(protocol, h);

            // Recorded weakly so resetHandlers can later disable it.
            hookedHandlers.add(new WeakReference<>(h));

            return true;
        } catch (IllegalAccessException e) {
            hookState = 2;
            hookedHandlers = Collections.unmodifiableList(new ArrayList<>());
            log.logThrowable('e', "Exception while trying to obtain streamHandlers field of URL", e);
        } catch (ClassCastException e) {
            // Raised when the field's value, or an entry in it, is not of the expected map or
            // handler type.
            hookState = 2;
            hookedHandlers = Collections.unmodifiableList(new ArrayList<>());
            log.logThrowable('e', "Exception when trying to cast streamHandlers field to Map<String, URLStreamHandler>", e);
        }

        return false;
    }

    /**
     * Shared by onEvent and applyConfiguration. With raw capture off it only disables existing
     * hooks; otherwise it resolves the reflective field on the first call, then hooks http
     * followed by https.
     */
    public final void installHooks() {
        if (!config.isFeatureEnabled(Feature2.rawCapture)) {
            resetHandlers();
            return;
        }
        // Success moves hookState to 3 and failure to 2, and neither state re-enters this block.
        if (hookState == 1) {
            try {
                // setAccessible allows the field to be read regardless of its access modifier.
                streamHandlersField = URL.class.getDeclaredField(ReflectionHelper.handlersFieldName);
                streamHandlersField.setAccessible(true);
                hookState = 3;
            } catch (Exception e) {
                log.logThrowable('e', "Failed to initialize reflection fields for URL hooking", e);
                hookState = 2;
                hookedHandlers = Collections.unmodifiableList(new ArrayList<>());
            }
        }

        boolean supported = hookState == 3;

        if (!supported) {
            return;
        }

        // Both protocols must resolve to a handler before either is hooked.
        if (isSupportedProtocol("http") && isSupportedProtocol("https")) {
            if (ReflectionHelper.firebasePerfAvailable) {
                log.logMessage('s', "Running in parallel with firebase performance");
                firebaseDetected = true;
            }
            // A fresh list per pass means resetHandlers only reaches handlers from the latest
            // install.
            hookedHandlers = Collections.synchronizedList(new ArrayList<>());
            // The && stops after an http failure, leaving https unhooked in that case.
            if (!(hookProtocol("http") && hookProtocol("https"))) {
                log.logMessage('w', "Hooking http and https protocol failed");
            }
        }
    }

    /**
     * Stands in for an original handler in URL's map. Each override looks up the matching method
     * on the original handler once, caches it under a string key and invokes it reflectively. If
     * the call is refused with SecurityException, the key joins unsupportedMethods and
     * URLStreamHandler's own version is used from then on. The openConnection overloads also pass
     * their result through wrapConnection.
     */
    public static final class HookedStreamHandler extends URLStreamHandler implements SessionListener {
        public static final Logger2 log = LoggerProvider.getLogger(HookedStreamHandler.class);

        public final URLStreamHandler delegate;
        /**
         * Keyed per overload. Concurrent first calls may each look a method up, and the later put
         * stores an equal Method.
         */
        public final ConcurrentHashMap<String, Method> delegateMethods = new ConcurrentHashMap<>();
        /**
         * Keys whose reflective call was refused; an added key is never removed.
         */
        public final Set<String> unsupportedMethods = Collections.synchronizedSet(new HashSet<>());

        public final HttpPayloadTracker config; // filter configuration
        /**
         * Gate for wrapConnection: true after construction, false after onOpen or resetHandlers,
         * and true again after onEvent.
         */
        public boolean enabled = false;

        public HookedStreamHandler(HttpPayloadTracker config, final URLStreamHandler internal) {
            super();
            delegate = internal;
            this.config = config;
            enabled = true;
        }

        /**
         * A RuntimeException thrown by the target is rethrown unwrapped. Other causes are rethrown
         * unwrapped as well, and IllegalAccessException is rethrown as a SecurityException.
         */
        public final Object invokeDelegate(Method method, Object... params) {
            Object result = null;
            try {
                // Method.invoke boxes primitive returns, which is why callers cast to Boolean or
                // Integer.
                result = method.invoke(delegate, params);
            } catch (InvocationTargetException e) {
                log.logMessage('e', "InvocationTargetException Exception %s when trying to invoke method %s with %d parameters on class %s",
                        e.getMessage(), method.getName(), params.length, delegate.getClass().getName());

                // Rethrowing the cause hands the delegate's own exception to the URL caller as if
                // the call were direct.
                if (e.getCause() instanceof RuntimeException) {
                    throw (RuntimeException) e.getCause();
                }
                // Lets a checked cause, such as an IOException from openConnection, escape without
                // being declared here.
                HookedStreamHandler.<RuntimeException>throwUnchecked(e.getCause());
            } catch (IllegalAccessException e) {
                log.logMessage('e', "IllegalAccessException Exception %s when trying to invoke method %s with %d parameters on class %s",
                        e.getMessage(), method.getName(), params.length, delegate.getClass().getName());
                // SecurityException is the signal the overrides catch to switch to the superclass
                // implementation.
                throw new SecurityException(e);
            }
            return result;
        }

        /**
         * Relies on generic erasure: the cast to T has no run-time check, so any Throwable is
         * thrown while the compiler treats it as T, here RuntimeException.
         */
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> void throwUnchecked(Throwable t) throws T {
            throw (T) t;
        }

        /**
         * Picks the first capture rule, in registry order, that shouldCapture accepts; with rules
         * A and B both matching, A's maxPayloadSize is used. Wrapping needs the handler enabled, a
         * non-null URL and a matching rule. Otherwise the original connection is returned and the
         * skip is logged.
         */
        public final URLConnection wrapConnection(URL aUrl, URLConnection aConnection) {
            FiltersModel filter = null;
            CaptureConfigurator captureFilter = config.registry;
            for (FiltersModel configurator : captureFilter.captureRules) {
                if (CaptureConfigurator.shouldCapture(configurator, aUrl)) {
                    filter = configurator;
                    break;
                }
            }
            if (enabled && aUrl != null && filter != null) {
                // HttpsURLConnection is tested first because it extends HttpURLConnection; any
                // other connection is cast to HttpURLConnection.
                return aConnection instanceof HttpsURLConnection ?
                        new ReportingHttpsConnection(aUrl, (HttpsURLConnection) aConnection, config, filter.maxPayloadSize) :
                        // http
                        new InterceptingHttpURLConnection(aUrl, (HttpURLConnection) aConnection, config,
                        filter.maxPayloadSize);
            } else {
                log.logMessage('d', "filter out payload for url %s", aUrl);
            }
            return aConnection;
        }

        /**
         * Resolves methodName with the given parameter types on the original handler and stores it
         * under aKey. Throws ExceptionWrapperRuntime if no class in the chain declares it.
         */
        public final void cacheDelegateMethod(String aKey, String methodName, Class<?>... params) {
            URLStreamHandler impl = delegate;
            Class<?> current = impl.getClass();
            Method method = null;
            // walk up the delegate's hierarchy until the method is found
            while (URLStreamHandler.class.isAssignableFrom(current)) {
                try {
                    // getDeclaredMethod only sees methods declared on that exact class, hence the
                    // walk up. A handler that does not override equals is served by
                    // URLStreamHandler.equals, and the loop ends after URLStreamHandler because
                    // Object is not assignable to it.
                    method = current.getDeclaredMethod(methodName, params);
                    // These URLStreamHandler methods are protected, so access is forced before
                    // invoking them on another instance.
                    method.setAccessible(true);
                } catch (NoSuchMethodException e) {
                    log.logMessage('w', "Failed getting method %s with %d parameters from class %s", methodName,
                            params.length, current.getName());
                    method = null;
                }
                if (method != null) {
                    break;
                } else {
                    current = current.getSuperclass();
                }
            }

            if (method == null) {
                log.logMessage('e', "Failed getting method %s for class %s cannot delegate execution...", methodName,
                        impl.getClass().getName());
                throw new ExceptionWrapperRuntime(String.format("Acmetrace java.net.URL Hooking manager could not delegate call to method %s of class %s. "
                                + "Please contact acmetrace support", methodName, impl.getClass().getName()));
            }

            delegateMethods.put(aKey, method);
        }

        /**
         * Same shape as the overrides below: check the fallback key first, cache the delegate
         * method on first use, and on SecurityException mark the key and use the superclass
         * version.
         */
        @Override
        public final boolean equals(URL u1, URL u2) {
            if (unsupportedMethods.contains("equals")) {
                return super.equals(u1, u2);
            }

            if (!delegateMethods.containsKey("equals")) {
                cacheDelegateMethod("equals", "equals", URL.class, URL.class);
            }
            try {
                return (Boolean) invokeDelegate(delegateMethods.get("equals"), u1, u2);
            } catch (SecurityException e) {
                // Reflection or SecurityManager are not allowed. Calling the object's default method.
                unsupportedMethods.add("equals");
                return super.equals(u1, u2);
            }
        }

        /**
         * Lookup takes no parameter types, matching the no-argument getDefaultPort.
         */
        @Override
        public final int getDefaultPort() {
            if (unsupportedMethods.contains("getDefaultPort")) {
                return super.getDefaultPort();
            }

            if (!delegateMethods.containsKey("getDefaultPort")) {
                cacheDelegateMethod("getDefaultPort", "getDefaultPort");
            }
            try {
                return (Integer) invokeDelegate(delegateMethods.get("getDefaultPort"));
            } catch (SecurityException e) {
                // Reflection or SecurityManager are not allowed. Calling the object's default method.
                unsupportedMethods.add("getDefaultPort");
                return super.getDefaultPort();
            }
        }

        @Override
        public final InetAddress getHostAddress(URL url) {
            if (unsupportedMethods.contains("getHostAddress")) {
                return super.getHostAddress(url);
            }

            if (!delegateMethods.containsKey("getHostAddress")) {
                cacheDelegateMethod("getHostAddress", "getHostAddress", URL.class);
            }
            try {
                return (InetAddress) invokeDelegate(delegateMethods.get("getHostAddress"), url);
            } catch (SecurityException e) {
                // Reflection or SecurityManager are not allowed. Calling the object's default method.
                unsupportedMethods.add("getHostAddress");
                return super.getHostAddress(url);
            }
        }

        /**
         * The cache key differs from the method name because each overload needs its own entry.
         */
        @Override
        public final int hashCode(URL u) {
            if (unsupportedMethods.contains("hashCode_URL")) {
                return super.hashCode(u);
            }

            if (!delegateMethods.containsKey("hashCode_URL")) {
                cacheDelegateMethod("hashCode_URL", "hashCode", URL.class);
            }
            try {
                return (Integer) invokeDelegate(delegateMethods.get("hashCode_URL"), u);
            } catch (SecurityException e) {
                // Reflection or SecurityManager are not allowed. Calling the object's default method.
                unsupportedMethods.add("hashCode_URL");
                return super.hashCode(u);
            }
        }

        @Override
        public final boolean hostsEqual(URL u1, URL u2) {
            if (unsupportedMethods.contains("hostsEqual_URL_URL")) {
                return super.hostsEqual(u1, u2);
            }

            if (!delegateMethods.containsKey("hostsEqual_URL_URL")) {
                cacheDelegateMethod("hostsEqual_URL_URL", "hostsEqual", URL.class, URL.class);
            }
            try {
                return (Boolean) invokeDelegate(delegateMethods.get("hostsEqual_URL_URL"), u1, u2);
            } catch (SecurityException e) {
                // Reflection or SecurityManager are not allowed. Calling the object's default method.
                unsupportedMethods.add("hostsEqual_URL_URL");
                return super.hostsEqual(u1, u2);
            }
        }

        /**
         * Session open turns wrapping off; URL calls still reach the delegate.
         */
        @Override
        public final void onOpen() {
            enabled = false;
        }

        @Override
        public final void onClose() {
        }

        /**
         * No fallback here because URLStreamHandler.openConnection(URL) is abstract, so a refused
         * reflective call reaches the caller as SecurityException.
         */
        @Override
        public final URLConnection openConnection(URL u) {
            if (!delegateMethods.containsKey("openConnection_url")) {
                cacheDelegateMethod("openConnection_url", "openConnection", URL.class);
            }
            URLConnection result = (URLConnection) invokeDelegate(delegateMethods.get("openConnection_url"), u);

            return wrapConnection(u, result);
        }

        /**
         * Keyed apart from the one-argument overload. The superclass version of this overload
         * throws UnsupportedOperationException, so it is not used as a fallback either.
         */
        @Override
        public final URLConnection openConnection(URL url, Proxy proxy) {
            if (!delegateMethods.containsKey("openConnection_url_proxy")) {
                cacheDelegateMethod("openConnection_url_proxy", "openConnection", URL.class, Proxy.class);
            }
            URLConnection result = (URLConnection) invokeDelegate(delegateMethods.get("openConnection_url_proxy"), url, proxy);

            return wrapConnection(url, result);
        }

        /**
         * The invoke result is discarded; the delegate updates the URL through its side effects.
         */
        @Override
        public final void parseURL(URL u, String spec, int start, int limit) {
            if (unsupportedMethods.contains("parseURL_url_spec_start_end")) {
                super.parseURL(u, spec, start, limit);
                return;
            }

            if (!delegateMethods.containsKey("parseURL_url_spec_start_end")) {
                cacheDelegateMethod("parseURL_url_spec_start_end", "parseURL", URL.class, String.class, int.class, int.class);
            }
            try {
                invokeDelegate(delegateMethods.get("parseURL_url_spec_start_end"), u, spec, start, limit);
            } catch (SecurityException e) {
                // Reflection or SecurityManager are not allowed. Calling the object's default method.
                unsupportedMethods.add("parseURL_url_spec_start_end");
                super.parseURL(u, spec, start, limit);
            }
        }

        /**
         * Re-enables wrapping when services are delivered.
         */
        @Override
        public final void onEvent(ServiceLocator locator) {
            enabled = true;
        }

        /**
         * The key is spelled sameFilel_URL_URL in all four places and must stay identical across
         * them.
         */
        @Override
        public final boolean sameFile(URL u1, URL u2) {
            if (unsupportedMethods.contains("sameFilel_URL_URL")) {
                return super.sameFile(u1, u2);
            }

            if (!delegateMethods.containsKey("sameFilel_URL_URL")) {
                cacheDelegateMethod("sameFilel_URL_URL", "sameFile", URL.class, URL.class);
            }
            try {
                return (Boolean) invokeDelegate(delegateMethods.get("sameFilel_URL_URL"), u1, u2);
            } catch (SecurityException e) {
                // Reflection or SecurityManager are not allowed. Calling the object's default method.
                unsupportedMethods.add("sameFilel_URL_URL");
                return super.sameFile(u1, u2);
            }
        }

        /**
         * The two setURL overloads use different keys so their Methods do not overwrite each other
         * in delegateMethods.
         */
        @Override
        public final void setURL(URL u, String protocol, String host, int port, String file, String ref) {
            if (unsupportedMethods.contains("setURL_URL_protocol_host_port_file_ref")) {
                super.setURL(u, protocol, host, port, file, ref);
                return;
            }

            if (!delegateMethods.containsKey("setURL_URL_protocol_host_port_file_ref")) {
                cacheDelegateMethod("setURL_URL_protocol_host_port_file_ref", "setURL", URL.class, String.class, String.class, int.class, String.class, String.class);
            }
            try {
                invokeDelegate(delegateMethods.get("setURL_URL_protocol_host_port_file_ref"), u, protocol, host, port, file, ref);
            } catch (SecurityException e) {
                // Reflection or SecurityManager are not allowed. Calling the object's default method.
                unsupportedMethods.add("setURL_URL_protocol_host_port_file_ref");
                super.setURL(u, protocol, host, port, file, ref);
            }
        }

        /**
         * The parameter types passed below must match this nine-argument signature exactly for
         * getDeclaredMethod to find it.
         */
        @Override
        public final void setURL(URL u, String protocol, String host, int port, String authority, String userInfo, String file, String query, String ref) {
            if (unsupportedMethods.contains("setURL_URL_protocol_host_port_authority_userInfo_path_query_ref")) {
                super.setURL(u, protocol, host, port, authority, userInfo, file, query, ref);
                return;
            }

            if (!delegateMethods.containsKey("setURL_URL_protocol_host_port_authority_userInfo_path_query_ref")) {
                cacheDelegateMethod("setURL_URL_protocol_host_port_authority_userInfo_path_query_ref", "setURL", URL.class, String.class, String.class, int.class, String.class,
                        String.class, String.class, String.class, String.class);
            }
            try {
                invokeDelegate(delegateMethods.get("setURL_URL_protocol_host_port_authority_userInfo_path_query_ref"),
                        u, protocol, host, port, authority, userInfo, file, query, ref);
            } catch (SecurityException e) {
                // Reflection or SecurityManager are not allowed. Calling the object's default method.
                unsupportedMethods.add("setURL_URL_protocol_host_port_authority_userInfo_path_query_ref");
                super.setURL(u, protocol, host, port, authority, userInfo, file, query, ref);
            }
        }

        /**
         * A null String from the delegate is passed through unchanged.
         */
        @Override
        public final String toExternalForm(URL u) {
            if (unsupportedMethods.contains("toExternalForm_url")) {
                return super.toExternalForm(u);
            }

            if (!delegateMethods.containsKey("toExternalForm_url")) {
                cacheDelegateMethod("toExternalForm_url", "toExternalForm", URL.class);
            }
            try {
                return (String) invokeDelegate(delegateMethods.get("toExternalForm_url"), u);
            } catch (SecurityException e) {
                // Reflection or SecurityManager are not allowed. Calling the object's default method.
                unsupportedMethods.add("toExternalForm_url");
                return super.toExternalForm(u);
            }
        }
    }

    /**
     * Pulls four services from the locator by numeric id and builds the capture tracker first, so
     * config and filterConfig are set before installHooks reads them.
     */
    @Override
    public void onEvent(ServiceLocator locator) {
        config = (FeatureCapabilities) locator.getService(12);
        EventBus2 bus = (EventBus2) locator.getService(4);
        Config configuration = (Config) locator.getService(11);
        SessionEvents sessionTasks = (SessionEvents) locator.getService(10);

        filterConfig = new HttpPayloadTracker(bus, configuration, sessionTasks);
        installHooks();
    }

    @Override
    public HashSet<String> getDependencies() {
        return Config.DEPENDENCIES;
    }

    /**
     * Session open disables and forgets the installed handlers.
     */
    @Override
    public void onOpen() {
        resetHandlers();
    }

    @Override
    public void onClose() {
    }

    /**
     * Does nothing until onEvent has built filterConfig. Otherwise the new rules go into the
     * shared registry before reinstalling, so every handler reads them through filterConfig. The
     * warning is added on each call while firebaseDetected is true.
     */
    @Override
    public void applyConfiguration(Config aConfig) {
        if (filterConfig != null) {
            filterConfig.registry.applyConfiguration(aConfig);
            installHooks();
            if (firebaseDetected) {
                aConfig.addMessage("We\u2019ve detected both Firebase performance monitoring and brightpane are activated, Please consider using only one of the two",
                        "warnMsg");
            }
        }
    }
}
