/*
 * Runs the agent's startup path on top of the shared configuration logic. isActive claims the
 * shared fetch flag, loads stored and bundled configuration and starts a fetch, and the fetch
 * result arrives in onSuccess. onSuccess applies the fresh or cached text and, if that works,
 * calls startMonitoring. startMonitoring checks whether this device is monitored and passes the
 * configuration to listeners. For a monitored device it records launch markers, installs the crash
 * handler, can attach a last known location, and can schedule the ANR watchdog, depending on
 * feature flags.
 */
package app.agent;

import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.agent2.ConfigFetcher;
import app.anr.AnrWatchdog;
import app.config4.Config;
import app.config4.ConfigConsumer;
import app.config4.FeatureCapabilities;
import app.config4.FilterParser;
import app.config4.RemoteConfig;
import app.element.PermissionChecker;
import app.element.PermissionSupport;
import app.element.ServiceLocator;
import app.events.EventImpl;
import app.events5.EventBus2;
import app.log2.Logger2;
import app.log2.LoggerProvider;
import app.telemetry2.AssetReader;
import app.telemetry2.ConfigPreferences;
import app.telemetry2.JsonUtils;
import app.telemetry2.LoggerHolder;
import scheduler.SessionEvents;
import tasks.TaskAlreadyScheduledException;
import telemetry.DeviceInfo;

@SuppressWarnings("rawtypes")
public final class AgentSessionManager extends AppConfigManager
{
	/**
	 * Shared by every instance; set once in the static block below.
	 */
	public static final Logger2 log2;

	static
	{
		log2 = LoggerProvider.getLogger(AgentSessionManager.class);
	}

	public final PermissionChecker permissionChecker;
	public final CrashHandler bootstrap;
	public final FeatureCapabilities featureFlags;
	public final EventBus2 anrMonitorSource;

	@Override
	public final boolean isActive()
	{
		// The superclass claims the static fetchInProgress flag. False means another start or
		// fetch already holds it, so nothing is loaded twice.
		final boolean active = super.isActive();

		if (!active)
		{
			return false;
		}

		final Logger2 log = AgentSessionManager.log2;

		try
		{
			// This starts fetchOrLoadConfiguration, whose result comes back through onSuccess.
			// That may happen on this thread before the counters below are reset, when no server
			// fetch is made.
			loadStoredConfiguration();

			// Both static event counters restart at 1 for each successful start.
			EventImpl.eventCounter = 1;
			EventImpl.batchCounter = 1;
			return true;
		}
		catch (Exception e)
		{
			log.logMessage('e', "Agent startup failed with exception %s", e.getMessage());
			notifyError(e);
			// The flag is released so that a later isActive call can try again. Without this, one
			// failed start would block every later start.
			fetchInProgress.set(false);
		}
		return false;
	}

	public AgentSessionManager(RemoteConfig parser, ConfigFetcher requester, SessionEvents scheduler, EventBus2 anrMonitorSource, Application context, DeviceInfo eventRecorder, FeatureCapabilities featureFlags, CrashHandler bootstrap, PermissionChecker permissionChecker, ServiceLocator serviceLocator, String assetFolder, boolean offlineAllowed, boolean fetchFromServer)
	{
		// Listeners live in a CopyOnWriteArrayList, so notifyError and startMonitoring can iterate
		// them while listeners are added.
		super(parser, requester, context, new ConfigPreferences(context), scheduler, new CopyOnWriteArrayList(), eventRecorder, serviceLocator, offlineAllowed, assetFolder, new AssetReader(context), fetchFromServer);
		this.anrMonitorSource = anrMonitorSource;
		this.featureFlags = featureFlags;
		this.bootstrap = bootstrap;
		this.permissionChecker = permissionChecker;
	}

	@Override
	public final void onFailure(TaskAlreadyScheduledException exception)
	{
		// Clears fetchInProgress first, then reports the failure to the error listeners.
		super.onFailure(exception);
		AgentSessionManager.log2.logMessage('e', "Fetching configuration could not start error %s", exception.getMessage());
		notifyError(exception);
	}

	@Override
	public final void onSuccess(String freshConfiguration, boolean succeeded)
	{
		final Logger2 log = AgentSessionManager.log2;
		String cachedConfiguration = null;

		try
		{
			// The superclass releases fetchInProgress before the response is handled, so an
			// exception below cannot leave the flag set.
			super.onSuccess(freshConfiguration, succeeded);
			log.logMessage('d', "Received response %b from service app configuration value %s", succeeded, freshConfiguration);
			// The last stored configuration is the fallback when the fresh text is empty or the
			// fetch failed in a recoverable way offline.
			cachedConfiguration = prefs.prefs.getString("soltefen_configuration", null);

			if (applyConfiguration(freshConfiguration, cachedConfiguration, succeeded))
			{				
				startMonitoring();
			}
		}
		catch (Throwable e)
		{
			log.logMessage('e', "Exception %s after receiving on configuration call back from server", e.getMessage());
			notifyError(e);
		}
	}

