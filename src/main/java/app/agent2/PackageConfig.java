/*
 * Supplies the settings and transport for one background service class in the app's own package.
 * Settings come from a caller-supplied map first and then from the service's manifest meta-data
 * read through PackageManager. The same ServiceInfo lookup yields the service's process name,
 * which decides whether the service runs in a separate process and, together with a feature flag,
 * which of three transports createTransport returns.
 */
package app.agent2;

import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.os.BaseBundle;

import agent.BackgroundWorkerService;

import app.config4.FeatureCapabilities;

import app.log2.Logger2;
import app.log2.LoggerProvider;

import app.agent.Feature2;

import java.util.Map;

public final class PackageConfig implements ServiceConfig {
    public static final Logger2 logger = LoggerProvider.getLogger(PackageConfig.class);
    public final Class<? extends Service> backgroundService;
    public final Map<String, Object> metadata;
    public final FeatureCapabilities options;
    public final String packageName;
    public final PackageManager packageManager;

    /**
     * Throwing null raises a NullPointerException, so instances come only from the four-argument
     * constructor.
     */
    public PackageConfig() {
        throw null;
    }

    public PackageConfig(Context context, Class<? extends Service> cls, Map<String, Object> map, FeatureCapabilities caa) {
        this.packageManager = context.getPackageManager();
        this.packageName = context.getPackageName();
        this.backgroundService = cls;
        this.metadata = map;
        this.options = caa;
    }

    public final ServiceInfo getServiceInfo() {
        ServiceInfo serviceInfo;
        try {
            ComponentName componentName = new ComponentName(this.packageName, this.backgroundService.getName());
            // Flag 128 is PackageManager.GET_META_DATA, which fills serviceInfo.metaData for
            // getMetadata; any failure, such as an undeclared service, is logged and yields null.
            serviceInfo = this.packageManager.getServiceInfo(componentName, 128);
        } catch (Exception e) {
            Object[] objArr = new Object[0];
            logger.logThrowable('d', "Failed extracting ServiceInfo for Soltefen service", e, objArr);
            serviceInfo = null;
        }
        return serviceInfo;
    }

    @Override
    public final SoltefenService.Transport<?> createTransport() {
        // In-process transport only when thread execution is enabled and the service shares this process.
        Class<?> transportClass;
        if (this.options.isFeatureEnabled(Feature2.threadExecutor) && !isRemoteProcess()) {
            transportClass = MapTransport.class;
        } else if (this.backgroundService == BackgroundWorkerService.class) {
            transportClass = StartServiceTransport.class;
        } else {
            transportClass = ServiceIntentTransport.class;
        }
        if (transportClass == StartServiceTransport.class) {
            return new StartServiceTransport();
        } else if (transportClass == ServiceIntentTransport.class) {
            return new ServiceIntentTransport(this.backgroundService);
        } else {
            return new MapTransport();
        }
    }

    @Override
    public final boolean isRemoteProcess() {
        String processName = getProcessName();
        // No ServiceInfo means not remote; for package "pkg", a process named "pkg:worker" counts
        // as remote while "pkg" does not.
        return processName != null && !this.packageName.equals(processName);
    }

    @Override
    public final String getProcessName() {
        ServiceInfo serviceInfo = getServiceInfo();
        return serviceInfo != null ? serviceInfo.processName : null;
    }

    @Override
    public final <T> T getMetadata(String key) {
        // Falls back to the service's manifest meta-data and caches what it finds there.
        Map<String, Object> map = this.metadata;
        Object value = map.get(key);
        if (value == null) {
            ServiceInfo serviceInfo = getServiceInfo();
            if (serviceInfo != null) {
                BaseBundle bundle = serviceInfo.metaData;
                if (bundle != null) {
                    value = bundle.get(key);
                } else {
                    value = null;
                }
            } else {
                value = null;
            }
        }
        // Only a non-null value for an absent key is cached; a key already mapped to null falls
        // back to the manifest on every call.
        if (!(value == null || map.containsKey(key))) {
            map.put(key, value);
        }
        return (T) value;
    }

    @Override
    public final void putValue(Object value, String key) {
        // Null values are dropped, so putValue never removes or nulls an entry.
        if (value != null) {
            this.metadata.put(key, value);
        }
    }

    @Override
    public final Object getValueOrDefault(Object defaultValue, String key) {
        Object metadata = getMetadata(key);
        // The default applies only when neither the map nor the manifest meta-data holds a
        // non-null value.
        return metadata != null ? metadata : defaultValue;
    }
}
