/*
 * Refreshes configuration from the server after startup and hands the result to a callback
 * dispatcher. isActive claims the shared fetch flag from AppConfigManager and starts a server
 * fetch directly, without reading the stored or bundled configuration. onSuccess applies only the
 * fresh response, with no cached fallback, and on success passes a read-only view of
 * RemoteConfig.configMap to configSink. Failures are logged and not sent to error listeners.
 */
package app.agent;

import android.app.Application;

import java.util.Collections;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import app.agent2.AgentMetadata;
import app.agent2.ConfigClientFactory;
import app.agent2.ConfigFetcher;
import app.agent2.ReportClient;
import app.config4.RemoteConfig;
import app.element.ServiceLocator;
import app.init2.CallbackDispatcher;
import app.log2.Logger2;
import app.log2.LoggerProvider;
import app.telemetry2.ConfigPreferences;
import scheduler.TaskScheduler;
import tasks.TaskAlreadyScheduledException;
import telemetry.DeviceInfo;

public final class ConfigUpdateManager extends AppConfigManager
{
	public final CallbackDispatcher configSink;
	public static final Logger2 log3;

	static
	{
		log3 = LoggerProvider.getLogger(ConfigUpdateManager.class);
	}

	@Override
	public final boolean isActive()
	{
		final ServiceLocator serviceLocator = this.serviceLocator;
		final boolean active = super.isActive();

		if (!active)
		{
			return false;
		}

		final Logger2 log = ConfigUpdateManager.log3;

		try
		{
			// The metadata and the config client are taken from the service locator for each
			// fetch.
			final AgentMetadata metadata = (AgentMetadata) serviceLocator.getService(26);
			ReportClient configClient = ConfigClientFactory.create(metadata, serviceLocator);
			this.requester.fetchConfiguration(this, configClient);
			return true;
		}
		catch (Exception e)
		{
			log.logMessage('e', "Agent startup failed with exception %s", e.getMessage());
			// Releasing the flag keeps a failed start from blocking later updates and agent
			// starts, because fetchInProgress is static.
			fetchInProgress.set(false);
		}
		return false;
	}

	public ConfigUpdateManager(RemoteConfig parser, ConfigFetcher requester, Application context, TaskScheduler scheduler, DeviceInfo eventRecorder, ServiceLocator serviceLocator, boolean offlineAllowed, CallbackDispatcher configSink)
	{
		// No asset folder or reader is given, so only server responses and currentConfig feed
		// updates.
		super(parser, requester, context, new ConfigPreferences(context), scheduler, new CopyOnWriteArrayList(), eventRecorder, serviceLocator, offlineAllowed, null, null, true);
		this.configSink = configSink;
	}

	@Override
	public final void onFailure(TaskAlreadyScheduledException exception)
	{
		super.onFailure(exception);
		ConfigUpdateManager.log3.logMessage('s', "Fetching configuration for update could not start error %s", exception.getMessage());
	}

	@Override
	public final void onSuccess(String freshConfiguration, boolean succeeded)
	{
		final Logger2 log = ConfigUpdateManager.log3;

		try
		{
			super.onSuccess(freshConfiguration, succeeded);
			log.logMessage('d', "Received update configuration response %b from service app configuration value %s", succeeded, freshConfiguration);

			// A null cache means a failed fetch can only merge with currentConfig. If
			// currentConfig is empty, applyConfiguration reports "No application configuration".
			if (this.applyConfiguration(freshConfiguration, null, succeeded))
			{			
				// The dispatcher gets a read-only view and cannot change the parser's shared map.
				final Map unmodifiableMap = Collections.unmodifiableMap(RemoteConfig.configMap);
				final CallbackDispatcher configSink = this.configSink;
				configSink.onConfigurationUpdated(unmodifiableMap);
			}
		}
		catch (Exception e)
		{
			log.logMessage('s', "Exception %s after receiving update on configuration call back from server", e.getMessage());
		}
	}
}