	/**
	 * Precondition: parser.configuration already holds a configuration accepted by
	 * applyConfiguration.
	 */
	public final void startMonitoring()
	{
		// stays 1 when the session is not monitored on this device
		int monitoringOutcome = 1;
		final Config configuration = this.parser.configuration;

		// With monitorSession absent or false, the outcome stays 1: listeners still get the
		// configuration, and the method then returns without any device setup.
		if ((Boolean) configuration.getOrDefault(Boolean.FALSE, "monitorSession"))
		{
			final Config filterConfig = configuration.getConfiguration("device");

			// An empty "device" filter matches every device. Otherwise the parsed filter is
			// matched against the recorded device data, restricted to the performanceGrade key.
			if (filterConfig.isEmpty() ? true : FilterParser.parseFilterConfig(filterConfig.asMap()).matches(eventRecorder, AgentSessionManager.performanceGradeKeys))
			{
				monitoringOutcome = 0;
			}
			else
			{
				// Both flags are forced false before the listeners run, so consumers see the
				// session as unmonitored.
				configuration.setSyntheticConfig(Boolean.FALSE, "isDeviceMonitored");
				configuration.setSyntheticConfig(Boolean.FALSE, "monitorSession");
			}
		}

		for (final ConfigConsumer consumer : listeners)
		{
			// Only consumers whose dependencies contain this configuration's version are updated.
			if (consumer.getDependencies().contains(configuration.getVersion()))
			{
				consumer.applyConfiguration(configuration);
			}
		}

		if (monitoringOutcome != 0)
		{
			return;
		}

		DeviceInfo deviceInfo = app.device2.DeviceInfo.deviceInfo;
		Location loc = null;

		if (deviceInfo != null)
		{
			final ConfigPreferences prefs = this.prefs;
			String appLaunched = prefs.prefs.getString("appLaunched", null);

			// "appLaunched" is written once, on the first monitored launch, and is kept from then
			// on.
			if (appLaunched == null)
			{
				prefs.saveString("appLaunched", Boolean.TRUE.toString());
			}

			// Per-version marker. For example, an appVersion of "2.1" gives the key
			// "appLaunchedVersion2.1", which is written once for that version.
			final StringBuilder buffer = new StringBuilder("appLaunchedVersion");
			buffer.append(JsonUtils.safeGetString(app.device2.DeviceInfo.deviceInfo.json, "appVersion"));
			appLaunched = buffer.toString();
			String appLaunchedVersion = prefs.prefs.getString(appLaunched, null);

			if (appLaunchedVersion == null)
			{
				prefs.saveString(appLaunched, Boolean.TRUE.toString());
			}
		}

		final CrashHandler bootstrap = this.bootstrap;
		bootstrap.install();
		final Feature2 locationReporting = Feature2.locationReporting;
		final FeatureCapabilities featureFlags = this.featureFlags;

		if (featureFlags.isFeatureEnabled(locationReporting))
		{
			final LoggerHolder holder = new LoggerHolder();
			final String permission = "android.permission.ACCESS_FINE_LOCATION";
			// The cast assumes the permission checker is a
			// PermissionSupport.ContextPermissionChecker.
			boolean hasPermission = ((PermissionSupport.ContextPermissionChecker) this.permissionChecker).hasPermission(permission);

			Logger2 log;

			if (hasPermission)
			{
				log = holder.logger;
				log.logMessage('i', "Application has %s permission, fetching location info.", permission);
				LocationManager lm = (LocationManager) this.context.getSystemService(Context.LOCATION_SERVICE);
				List providers = lm.getProviders(true);
				Object loc2 = null;

				if ((providers != null) && (providers.size() != 0))
				{
					// The update clause resets loc2 to null after each pass that does not break.
					// After the loop, loc2 is non-null only if a provider gave a location.
					loop: for (Iterator providerIterator = providers.iterator(); providerIterator.hasNext(); loc2 = null)
					{
						String provider = (String) providerIterator.next();

						// The passive provider is skipped. Only the other enabled providers are
						// asked for a last known location.
						if (LocationManager.PASSIVE_PROVIDER.equals(provider))
						{
							continue;
						}

						loc2 = lm.getLastKnownLocation(provider);

						if (loc2 != null)
						{
							log.logMessage('i', "Fetched location object %s using provider %s", loc2, provider);
							break loop;
						}
					}

					if (loc2 == null)
					{
						log.logMessage('w', "Failed to fetched location object");
					}
				}
				else
				{
					log.logMessage('w', "No enabled providers, location info won't be fetched");
				}

				loc = (Location) loc2;
			}
			else
			{
				log = holder.logger;
				log.logMessage('i', "Application doesn't have %S permission", permission);
			}

			// If no location was found, longitude and latitude are left out of the recorded device
			// data.
			if (loc != null)
			{
				eventRecorder.put(loc.getLongitude(), "longitude");
				eventRecorder.put(loc.getLatitude(), "latitude");
			}
		}

		final Feature2 anrDetection = Feature2.anrDetection;
		if (this.featureFlags.isFeatureEnabled(anrDetection))
		{
			try
			{
				final AnrWatchdog runnable = new AnrWatchdog(this.anrMonitorSource, configuration);
				// Repeats the watchdog with a 0L start and a 250L period. If the task is already
				// scheduled, the failure is only logged and startup carries on.
				scheduler.scheduleRepeating(runnable, SessionEvents.SessionEventType.Anr, 0L, 250L);
			}
			catch (TaskAlreadyScheduledException e)
			{
				log2.logThrowable('e', "Failed scheduling AnrMonitorRunnable", e, new Object[0]);
			}
		}
	}
}
